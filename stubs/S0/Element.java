// Part of the Compose UI stand-in renderer (androidx.compose.ui.Modifier.Element and CombinedModifier): the
// one class every modifier function returns.
package S0;

import java.util.function.Consumer;

/** One modifier element, or two chains joined (outer first), as the modifier functions build them. */
public class Element implements p_2, ui.Modifier, ui.Modifier2, modifier.Modifier, modifier.Modifier2, modifier.ModifierElement,
        app.layout.Modifier, app.layout.Modifier2, app.modifier.Modifier2, app.modifier.UiModifier, app.scanner.SpacingToken,
        app.scanner.FillModifier, layout.FillModifier, app.scanner.ModifierFactory {
    private final Consumer<ViewStyle> action;

    /** An element doing action on the style. */
    public Element(Consumer<ViewStyle> action) {
        this.action = action;
    }

    /** The chain outer then inner. */
    public static Element chain(p_2 outer, p_2 inner) {
        return new Element(style -> {
            outer.applyTo(style);
            inner.applyTo(style);
        });
    }

    /** modifier followed by an element doing action. */
    public static Element then(p_2 modifier, Consumer<ViewStyle> action) {
        Element element = new Element(action);
        return modifier == null || modifier instanceof m_2 ? element : chain(modifier, element);
    }

    @Override
    public void applyTo(ViewStyle style) {
        action.accept(style);
    }
}
