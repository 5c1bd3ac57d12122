// Stand-in for androidx.compose.ui.Modifier.Companion (obfuscated S0.m_2): the empty modifier.
package S0;

/** The empty modifier, which every chain starts from. */
public final class m_2 implements p_2, ui.Modifier, ui.Modifier2, modifier.Modifier, modifier.Modifier2, modifier.ModifierElement,
        app.layout.Modifier, app.layout.Modifier2, app.modifier.Modifier2, app.modifier.UiModifier, app.scanner.SpacingToken,
        app.scanner.FillModifier, layout.FillModifier, app.scanner.ModifierFactory,
        ui.EmptyModifier, ui.ModifierCompanion, app.modifier.BaseModifier, app.modifier.EmptyModifier {
    /** Modifier (the Companion object). */
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public void applyTo(ViewStyle style) {
        // The empty modifier asks nothing of the View.
    }

    @Override
    public Element then(p_2 other) {
        return other instanceof Element ? (Element) other : new Element(other::applyTo);
    }
}
