/*
 * Runs one playback watchdog action, each only while its captured generation still matches
 * LiveAudioPlayer.generation, so a watchdog left over from an earlier playback does nothing.
 */
package app.studio;

import android.util.Log;

public final class AudioWatchdogTask implements Runnable {
    public final int kind;
    public final long generation;

    public AudioWatchdogTask(int kind, long generation) {
        this.kind = kind;
        this.generation = generation;
    }

    // 0: preparation timed out, 1: arm the buffering watchdog, 2: disarm it, otherwise: buffering timed out
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                if (this.generation == LiveAudioPlayer.generation) {
                    Log.w("Mainline", "audio watchdog: \u97f3\u9891\u51c6\u5907\u8d85\u65f6");
                    // finishPlayback receives this watchdog's own generation, so only the playback
                    // it was created for is ended.
                    LiveAudioPlayer.finishPlayback(this.generation, "\u97f3\u9891\u51c6\u5907\u8d85\u65f6");
                }
                break;
            case 1:
                if (this.generation == LiveAudioPlayer.generation) {
                    LiveAudioPlayer.cancelSecondaryTimeout();
                    // Arming cancels any pending buffering watchdog first, then posts a new one
                    // that fires after 20000 ms and records it in secondaryTimeoutTask so later
                    // disarming can reach it.
                    AudioWatchdogTask runnable = new AudioWatchdogTask(3, this.generation);
                    LiveAudioPlayer.mainHandler.postDelayed(runnable, 20000L);
                    LiveAudioPlayer.secondaryTimeoutTask = runnable;
                }
                break;
            case 2:
                if (this.generation == LiveAudioPlayer.generation) {
                    LiveAudioPlayer.cancelSecondaryTimeout();
                }
                break;
            default:
                if (this.generation == LiveAudioPlayer.generation) {
                    LiveAudioPlayer.finishPlayback(this.generation, "\u97f3\u9891\u7f13\u51b2\u8d85\u65f6");
                }
                break;
        }
    }
}
