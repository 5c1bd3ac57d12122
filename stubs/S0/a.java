// Stand-in for androidx.compose.ui.ComposedModifierKt (obfuscated S0.a): materializeModifier.
package S0;

/** Resolves a modifier for a node before it is set on it. */
public final class a {
    private a() {
    }

    /**
     * materializeModifier(composer, modifier). The stand-in's modifier elements need no composition of
     * their own, so the chain is used as it is.
     */
    public static Element c(C0.N_2 composer, p_2 modifier) {
        return materialize(modifier);
    }

    /** The modifier as an {@link Element}, the class every modifier name of the code is. */
    public static Element materialize(p_2 modifier) {
        return modifier instanceof Element ? (Element) modifier : new Element(modifier::applyTo);
    }
}
