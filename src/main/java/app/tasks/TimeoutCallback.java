package app.tasks;

import app.studio.MainlineController;
import app.studio.ScriptLinesCallback;

import kotlin.collections.EmptyList;

/**
 * Ends the wait for the console page's script of a product: when the page has not answered
 * within the delay and the request is still the current one, the lines callback gets an empty
 * list, so the product falls back to its local lines. A callback that already fired keeps its
 * result.
 */
public final class TimeoutCallback implements Runnable {
    public final int requestSeq;
    public final ScriptLinesCallback callback;

    public TimeoutCallback(int requestSeq, ScriptLinesCallback callback) {
        this.requestSeq = requestSeq;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (!callback.$fired.element && requestSeq == MainlineController.requestSeq) {
            callback.invoke(EmptyList.INSTANCE);
        }
    }
}
