/*
 * Turns a MediaPlayer error into a PlaybackFailRunnable posted to LiveAudioPlayer.mainHandler. It
 * carries the error codes, the duration, and a mode of 0 for kind 0 or 1 for any other kind.
 */
package app.studio;

import android.media.MediaPlayer;
import android.os.Handler;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final long duration;

    public PlaybackErrorListener(int kind, long duration) {
        this.kind = kind;
        this.duration = duration;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Handler handler = LiveAudioPlayer.mainHandler;
        if (kind == 0) {
            handler.post(new PlaybackFailRunnable(what, extra, 0, duration));
        } else {
            handler.post(new PlaybackFailRunnable(what, extra, 1, duration));
        }
        // true = 错误已处理，不再触发 completion
        return true;
    }
}
