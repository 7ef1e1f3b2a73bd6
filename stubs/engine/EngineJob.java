/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package engine;

import executor.TaskExecutor;
import recycle.ObjectPool;

public class EngineJob {
    public EngineJob(TaskExecutor diskCache, TaskExecutor source, TaskExecutor sourceUnlimited, TaskExecutor animation,
            JobListener jobListener, ResourceListener resourceListener, ObjectPool pool) {
    }
}
