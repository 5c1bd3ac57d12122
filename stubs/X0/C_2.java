// Stand-in for androidx.compose.ui.focus.FocusTargetNode (obfuscated X0.C_2).
package X0;

import android.view.View;

/** A focus target: in the stand-in renderer, the node View that can take focus. */
public class C_2 extends S0.o_2 {
    /** The View this target stands for. */
    public final View view;

    public C_2(View view) {
        this.view = view;
        s1.k_2.attach(this, view);
    }

    /** The target's focus state, read from its View. */
    public A_2 R0() {
        if (view.isFocused()) {
            return A_2.Active;
        }
        return view.hasFocus() ? A_2.ActiveParent : A_2.Inactive;
    }

    /** The target's bounds relative to coordinates (its own bounds when null). */
    public Y0.c_2 P0(q1.u_2 coordinates) {
        int[] own = new int[2];
        view.getLocationInWindow(own);
        if (coordinates != null) {
            int[] origin = new int[2];
            coordinates.view().getLocationInWindow(origin);
            own[0] -= origin[0];
            own[1] -= origin[1];
        } else {
            own[0] = 0;
            own[1] = 0;
        }
        return new Y0.c_2(own[0], own[1], own[0] + view.getWidth(), own[1] + view.getHeight());
    }
}
