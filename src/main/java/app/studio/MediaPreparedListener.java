/*
 * Forwards a MediaPlayer's prepared callback to LiveAudioPlayer's main handler as a
 * PlaybackStartTask. The task carries the sequence number, the source, the prepared player and the
 * stored player, and kind decides how source is cast.
 */
package app.studio;

import android.media.MediaPlayer;

import java.io.File;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final long seq;
    public final Object source;
    public final MediaPlayer player;

    public MediaPreparedListener(long seq, Object source, MediaPlayer player, int kind) {
        this.kind = kind;
        this.seq = seq;
        this.source = source;
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Kind 0 needs source to be a File and passes flag 1. Any other kind needs a String and
        // passes 0; a mismatched source makes the cast throw.
        switch (this.kind) {
            case 0:
                LiveAudioPlayer.mainHandler.post(new PlaybackStartTask(this.seq, (File) this.source, mp, this.player, 1));
                return;
            default:
                LiveAudioPlayer.mainHandler.post(new PlaybackStartTask(this.seq, (String) this.source, mp, this.player, 0));
                return;
        }
    }
}
