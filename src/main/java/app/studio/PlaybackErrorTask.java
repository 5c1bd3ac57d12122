/*
 * Reports an audio playback error for one playback session, ending that playback only if it is
 * still the current one.
 */
package app.studio;

public final class PlaybackErrorTask implements Runnable {
    public final Exception error;
    public final int mode;
    public final long sessionId;

    public PlaybackErrorTask(long sessionId, Exception error, int mode) {
        this.mode = mode;
        this.sessionId = sessionId;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                long id = this.sessionId;
                // A session id that no longer equals LiveAudioPlayer.generation belongs to an
                // older playback, so its error is dropped. Otherwise the timeout is cancelled
                // first. The error text, or a fixed fallback when there is none, then goes to
                // finishPlayback.
                if (id == LiveAudioPlayer.generation) {
                    LiveAudioPlayer.cancelTimeout();
                    String message = this.error.getMessage();
                    if (message == null) {
                        message = "\u97f3\u9891\u64ad\u653e\u5931\u8d25";
                    }
                    LiveAudioPlayer.finishPlayback(id, message);
                }
                break;
            // This branch does the same as mode 0.
            default:
                if (this.sessionId == LiveAudioPlayer.generation) {
                    LiveAudioPlayer.cancelTimeout();
                    String failureMessage = this.error.getMessage();
                    if (failureMessage == null) {
                        failureMessage = "\u97f3\u9891\u64ad\u653e\u5931\u8d25";
                    }
                    LiveAudioPlayer.finishPlayback(this.sessionId, failureMessage);
                }
        }
    }
}
