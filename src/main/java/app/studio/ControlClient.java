package app.studio;

import android.content.Context;

/**
 * Keeps the studio's control channel going: after each picture-matching refresh, a linked phone
 * polls the studio's control list and plays what it pushes (StudioSync; started once, later
 * calls find it running).
 */
public final class ControlClient {
    private ControlClient() {
    }

    public static void refresh(Context context) {
        if ((Boolean) StudioLink.connectedState.getValue()) {
            StudioSync.start(context, false);
        }
    }
}
