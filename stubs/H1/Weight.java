// Part of the Compose UI stand-in renderer: the one class of the FontWeight constants
// (androidx.compose.ui.text.font.FontWeight) under all their names.
package H1;

/** A font weight value. */
public final class Weight implements k_2, font.ButtonColors, fonts.ButtonColors, fonts.TextWeight, text.ButtonColors,
        typography.TextWeight, app.style.ButtonColors, app.text.FontWeights {
    private final int weight;

    Weight(int weight) {
        this.weight = weight;
    }

    @Override
    public int weight() {
        return weight;
    }
}
