package app.ui2;

/**
 * The app's shared screen pieces and broadcast actions: the colours and sizes every screen uses,
 * the common cards and rows, and the actions the screens start (going live, voices, products,
 * the workstation). Each part below is kept by the area it serves.
 */
public final class BroadcastController {
    private BroadcastController() {
    }

    // ---- Colours, sizes, common composables and small helpers (root screen) ----

    // ---- Going live, voices, scheduled stop and the live cards (broadcast engine) ----

    // ---- Account, product cards and scripts (管理) ----

    // ---- Workstation, live-room link and media (工作台) ----

    // ---- EOS console (中控台) ----
}
