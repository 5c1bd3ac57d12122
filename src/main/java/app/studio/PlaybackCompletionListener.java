/*
 * Reacts to a finished MediaPlayer playback by posting follow-up work to
 * LiveAudioPlayer.mainHandler, so that work runs on the handler's thread rather than inside the
 * player callback. Kind 0 posts a CompletionRunnable and any other kind posts a
 * PlaybackWatchdogTask; duration is passed on unchanged.
 */
package app.studio;

import android.media.MediaPlayer;
import android.os.Handler;

import java.io.File;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final long duration;
    // kind 0 为文本，其他为文件
    public final Object payload;

    public PlaybackCompletionListener(long duration, Object payload, int kind) {
        this.kind = kind;
        this.duration = duration;
        this.payload = payload;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        switch (kind) {
            case 0: {
                Handler handler = LiveAudioPlayer.mainHandler;
                String text = (String) payload;
                handler.post(new CompletionRunnable(duration, text));
                return;
            }
            default: {
                Handler handler = LiveAudioPlayer.mainHandler;
                File file = (File) payload;
                handler.post(new PlaybackWatchdogTask(duration, file, 0));
                return;
            }
        }
    }
}
