// Stand-in for the androidx.compose.foundation modifiers (obfuscated R8-merged Y.A_2): background, border,
// clickable, combinedClickable, verticalScroll / horizontalScroll and rememberScrollState.
package Y;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Foundation modifiers, acting on the node View through {@link S0.ViewStyle}. */
public final class A_2 {
    private A_2() {
    }

    /** Modifier.background(color, shape). */
    public static S0.Element f(S0.p_2 modifier, long color, Z0.I_2 shape) {
        return S0.Element.then(modifier, style -> style.background(color, shape));
    }

    /** Modifier.border(width, color, shape). */
    public static S0.Element g(S0.p_2 modifier, float width, long color, Z0.I_2 shape) {
        return S0.Element.then(modifier, style -> style.border(width, color, shape));
    }

    /**
     * Modifier.clickable(enabled, onClickLabel, role, onClick) with its default mask: bit 0 set means
     * enabled takes its default, true.
     */
    public static S0.Element j(int defaults, Function0<?> onClick, S0.p_2 modifier, Object role, boolean enabled) {
        boolean clickable = (defaults & 1) != 0 || enabled;
        return S0.Element.then(modifier, style -> style.clickable(clickable ? onClick : null, null));
    }

    /** Modifier.combinedClickable(onLongClick, onClick). */
    public static S0.Element k(S0.p_2 modifier, Function0<?> onLongClick, Function0<?> onClick) {
        return S0.Element.then(modifier, style -> style.clickable(onClick, onLongClick));
    }

    /** rememberScrollState(): a ScrollState kept in the composition. */
    public static L0_2 o(C0.N_2 composer) {
        return (L0_2) s1.NodeEmitter.remember(composer, () -> new L0_2(0));
    }

    /** Modifier.verticalScroll(state) when vertical, else Modifier.horizontalScroll(state). */
    public static S0.Element p(S0.p_2 modifier, L0_2 state, boolean vertical) {
        return S0.Element.then(modifier, style -> style.scroll(vertical));
    }

    /**
     * Canvas(modifier, onDraw): the stand-in renderer runs no draw scope, so a canvas is a placeholder shape
     * as large as its modifier makes it, coloured after what draws it.
     */
    public static void a(int changed, Function1 onDraw, C0.N_2 composer, S0.p_2 modifier) {
        s1.Placeholder.emit(composer, modifier, onDraw.getClass().getName(), null);
    }

    /** shrink(cornerRadius, value): each radius less value, not below 0. */
    public static long r(float value, long cornerRadius) {
        return Y0.b_2.pack(Math.max(0f, Y0.b_2.x(cornerRadius) - value), Math.max(0f, Y0.b_2.y(cornerRadius) - value));
    }
}
