/*
 * Creates two shared executors once, when the class first loads, for tasks to run on.
 */
package app.tasks;

import exec.SerialExecutor;

import executors.ParallelExecutor;

public abstract class TaskExecutors {
    public static final SerialExecutor serialExecutor;

    public static final ParallelExecutor parallelExecutor;

    static  {
        serialExecutor = new SerialExecutor(1);
        parallelExecutor = new ParallelExecutor(5);
    }
}
