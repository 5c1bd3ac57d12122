// Made-up name for androidx.compose.ui.draw ClipKt and DrawModifierKt (obfuscated W0.g_2), as the code spells it.
package draw;

/** Modifier.clip and drawBehind under these names. */
public final class DrawModifiers {
    /** Modifier.clip(shape) (W0.g_2.a). */
    public static S0.Element clip(S0.p_2 modifier, Z0.I_2 shape) {
        return W0.g_2.a(modifier, shape);
    }

    /** Modifier.drawBehind(onDraw): the stand-in renderer runs no draw scope, so the drawing is left out. */
    public static S0.Element drawWith(S0.p_2 modifier, kotlin.jvm.functions.Function1 onDraw) {
        return S0.a.materialize(modifier);
    }


    private DrawModifiers() {
    }
}
