package app.ui2;

import kotlin.jvm.functions.Function0;

/** The run log's text colour and buttons under the name the log section uses. */
public final class ConsoleButtons {
    public static final long logTextColor = BroadcastController.logTextColor;

    private ConsoleButtons() {
    }

    public static void ActionButton(String label, S0.p_2 modifier, Function0 onClick, C0.N_2 composer, int changed,
            int defaults) {
        DebugComponents.renderIconButton(label, modifier, onClick, composer, changed, defaults);
    }
}
