/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package exec;

import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public SerialExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
    }
}
