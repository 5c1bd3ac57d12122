/*
 * Forwards MediaPlayer buffering events for one playback id to the main handler as posted
 * AudioWatchdogTask runs.
 */
package app.studio;

import android.media.MediaPlayer;
import android.os.Handler;

public final class PlaybackInfoListener implements MediaPlayer.OnInfoListener {
    public final long playId;

    public PlaybackInfoListener(long playId) {
        this.playId = playId;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        Handler handler = LiveAudioPlayer.mainHandler;
        long id = this.playId;
        // 701 and 702 are MediaPlayer's buffering start and end codes, mapped to watchdog kinds 1
        // and 2. Returning false leaves the event unhandled.
        if (what == 701) {
            handler.post(new AudioWatchdogTask(1, id));
        } else if (what == 702) {
            handler.post(new AudioWatchdogTask(2, id));
        }
        return false;
    }
}
