/*
 * Adapts one of three listener kinds to task completion, chosen by the constructor used. A
 * CompleteListener (kind 0) runs for every outcome, an OnFailureListener (kind 1) runs only for
 * unsuccessful tasks, and an OnSuccessListener (kind 2) runs only for successful ones. Delivery is
 * submitted to the stored executor as a ListenerRunnable that carries this wrapper and the task.
 */
package app.tasks;

import exec.ListenerRunnable;
import exec.SerialExecutor;

import java.util.concurrent.Executor;

import listeners.CompleteListener;

import task.TaskState;

public final class TaskListenerWrapper implements TaskListener {
    public final int kind;

    public final Object lock;

    public final Executor executor;

    public final Object listener;

    public TaskListenerWrapper(SerialExecutor executor, CompleteListener completeListener) {
        kind = 0;
        lock = new Object();
        this.executor = executor;
        this.listener = completeListener;
    }

    public final void onComplete(TaskState task) {
        // Each branch reads the listener under the lock and returns if none is set; the executor
        // is called only after the lock is released.
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    if (this.listener == null) {
                        return;
                    }
                }
                this.executor.execute(new ListenerRunnable(14, this, task));
                return;
            case 1:
                if (!task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (this.listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new ListenerRunnable(15, this, task));
                    return;
                }
                return;
            // Any kind other than 0 and 1 is treated as a success listener.
            default:
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (this.listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new ListenerRunnable(16, this, task));
                    return;
                }
                return;
        }
    }

    public TaskListenerWrapper(Executor executor, OnFailureListener onFailureListener) {
        kind = 1;
        lock = new Object();
        this.executor = executor;
        this.listener = onFailureListener;
    }

    public TaskListenerWrapper(Executor executor, OnSuccessListener onSuccessListener) {
        kind = 2;
        lock = new Object();
        this.executor = executor;
        this.listener = onSuccessListener;
    }
}
