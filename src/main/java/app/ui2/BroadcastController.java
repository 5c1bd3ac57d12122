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

    /** Puts the normalised live-room link on the clipboard; with no link there is nothing to copy. */
    public static void copyLiveLink(android.content.Context context, String url) {
        if (url == null || url.trim().isEmpty()) return;
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("\u76f4\u64ad\u95f4\u94fe\u63a5", url.trim()));
    }

    // ---- EOS console (中控台) ----
}
