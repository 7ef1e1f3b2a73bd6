/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package exec;

import task.TaskState;

public class ListenerQueue {
    public void flush(TaskState task) {
    }
}
