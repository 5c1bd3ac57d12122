/*
 * Starts audio playback for one request, either from a cached file or by streaming a URL through a
 * new MediaPlayer. Every branch first compares its captured generation with
 * LiveAudioPlayer.generation and does nothing if they differ, so a task queued before a newer
 * request is dropped. The streaming branch arms the timeout, takes audio focus, applies the shared
 * volume and speed, publishes the player in LiveAudioPlayer.mediaPlayer and leaves further
 * progress to listeners that carry the same generation.
 */
package app.studio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Result;
import kotlin.text.StringsKt;

public final class AudioStartTask implements Runnable {
    /**
     * Selects the branch in run: 0 and 1 play the File in target, and any other value streams the
     * String in target.
     */
    public final int kind;
    public final long generation;
    public final Context context;
    public final Object target;

    public AudioStartTask(long generation, Context context, File file, int kind) {
        this.kind = kind;
        this.generation = generation;
        this.context = context;
        this.target = file;
    }

    public AudioStartTask(long generation, Context context, String url, String extra) {
        this.kind = 2;
        this.generation = generation;
        this.context = context;
        this.target = url;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                if (this.generation == LiveAudioPlayer.generation) {
                    // Kind 0 passes the application context, while kind 1 below passes the context
                    // as received.
                    Context applicationContext = this.context.getApplicationContext();
                    LiveAudioPlayer.playCachedFile(applicationContext, (File) this.target, this.generation);
                }
                break;
            case 1:
                if (this.generation == LiveAudioPlayer.generation) {
                    LiveAudioPlayer.playCachedFile(this.context, (File) this.target, this.generation);
                }
                break;
            default:
                long gen = this.generation;
                Context ctx = this.context;
                String url = (String) this.target;
                if (gen == LiveAudioPlayer.generation) {
                    LiveAudioPlayer.scheduleTimeout(gen);
                    LiveAudioPlayer.requestAudioFocus(ctx);
                    Object queryParameter;
                    // A parse or lookup failure becomes a Result.Failure value instead of
                    // propagating, and the instanceof check below turns it into null.
                    try {
                        queryParameter = Uri.parse(url).getQueryParameter("name");
                    } catch (Throwable th) {
                        queryParameter = ResultKt.createFailure(th);
                    }
                    // Without a "name" parameter, the last path segment (minus its query) is used
                    String name = (String) (queryParameter instanceof Result.Failure ? null : queryParameter);
                    if (name == null) {
                        // Example: for a/b/song.mp3?x=1 without a name parameter, the part after
                        // the last slash is song.mp3?x=1 and the part before '?' gives song.mp3;
                        // with no slash at all the whole string is kept.
                        String lastSegment = StringsKt.substringAfterLast(url, '/', url);
                        name = StringsKt.substringBefore(lastSegment, '?', lastSegment);
                    }
                    String displayName = name;
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    // Both values of 1 are the media usage and speech content type constants.
                    mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(1).build());
                    try {
                        mediaPlayer.setVolume(LiveAudioPlayer.volume, LiveAudioPlayer.volume);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    // Speed is only set when it differs from 1.0, and if setting it throws, the
                    // player keeps its default speed.
                    if (LiveAudioPlayer.playbackSpeed != 1.0f) {
                        try {
                            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(LiveAudioPlayer.playbackSpeed));
                        } catch (Throwable th2) {
                            ResultKt.createFailure(th2);
                        }
                    }
                    // The player is published before setDataSource, so it stays assigned even if
                    // that call fails below.
                    LiveAudioPlayer.mediaPlayer = mediaPlayer;
                    try {
                        mediaPlayer.setDataSource(url);
                        mediaPlayer.setOnPreparedListener(new MediaPreparedListener(gen, displayName, mediaPlayer, 1));
                        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(gen, displayName, 0));
                        mediaPlayer.setOnErrorListener(new PlaybackErrorListener(0, gen));
                        mediaPlayer.setOnInfoListener(new PlaybackInfoListener(gen));
                        mediaPlayer.prepareAsync();
                    } catch (Exception e) {
                        // A failure while setting the source or starting preparation is reported
                        // through the main handler with the same generation instead of being
                        // thrown from run.
                        LiveAudioPlayer.mainHandler.post(new PlaybackErrorTask(gen, e, 0));
                    }
                }
                break;
        }
    }
}
