/*
 * Runnable with two jobs, picked by the order of the constructor arguments: (long, String) gives
 * kind 0, which finishes a LiveAudioPlayer playback, and (String, long) gives kind 1, which fails
 * an EosApi request that got no reply in time. Both jobs work only on the shared static state of
 * those two classes.
 */
package app.studio;

import android.os.SystemClock;
import android.util.Log;

import app.autopilot.EosApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class CompletionRunnable implements Runnable {
    public final int kind;
    public final long value;
    public final String key;

    public CompletionRunnable(long value, String key) {
        this.kind = 0;
        this.value = value;
        this.key = key;
    }

    public CompletionRunnable(String key, long value) {
        this.kind = 1;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                long seq = this.value;
                String tag = this.key;
                // A completion from an older playback generation is dropped, so it cannot stop or
                // finish the current playback.
                if (seq != LiveAudioPlayer.generation) {
                    return;
                }
                LiveAudioPlayer.cancelTimeout();
                LiveAudioPlayer.cancelSecondaryTimeout();
                Log.i("Mainline", "mp-completed " + tag + " seq=" + seq);
                LiveAudioPlayer.startedAtMs = SystemClock.elapsedRealtime();
                LiveAudioPlayer.isPlaying.setValue(false);
                LiveAudioPlayer.releasePlayer();
                // onFinished is read and cleared before it is invoked, so it runs once and can
                // install a new onFinished without that one being wiped.
                Function0 function0 = LiveAudioPlayer.onFinished;
                LiveAudioPlayer.onFinished = null;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            default: {
                long timeoutMs = this.value;
                String key = this.key;
                // remove takes the callback out of the pending map, so this path invokes it only
                // if the key is still there.
                Function1 function1 = (Function1) EosApi.pendingCallbacks.remove(key);
                if (function1 != null) {
                    EosApi eosApi = EosApi.INSTANCE;
                    JSONObject put;
                    try {
                        // Seconds come from integer division, so 15000 ms gives 15 and 1500 ms
                        // gives 1.
                        put = new JSONObject().put("ok", false).put("msg", "页面 " + timeoutMs / 1000 + " 秒没回包：可能登录失效、页面被跳走，或网络断了");
                    } catch (JSONException e) {
                        // JSONException is checked; sneakyThrow rethrows it unchanged, and the
                        // throw statement tells the compiler put is assigned after the try.
                        throw sneakyThrow(e);
                    }
                    Intrinsics.checkNotNullExpressionValue(put, "put(...)");
                    function1.invoke(put);
                    return;
                }
                return;
            }
        }
    }

    // 原样抛出受检异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
