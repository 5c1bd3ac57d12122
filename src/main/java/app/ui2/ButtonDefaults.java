package app.ui2;

/**
 * The workstation and setup screens' section frame, dialog and colours, with the saves and
 * reports those screens start. Each part below is kept by the area it serves.
 */
public final class ButtonDefaults {
    private ButtonDefaults() {
    }

    // ---- Section frame, dialog and colours (root screen) ----

    // ---- Live state, broadcast state and the auto-stop deadline (broadcast engine) ----

    // ---- Session and account (管理) ----

    // ---- Workstation (工作台) ----
}
