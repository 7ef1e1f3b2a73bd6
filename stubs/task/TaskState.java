/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package task;

public class TaskState {
    public Object lock;
    public boolean complete;
    public Object result;
    public Exception exception;
    public Object listeners;

    public TaskState(int kind) {
    }

    public boolean isSuccessful() {
        return false;
    }
}
