/*
 * Runnable that applies a lookup hit to MainlineController if its request is still current. It
 * captures the request counter, session, context, the hit text and the reply text when built. On
 * run it updates the hit observables, then starts playback or a prefetch of the reply text,
 * depending on the player and controller state.
 */
package app.studio;

import android.content.Context;

import java.util.List;

public final class HitTask implements Runnable {
    public final int $ver;
    public final int $session;
    public final String $hitText;
    public final Context $context;
    public final String $replyText;

    public HitTask(int ver, int session, Context context, String hitText, String replyText) {
        this.$ver = ver;
        this.$session = session;
        this.$hitText = hitText;
        this.$context = context;
        this.$replyText = replyText;
    }

    @Override
    public final void run() {
        int ver = this.$ver;
        int session = this.$session;
        String hitText = this.$hitText;
        Context context = this.$context;
        String replyText = this.$replyText;
        // The task acts only when the captured ver and session still equal the controller's
        // requestSeq and session and the controller is active. Otherwise it does nothing, so a
        // late task cannot overwrite newer state.
        if (ver == MainlineController.requestSeq && session == MainlineController.session && MainlineController.active) {
            MainlineController.hitWaiting.setValue(Boolean.FALSE);
            MainlineController.hitProgress.setValue(Float.valueOf(1.0f));
            MainlineController.hitStatus.setValue("命中连锁库（" + hitText + " 音色）");
            boolean playing = (Boolean) LiveAudioPlayer.isPlaying.getValue();
            MainlineController mainlineController = MainlineController.INSTANCE;
            // playNext runs only while the player is neither playing nor preparing and no filler
            // is playing, so a clip already underway keeps going.
            if (!playing && !(Boolean) LiveAudioPlayer.isPreparing.getValue() && !MainlineController.fillerPlaying) {
                mainlineController.playNext(context, replyText);
            }
            // This check is separate from the playNext check. The prefetch starts whenever
            // products has more than one entry and no prefetch is already running.
            if (((List) MainlineController.products).size() > 1 && !MainlineController.prefetching) {
                mainlineController.prefetchNext(context, replyText);
            }
        }
    }
}
