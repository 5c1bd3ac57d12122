package d2;

import android.content.Context;

import app.studio.LiveAudioPlayer;
import app.studio.MainlineController;

/**
 * The mainline's stall check (kind 1), every INTERVAL_MS while the stream is on: when nothing
 * plays, prepares, fills or interjects, the next step is taken again, so a lost callback cannot
 * leave the broadcast silent. stop removes it.
 */
public final class a implements Runnable {
    public static final long INTERVAL_MS = 15000L;

    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        Context context = MainlineController.appContext;
        if (!MainlineController.active || context == null) {
            return;
        }
        boolean idle = !(Boolean) LiveAudioPlayer.isPlaying.getValue() && !(Boolean) LiveAudioPlayer.isPreparing.getValue()
                && !MainlineController.fillerPlaying && !MainlineController.interactionBusy
                && !(Boolean) MainlineController.paused.getValue();
        if (idle) {
            MainlineController.playNext(context, MainlineController.deepWarmToken);
        }
        MainlineController.mainHandler.postDelayed(this, INTERVAL_MS);
    }
}
