// Stand-in for CameraX's HandlerScheduledExecutorService, as far as the first commit uses it: an
// Executor that runs each task on one Handler's thread.
package app.util;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Posts each task to its Handler; a Handler whose Looper has quit rejects the task. */
public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // post answers false once the Looper has quit, and the task would never run.
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
