// Stand-in name (made up, under androidx.lifecycle) for camera-core's resolver lambda of its Handler scheduled
// future: kind 1 attaches the completer that app.util.ScheduledCallableTask's run() completes.
package androidx.lifecycle;

import android.os.Handler;

import java.util.concurrent.Callable;

import app.util.DirectExecutor;
import app.util.DispatchTask;
import app.util.ScheduledCallableTask;

/** The future's resolver: hands the completer to the task and takes its callback off the handler when cancelled. */
public final class DrawScope implements adapter.FutureResolver {
    public final Object task;
    public final Object handler;
    public final Callable callable;
    public final int kind;

    public DrawScope(ScheduledCallableTask task, Handler handler, Callable callable, int kind) {
        this.task = task;
        this.handler = handler;
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(U1.i_2 completer) {
        // A cancelled future removes the task's pending callback (DispatchTask kind 0) on the cancelling thread.
        completer.addCancellationListener(new DispatchTask(0, this), new DirectExecutor());
        ((ScheduledCallableTask) task).completerRef.set(completer);
        return "HandlerScheduledFuture-" + callable;
    }
}
