// Made-up name for androidx.compose.foundation.ClickableKt (obfuscated Y.A_2.j), as the code spells it.
package clickable;

/** Modifier.clickable under this name. */
public final class Clickables {
    /** Modifier.clickable with its default mask (Y.A_2.j). */
    public static S0.Element clickable(int defaults, kotlin.jvm.functions.Function0<?> onClick, S0.p_2 modifier, Object role, boolean enabled) {
        return Y.A_2.j(defaults, onClick, modifier, role, enabled);
    }


    private Clickables() {
    }
}
