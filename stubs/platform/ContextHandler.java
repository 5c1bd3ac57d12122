// Made-up name for androidx.compose.ui.platform.AndroidUiDispatcher: a coroutine dispatcher on a Looper's Handler
// with a frame clock driven by that thread's Choreographer.
package platform;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.runtime.BroadcastFrameClock;

import kotlin.coroutines.CoroutineContext;

/** Runs coroutines on its Handler's thread; frameClock gives withFrameNanos the Choreographer's frames. */
public final class ContextHandler extends kotlinx.coroutines.CoroutineDispatcher {
    /** AndroidUiDispatcher.Companion (the code only reads it). */
    public static final Object Companion = new Object();

    private final Handler handler;
    public final BroadcastFrameClock frameClock;

    public ContextHandler(Choreographer choreographer, Handler handler) {
        this.handler = handler;
        this.frameClock = new BroadcastFrameClock(() -> {
            handler.post(() -> choreographer.postFrameCallback(this::sendFrame));
            return kotlin.Unit.INSTANCE;
        });
    }

    private void sendFrame(long frameTimeNanos) {
        frameClock.sendFrame(frameTimeNanos);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
