/*
 * Handles a three-string media selection. It stores the media id in a shared state, reports the
 * visual tag to StudioSync with 0, and shows a short toast of a fixed prefix followed by the
 * label.
 */
package app.ui2;

import android.content.Context;
import android.widget.Toast;

import app.studio.StudioSync;

public final class MediaSelectHandler extends B3.i_2 implements A3.f_2 {

    public final Context context;
    public final C0.j0_2 state;

    public MediaSelectHandler(C0.j0_2 mutableState, Context context) {
        // The super call declares arity 3, matching the three arguments that g casts to String.
        super(3, B3.j_2.class, "selectMedia", "StudioFrameStatusCard$selectMedia(Landroid/content/Context;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object g(Object first, Object second, Object third) {
        String mediaId = (String) first;
        String visualTag = (String) second;
        String label = (String) third;
        B3.k_2.e(mediaId, "p0");
        B3.k_2.e(visualTag, "p1");
        B3.k_2.e(label, "p2");
        // The state is written first, so it already holds the new id if the report or the toast
        // throws.
        this.state.setValue(mediaId);
        StudioSync.reportVisualTag(visualTag, 0);
        Toast.makeText(this.context, "\u5df2\u5207\u5230 " + label, Toast.LENGTH_SHORT).show();
        return m3.m_2.a;
    }
}
