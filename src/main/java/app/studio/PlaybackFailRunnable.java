/*
 * Handles a failed audio playback for one LiveAudioPlayer generation. It resets the playing and
 * preparing flags, shows which item failed out of how many, releases the player and then runs the
 * same onFinished callback a normal completion would. Kind 0 also cancels the secondary timeout;
 * any other kind leaves that timeout alone.
 */
package app.studio;

import android.os.SystemClock;

import C0.u0_2;

import kotlin.jvm.functions.Function0;

public final class PlaybackFailRunnable implements Runnable {
    public final int kind;
    public final long seq;
    public final int current;
    public final int total;

    public PlaybackFailRunnable(int current, int total, int kind, long seq) {
        this.kind = kind;
        this.seq = seq;
        this.current = current;
        this.total = total;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                long seq = this.seq;
                int current = this.current;
                int total = this.total;
                // A failure reported for an older generation is ignored, so it cannot disturb a
                // newer playback.
                if (seq != LiveAudioPlayer.generation) {
                    return;
                }
                LiveAudioPlayer.cancelTimeout();
                // This kind cancels the secondary timeout as well; it is the only difference from
                // the other branch.
                LiveAudioPlayer.cancelSecondaryTimeout();
                LiveAudioPlayer.isPreparing.setValue(false);
                LiveAudioPlayer.isPlaying.setValue(false);
                LiveAudioPlayer.startedAtMs = SystemClock.elapsedRealtime();
                u0_2 stateHolder = LiveAudioPlayer.statusMessage;
                // With current 2 and total 5 the status reads 音频播放失败（2/5）.
                stateHolder.setValue("音频播放失败（" + current + "/" + total + "）");
                LiveAudioPlayer.releasePlayer();
                // Cleared before it is invoked, so the callback runs once even after a failure and
                // may install a new one.
                Function0 function0 = LiveAudioPlayer.onFinished;
                LiveAudioPlayer.onFinished = null;
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            }
            default: {
                long seq = this.seq;
                int current = this.current;
                int total = this.total;
                if (seq != LiveAudioPlayer.generation) {
                    return;
                }
                LiveAudioPlayer.cancelTimeout();
                LiveAudioPlayer.isPreparing.setValue(false);
                LiveAudioPlayer.isPlaying.setValue(false);
                LiveAudioPlayer.startedAtMs = SystemClock.elapsedRealtime();
                u0_2 stateHolder2 = LiveAudioPlayer.statusMessage;
                stateHolder2.setValue("音频播放失败（" + current + "/" + total + "）");
                LiveAudioPlayer.releasePlayer();
                Function0 function02 = LiveAudioPlayer.onFinished;
                LiveAudioPlayer.onFinished = null;
                if (function02 != null) {
                    function02.invoke();
                }
                return;
            }
        }
    }
}
