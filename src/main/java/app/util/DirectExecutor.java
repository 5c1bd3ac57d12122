package app.util;

import java.util.concurrent.Executor;

/**
 * An executor that runs each task directly on the calling thread.
 */
public final class DirectExecutor implements Executor {

    /** Shared instance. */
    public static volatile DirectExecutor instance;

    /** Executes the given runnable on the current thread. */
    @Override
    public final void execute(java.lang.Runnable command) {
        // No thread hop: exceptions from the task propagate straight to the caller of execute.
        command.run();
    }
}
