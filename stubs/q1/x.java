// Stand-in for androidx.compose.ui.layout.OnGloballyPositionedModifierKt (obfuscated q1.x).
package q1;

import android.view.View;

/** Modifier.onGloballyPositioned. */
public final class x {
    private x() {
    }

    /** Modifier.onGloballyPositioned(onPositioned): onPositioned gets the node's coordinates after each layout. */
    public static S0.Element l(S0.p_2 modifier, kotlin.jvm.functions.Function1 onPositioned) {
        return S0.Element.then(modifier, style -> style.onLayout(onPositioned));
    }

    /** The coordinates of a laid-out View. */
    public static u_2 coordinates(View view) {
        return () -> view;
    }
}
