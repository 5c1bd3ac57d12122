// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (obfuscated S1.n_2).
package S1;

import android.view.View;

/** AndroidView: an Android View made by a factory, placed in the composition as a node. */
public final class n_2 {
    /** Hands the update block the node View (a node setter's job). */
    private static final s1.e_2 RUN_UPDATE = (node, update) -> ((A3.c_2) update).i(node);

    private n_2() {
    }

    /**
     * AndroidView(factory, modifier, update): the View factory makes from the composition's Context is made
     * once when the node is inserted and kept; the modifier acts on it, and update (when given) runs on it
     * whenever a new update block is passed.
     */
    public static void b(A3.c_2 factory, S0.p_2 modifier, A3.c_2 update, C0.N_2 composer, int changed) {
        s1.NodeEmitter.begin(composer, () -> (View) factory.i(C0.N_2.currentContext()));
        s1.NodeEmitter.set(composer, s1.f_2.c, modifier == null ? S0.m_2.a : modifier);
        if (update != null) {
            s1.NodeEmitter.set(composer, RUN_UPDATE, update);
        }
        s1.NodeEmitter.end(composer);
    }
}
