/*
 * Runnable whose kind selects one of two jobs. Kind 0 ends a file playback in LiveAudioPlayer, but
 * only while its token still equals the current generation, so completions from older generations
 * are ignored. Any other kind checks a live room through the WebView in target. It stops unless
 * the token matches RoomLinkManager.loadToken and the link is active. Otherwise it may report a
 * hint, reloads after a minute without messages, and injects a muting script. The script's window
 * globals let repeat runs replace the old interval while keeping one observer. The task then logs
 * the state and passes the WebView to scheduleRefresh.
 */
package app.studio;

import android.os.SystemClock;
import android.util.Log;
import android.webkit.WebView;

import app.autopilot.RoomLinkManager;
import kotlin.ResultKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class PlaybackWatchdogTask implements Runnable {
    public final int kind;
    public final long token;
    public final Object target;

    public PlaybackWatchdogTask(long token, Object target, int kind) {
        this.kind = kind;
        this.token = token;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                if (this.token == LiveAudioPlayer.generation) {
                    LiveAudioPlayer.cancelTimeout();
                    Log.i("Mainline", "mp-completed " + ((File) this.target).getName() + " seq=" + this.token);
                    LiveAudioPlayer.startedAtMs = SystemClock.elapsedRealtime();
                    LiveAudioPlayer.isPlaying.setValue(Boolean.valueOf(false));
                    LiveAudioPlayer.releasePlayer();
                    // The callback is read and cleared before it runs, so this completion fires it
                    // at most once, even if it sets a new onFinished.
                    Function0<Unit> fn = LiveAudioPlayer.onFinished;
                    LiveAudioPlayer.onFinished = null;
                    if (fn != null) fn.invoke();
                }
                return;
            default:
                if (this.token != RoomLinkManager.loadToken) {
        return;
    }
    if (!RoomLinkManager.getActive()) {
        return;
    }

    // The hint is reported only when no message has been counted and no error is already stored,
    // so an existing error text is left in place.
    if (RoomLinkManager.getMsgCount() == 0 && StringsKt.isBlank(RoomLinkManager.lastError)) {
        RoomLinkManager.reportError(
                "还没读到弹幕：直播间可能未开播，或需要先登录抖音账号后重试");
    }

    // Idle time is measured on the wall clock since the last message. For example, 75,000 ms idle
    // is over the limit and logs keepalive-reload idle=75s.
    long idleMs = System.currentTimeMillis() - RoomLinkManager.lastMessageTime;
    if (idleMs > 60_000L) {
        StringBuilder sb = new StringBuilder("keepalive-reload idle=");
        sb.append(idleMs / 1000);
        sb.append("s");
        RoomLinkManager.appendLog(sb.toString());
        
        try {
            ((WebView) this.target).reload();
        } catch (Throwable e) {
            // A failed reload is wrapped and discarded, so the muting, logging and refresh steps
            // below still run.
            ResultKt.createFailure(e);
        }
    }

    // 静音页面内所有音视频元素，并持续监视新增节点
    try {
        ((WebView) this.target).evaluateJavascript(
                "(function(){try{"
                        + "function k(){var m=document.querySelectorAll('video,audio');"
                        + "for(var i=0;i<m.length;i++){var e=m[i];try{e.muted=true;"
                        + "e.volume=0;e.setAttribute('muted','');}catch(x){}}}"
                        + "window.__pm2Kill=k;k();"
                        + "if(window.__pm2MuteT){clearInterval(window.__pm2MuteT);}"
                        + "window.__pm2MuteT=setInterval(k,1000);"
                        + "if(!window.__pm2MuteO&&window.MutationObserver){"
                        + "window.__pm2MuteO=new MutationObserver(k);"
                        + "window.__pm2MuteO.observe(document.documentElement||document,"
                        + "{childList:true,subtree:true});}"
                        + "}catch(e){}})();",
                null
        );
    } catch (Throwable e) {
        ResultKt.createFailure(e);
    }

    StringBuilder sb = new StringBuilder("watchdog count=");
    sb.append(RoomLinkManager.getMsgCount());
    sb.append(" err=");
    sb.append(RoomLinkManager.lastError);
    RoomLinkManager.appendLog(sb.toString());

    RoomLinkManager.scheduleRefresh((WebView) this.target);
        
}
        }
        }
