/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package executors;

import java.util.concurrent.ExecutorService;

public class SerialExecutor {
    public SerialExecutor(ExecutorService service) {
    }

    public void execute(Runnable command) {
    }
}
