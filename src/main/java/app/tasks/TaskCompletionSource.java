/*
 * Completes a TaskState once, with either a result or an exception, and then flushes its listener
 * queue.
 */
package app.tasks;

import exec.ListenerQueue;

import task.TaskState;

public final class TaskCompletionSource {
    public final TaskState task;

    public TaskCompletionSource() {
        this.task = new TaskState(3);
    }

    public final void setException(Exception exception) {
        TaskState task = this.task;
        // The lock makes the check and the write one step, so the first call wins and any later
        // call returns without changing the state or flushing again.
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = exception;
        }
        ((ListenerQueue) task.listeners).flush(task);
    }

    public final void setResult(Object obj) {
        TaskState task = this.task;
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = obj;
        }
        ((ListenerQueue) task.listeners).flush(task);
    }
}
