/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package exec;

import task.TaskState;

public class ListenerRunnable implements Runnable {
    public ListenerRunnable(int kind, Object owner, TaskState task) {
    }

    @Override
    public void run() {
    }
}
