package app.ui2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** DebugComponents' section pieces and colour under the name the rhythm section uses. */
public final class ButtonsCard {
    public static final long colorPrimary = DebugComponents.colorPrimary;

    private ButtonsCard() {
    }

    public static void renderHighlightedText(String text, long color, Composer composer, int changed) {
        DebugComponents.renderHighlightedText(text, color, composer, changed);
    }

    public static void renderSwitchRow(String label, boolean checked, Function1 onToggle, Composer composer,
            int changed) {
        DebugComponents.renderSwitchRow(label, checked, onToggle, composer, changed);
    }

    public static void renderChip(String label, boolean selected, S0.p_2 modifier, Function0 onClick,
            Composer composer, int changed) {
        DebugComponents.renderChip(label, selected, modifier, onClick, composer, changed);
    }

    public static void renderSectionHeader(String title, String value, Composer composer, int changed) {
        DebugComponents.renderSectionHeader(title, value, composer, changed);
    }
}
