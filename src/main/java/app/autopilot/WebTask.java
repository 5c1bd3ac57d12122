package app.autopilot;

import android.content.Context;
import android.webkit.WebView;

/**
 * Main-thread step after a share link was resolved off the main thread (kind 0): opens the hidden
 * live-room page at the room address just stored, unless the link was closed meanwhile.
 */
public final class WebTask implements Runnable {
    public final Context context;
    public final int kind;

    public WebTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        String url = RoomLinkManager.getRoomUrl();
        if (RoomLinkManager.getActive() && !url.isEmpty()) {
            // The page of the share link gives way to the room page.
            WebView sharePage = RoomLinkManager.webView;
            if (sharePage != null) sharePage.destroy();
            RoomLinkManager.startSession(context, url);
        }
    }
}
