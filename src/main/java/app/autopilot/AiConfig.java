/*
 * Receives calls from page JavaScript through bridge methods and bounds their input. Accepted
 * strings go to tasks posted on the main looper, because bridge methods are called on a WebView
 * background thread rather than the UI thread.
 */
package app.autopilot;

import android.webkit.JavascriptInterface;

import app.studio.WebProbeTask;
import app.studio.WebViewCallbackTask;

import java.util.regex.Pattern;

public final class AiConfig {
    @JavascriptInterface
    public final void report(String json) {
        // Null or longer-than-32000-character reports are dropped silently, and a string of
        // exactly 32000 characters still passes.
        if (json == null || json.length() > 32000) return;
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        main.post(new WebProbeTask(json, 3));
    }

    // Only ids of the form "e<digits>" with a bounded payload are forwarded to the main thread.
    @JavascriptInterface
    public final void api(String id, String body) {
        // The whole id must match. "e42" passes, while "e", "E42" and "e1234567890" (ten digits)
        // are rejected.
        java.util.regex.Pattern p = Pattern.compile("e\\d{1,9}");
        boolean matches = id != null && p.matcher(id).matches();
        if (!matches) return;
        if (body == null || body.length() > 200000) return;
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        main.post(new WebViewCallbackTask(1, id, body));
    }

    @JavascriptInterface
    public final void dump(String v) {
    }
}
