/*
 * Keeps one process-wide WebView for a remote console page, with observable page, alert and log
 * state in static fields. createWebView builds the view once on the application context and
 * registers AiConfig as the page bridge. redirectIfOffPage reloads the console home when the
 * loaded URL has left the console host, but only after startPollTimer has recorded a start time.
 * appendLog masks credential-like values before writing to logcat and to a size-capped buffer.
 * raiseAlert and clearAlert track one active alert by key, vibrate, and forward alerts to
 * AlertReporter through a one-minute duplicate filter.
 */
package app.autopilot;

import C0.u0_2;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.studio.AlertReporter;
import app.studio.ConsoleState;

import app.util.CollectionHelper;
import app.util.DispatchTask;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class EosWebController {

    /**
     * Set by createWebView and read by redirectIfOffPage. It is volatile so other threads see the
     * built view, and it stays null until the first creation.
     */
    public static volatile WebView webView;

    /**
     * Holds an EosState, and redirectIfOffPage reads its url field to decide whether the page has
     * drifted.
     */
    public static final u0_2 pageState = C0.u_2.v(new EosState());

    public static final u0_2 alertText = C0.u_2.v("");


    /**
     * The key of the alert now shown, or empty when there is none. raiseAlert ignores a repeat of
     * this key, and clearAlert acts only when given this same key.
     */
    public static String lastAlertKey = "";

    public static final u0_2 logText = C0.u_2.v("");

    public static android.content.Context appContext;

    /**
     * A key that doesn't match the active one is ignored, so clearing a stale alert cannot wipe a
     * newer one.
     */
    public static void clearAlert(String key) {
        if (!Intrinsics.areEqual(lastAlertKey, key)) {
            return;
        }
        lastAlertKey = "";
        alertText.setValue("");
        appendLog("告警解除[]");
    }

    public static void appendLog(String line) {
        // Mask credential values in query strings, JSON fields and key=value pairs before logging
        java.util.List patterns = CollectionHelper.asList(new String[]{"msToken", "verifyFp", "token", "fp", "cookie", "key", "secret"});
        // Each of the seven tags is masked case-insensitively in three forms. For example,
        // "a?token=abc&x=1" becomes "a?token=***&x=1", and {"cookie": "a=b"} becomes {"cookie":
        // "***"}.
        for (Object tag : patterns) {
            String t = (String) tag;
            String quoted = Pattern.quote(t);
            String qPattern = "(?i)([?&]" + quoted + "=)([^&\\s\"'<>]+)";
            Pattern qRegex = Pattern.compile(qPattern);
            line = qRegex.matcher(line).replaceAll("$1***");
            String quotedJ = Pattern.quote(t);
            String jPattern = "(?i)(\"" + quotedJ + "\"\\s*:\\s*\")([^\"]*)";
            Pattern jRegex = Pattern.compile(jPattern);
            line = jRegex.matcher(line).replaceAll("$1***");
            String quotedP = Pattern.quote(t);
            // The \b means a tag only counts at a word start, so "apikey=v" is not masked by this
            // form, while "key = v" is.
            String pPattern = "(?i)(\\b" + quotedP + "\\s*=\\s*)([^\\s,;&\"'<>]+)";
            Pattern pRegex = Pattern.compile(pPattern);
            line = pRegex.matcher(line).replaceAll("$1***");
        }
        android.util.Log.i("EosWeb", line);
        // US locale keeps the time digits ASCII regardless of device language.
        String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
        String current = (String) EosWebController.logText.getValue();
        String next = current + "[" + time + "] " + line + "\n";
        // Keeps only the newest 6000 characters, so the oldest text drops off and the first kept
        // line may be cut. For example, 5990 existing characters plus a 20-character entry gives
        // 6010, and the first 10 characters are removed.
        if (next.length() > 6000) next = StringsKt.takeLast(next, 6000);
        EosWebController.logText.setValue(next);
    }

    public static android.webkit.WebView createWebView(android.content.Context context) {
        // Later calls return the first instance and ignore their context argument.
        WebView existing = webView;
        if (existing != null) return existing;
        // The application context is used so the long-lived static view does not keep an Activity
        // alive.
        android.content.Context appContext2 = context.getApplicationContext();
        appContext = appContext2;
        WebView wv = new WebView(appContext2);
        android.webkit.CookieManager.getInstance().setAcceptCookie(true);
        android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(wv, false);
        android.webkit.WebSettings ws = wv.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setSupportMultipleWindows(false);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setMediaPlaybackRequiresUserGesture(false);
        // An HTTPS page loaded here will not fetch plain-HTTP subresources.
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        wv.setWebChromeClient(new WebChromeClient());
        // Page scripts reach the bridge methods as window.EosBridge.
        wv.addJavascriptInterface(new AiConfig(), "EosBridge");
        wv.setWebViewClient(new CouponSelectCallback(0));
        webView = wv;
        appendLog("WebView 已创建（applicationContext，不持有 Activity）");
        return wv;
    }

    public static android.widget.FrameLayout overlayView;

    public static void redirectIfOffPage() {
        // startTime is zero until startPollTimer runs, so nothing is reloaded before the timer has
        // been started.
        if (!(Boolean) ConsoleState.autoRecoverEnabled.getValue() || (EosWebController.webView == null) || (startTime == 0L)) {
            return;
        }
        String url = ((EosState) EosWebController.pageState.getValue()).url;
        // A blank URL or about:blank counts as off-page and goes straight to the home load.
        if (!StringsKt.isBlank(url) && !StringsKt.contains(url, "about:blank", false)) {
            String host = android.net.Uri.parse(url).getHost();
            // Matches the console host itself or any subdomain, ignoring case. A host that only
            // ends with the name but lacks the dot before it does not match.
            boolean isOnConsole = host != null && (host.equalsIgnoreCase("eos.douyin.com") || StringsKt.endsWith(host, ".eos.douyin.com", true));
            if (isOnConsole) {
                return;
            }
            appendLog("中控台被跳走到 " + url + "，自动拉回首页");
        } else {
            appendLog("中控台不在页面上（url=" + url + "），自动打开首页");
        }
        WebView webView2 = EosWebController.webView;
        if (webView2 == null) {
            return;
        }
        webView2.loadUrl("https://eos.douyin.com/livesite/live/home");
        // This does nothing when the timer's handler already exists.
        startPollTimer();
    }

    public static DispatchTask pollTask;

    public static long startTime;

    public static boolean timerStarted;

    public static android.os.Handler mainHandler;

    /**
     * Idempotent, because mainHandler is set on the first call and later calls return at once. The
     * start time uses elapsed time since boot, so wall-clock changes don't affect it.
     */
    public static void startPollTimer() {
        android.os.Handler existing = mainHandler;
        if (existing != null) return;
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        DispatchTask task = new DispatchTask(6, handler);
        EosWebController.mainHandler = handler;
        EosWebController.pollTask = task;
        // A nonzero startTime is what allows redirectIfOffPage to act.
        EosWebController.startTime = SystemClock.elapsedRealtime();
        handler.postDelayed(task, 3000L);
    }

    public static FrameLayout placeholderView;

    public static void raiseAlert(String key, String header, String detail) {
        try {
            if (Intrinsics.areEqual(lastAlertKey, key)) {
                return;
            }
            lastAlertKey = key;
            // The visible alert text is set before the context check, so it shows even if no
            // WebView was ever created.
            alertText.setValue(header + "：" + detail);
            EosWebController.appendLog("!! 告警[" + key + "] " + header);
            Context context = appContext;
            if (context == null) {
                return;
            }
            Context applicationContext = context.getApplicationContext();
            try {
                Vibrator vibrator = null;
                // On API 31 and later the default vibrator comes from VibratorManager, and older
                // versions use the legacy vibrator service. A repeat index of -1 plays the
                // waveform once.
                if (Build.VERSION.SDK_INT >= 31) {
                    Object service = applicationContext.getSystemService("vibrator_manager");
                    VibratorManager manager = service instanceof VibratorManager ? (VibratorManager) service : null;
                    if (manager != null) {
                        vibrator = manager.getDefaultVibrator();
                    }
                } else {
                    Object service = applicationContext.getSystemService("vibrator");
                    if (service instanceof Vibrator) {
                        vibrator = (Vibrator) service;
                    }
                }
                if (vibrator != null) {
                    vibrator.vibrate(VibrationEffect.createWaveform(Vibrations.alertPattern, -1));
                }
            } catch (Throwable e) {
                // A vibration failure is swallowed so the alert is still reported.
                ResultKt.createFailure(e);
            }
            // Picks red if the header contains either of the first two markers, orange for either
            // of the next two, and yellow otherwise. The first match wins.
            String level = StringsKt.contains(header, "违规", false) || StringsKt.contains(header, "风控", false)
                    ? "red"
                    : (StringsKt.contains(header, "人工", false) || StringsKt.contains(header, "待回复", false) ? "orange" : "yellow");
            AlertReporter reporter = AlertReporter.instance;
            // Alerts leave the device only when the reporter is connected and holds a context.
            // Otherwise they stay local.
            if (!(Boolean) AlertReporter.connected.getValue()) {
                return;
            }
            Context reporterContext = AlertReporter.storedContext;
            if (reporterContext == null) {
                return;
            }
            // The header is not part of the key, so two headers with the same level and detail
            // count as one. For example, a repeat 30 s later is skipped, and one 61 s later is
            // sent.
            String dedupKey = level + "|" + detail;
            long now = System.currentTimeMillis();
            HashMap recentAlerts = AlertReporter.recentAlerts;
            // The same level and text is reported at most once per minute
            synchronized (recentAlerts) {
                Long last = (Long) recentAlerts.get(dedupKey);
                if (now - (last != null ? last : 0L) < 60_000L) {
                    return;
                }
                recentAlerts.put(dedupKey, now);
                // When the map passes 200 entries, it removes entries in HashMap iteration order,
                // not by age, until 100 remain. For example, 201 entries lose 101.
                if (recentAlerts.size() > 200) {
                    Iterator iterator = recentAlerts.entrySet().iterator();
                    while (iterator.hasNext() && AlertReporter.recentAlerts.size() > 100) {
                        iterator.next();
                        iterator.remove();
                    }
                }
            }
            String json = new JSONObject()
                    .put("type", "alert")
                    .put("deviceId", AlertReporter.getDeviceId(reporterContext))
                    .put("channelId", AlertReporter.getChannelId(reporterContext))
                    .put("channelName", AlertReporter.getChannelName(reporterContext))
                    .put("level", level)
                    .put("sub", header)
                    .put("text", StringsKt.take(detail, 200))
                    .toString();
            reporter.send(json);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, including checked ones such as
            // JSONException from org.json.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the same object is thrown. The RuntimeException
        // return type only lets a caller write throw sneakyThrow(e), and this method never returns
        // normally.
        throw (T) thrown;
    }
}
