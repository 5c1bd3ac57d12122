package app.ui2;

/**
 * The workstation and setup screens' section frame, dialog and colours, with the saves and
 * reports those screens start. Each part below is kept by the area it serves.
 */
public final class ButtonDefaults {
    private ButtonDefaults() {
    }

    // ---- Section frame, dialog and colours (root screen) ----

    /** The colours of the workstation and setup screens: BroadcastController's. */
    public static final long accentColor = BroadcastController.accentColor, accent = BroadcastController.accentColor,
            iconColors = BroadcastController.accentColor, primaryText = BroadcastController.titleColor,
            bodyColor = BroadcastController.bodyColor, secondaryText = BroadcastController.secondaryTextColor,
            labelColor = BroadcastController.secondaryTextColor;

    /** A section of the workstation screen: the same card as BroadcastController.SectionCard. */
    public static void Section(Object content, androidx.compose.runtime.Composer composer, int changed) {
        BroadcastController.SectionCard(content, composer, changed);
    }


    // ---- Live state, broadcast state and the auto-stop deadline (broadcast engine) ----

    // ---- Session and account (管理) ----

    // ---- Workstation (工作台) ----
}
