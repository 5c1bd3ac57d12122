/*
 * Kinds 0 and 1 start a prepared MediaPlayer for a stream, whose source is its name, or for a
 * cached File, unless the generation changed in the meantime, in which case the stale player is
 * released instead. Starting cancels pending timeouts, flips the shared preparing and playing
 * flags and keeps the largest start delay seen. Kind 2 forwards a method name, parameters,
 * generation and callback to EosApi.callJs.
 */
package app.studio;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;

import org.json.JSONObject;

import app.autopilot.EosApi;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class PlaybackStartTask implements Runnable {
    public final int kind;
    public final long generation;
    public final Object source;
    public final Object primary;
    public final Object secondary;

    /**
     * The source is a String name for kind 0 and a File for kind 1; player is started when the
     * generation is current, and stalePlayer is released when it is not.
     */
    public PlaybackStartTask(long generation, Object source, MediaPlayer player, MediaPlayer stalePlayer, int kind) {
        this.kind = kind;
        this.generation = generation;
        this.source = source;
        this.primary = player;
        this.secondary = stalePlayer;
    }

    public PlaybackStartTask(String method, JSONObject params, long generation, Function1 callback) {
        this.kind = 2;
        this.source = method;
        this.primary = params;
        this.generation = generation;
        this.secondary = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                if (this.generation != LiveAudioPlayer.generation) {
                    // A newer playback took over; drop this player
                    try {
                        ((MediaPlayer) this.secondary).release();
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                } else {
                    LiveAudioPlayer.cancelTimeout();
                    // Kind 0 cancels both timeouts, while kind 1 below cancels only the first one.
                    LiveAudioPlayer.cancelSecondaryTimeout();
                    // The state flags are set before start() so observers see playing as soon as
                    // playback is requested.
                    LiveAudioPlayer.isPreparing.setValue(Boolean.FALSE);
                    LiveAudioPlayer.isPlaying.setValue(Boolean.TRUE);
                    long now = SystemClock.elapsedRealtime();
                    // The gap is measured on the monotonic elapsedRealtime clock and skipped when
                    // startedAtMs is 0 or less. Example: a start of 10000 and a now of 14500 give
                    // 4500 ms, which raises lastActivityMs if it was lower and, being above 3000,
                    // logs a gap-alert.
                    if (LiveAudioPlayer.startedAtMs > 0) {
                        long gap = now - LiveAudioPlayer.startedAtMs;
                        if (gap > LiveAudioPlayer.lastActivityMs) {
                            LiveAudioPlayer.lastActivityMs = gap;
                        }
                        if (gap > 3000) {
                            Log.w("Mainline", "gap-alert " + gap + "ms start=" + ((String) this.source));
                        }
                    }
                    ((MediaPlayer) this.primary).start();
                }
                break;
            case 1:
                if (this.generation != LiveAudioPlayer.generation) {
                    try {
                        ((MediaPlayer) this.secondary).release();
                    } catch (Throwable th2) {
                        ResultKt.createFailure(th2);
                    }
                } else {
                    LiveAudioPlayer.cancelTimeout();
                    LiveAudioPlayer.isPreparing.setValue(Boolean.FALSE);
                    LiveAudioPlayer.isPlaying.setValue(Boolean.TRUE);
                    long now = SystemClock.elapsedRealtime();
                    if (LiveAudioPlayer.startedAtMs > 0) {
                        long gap = now - LiveAudioPlayer.startedAtMs;
                        if (gap > LiveAudioPlayer.lastActivityMs) {
                            LiveAudioPlayer.lastActivityMs = gap;
                        }
                        if (gap > 3000) {
                            Log.w("Mainline", "gap-alert " + gap + "ms start=" + ((File) this.source).getName());
                        }
                    }
                    ((MediaPlayer) this.primary).start();
                }
                break;
            default:
                EosApi eosApi = EosApi.INSTANCE;
                // Kind 2 reuses the fields: source is the method name, primary the JSON params and
                // secondary the callback.
                EosApi.callJs((String) this.source, (JSONObject) this.primary, this.generation, (Function1) this.secondary);
                break;
        }
    }
}
