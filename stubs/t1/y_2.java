// Stand-in for androidx.compose.ui.platform.AndroidComposeView (obfuscated t1.y_2; made-up names
// platform.RenderContext, app.render.RenderContext). The stand-in renderer hosts nodes in t1.c0_2 itself.
package t1;

import android.content.Context;

/** The host View of a composition: its measure-and-layout pass (N), its semantics check, its pending-layout flag. */
public abstract class y_2 extends platform.RenderContext implements owner.Owner {
    public Delegate N;
    /** Whether a measure-and-layout pass is posted and not yet run. */
    public boolean s0;

    protected y_2(Context context) {
        super(context);
    }

    /** Sends the semantics changes since the last check. */
    public abstract void i();

    /** MeasureAndLayoutDelegate: s(sendPointerUpdate) measures and lays out what asked for it. */
    public interface Delegate {
        void s(boolean sendPointerUpdate);
    }
}
