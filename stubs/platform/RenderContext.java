// Made-up name for androidx.compose.ui.platform.AndroidComposeView as its hover-event replay reads it (also
// app.render.RenderContext and t1.y_2).
package platform;

import android.content.Context;
import android.view.MotionEvent;

/** The host View of a composition, with the last motion event it saw for replaying hover events. */
public abstract class RenderContext extends app.render.RenderContext {
    public MotionEvent previousMotionEvent;
    public long lastEventTime;

    protected RenderContext(Context context) {
        super(context);
    }

    /** Sends the nodes a copy of event with action and eventTime. */
    public abstract void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover);
}
