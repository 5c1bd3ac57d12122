package app.autopilot;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebViewClient of the hidden live-room page (kind 1): the page's own webcast im/fetch polls
 * are re-issued through RoomLinkManager.fetchResource, which reads the comments out of the
 * protobuf answer and hands the same bytes back to the page; every other request loads as usual.
 * Finished pages record the room id of the address they landed on and get the room watchdog
 * (PlaybackWatchdogTask) a little later.
 */
public final class LiveRoomWebClient extends WebViewClient {
    /** The path part of the comment poll the page makes every second or so. */
    static final String IM_FETCH = "/webcast/im/fetch";
    /** How long after a page finished the watchdog looks at it: its first comment polls have come by then. */
    static final long WATCHDOG_DELAY_MS = 5_000L;

    public final int kind;

    public LiveRoomWebClient(int kind) {
        this.kind = kind;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Only the page's GET polls are taken over; the page loads everything else itself.
        if (!url.contains(IM_FETCH) || !"GET".equalsIgnoreCase(request.getMethod())) return null;
        try {
            return RoomLinkManager.INSTANCE.fetchResource(url, request);
        } catch (Throwable e) {
            // A failed re-issue lets the page make the request itself.
            RoomLinkManager.appendLog("im-fetch fail " + e.getMessage());
            return null;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        RoomLinkManager.appendLog("page-start url=" + url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        RoomLinkManager.appendLog("page-finished url=" + url);
        if (url != null) RoomLinkManager.INSTANCE.applyLinkText(url);
        // The watchdog of this load: it mutes the page, says when no comment came and reloads an idle room.
        RoomLinkManager.mainHandler.postDelayed(
                new app.studio.PlaybackWatchdogTask(RoomLinkManager.loadToken, view, kind), WATCHDOG_DELAY_MS);
    }
}
