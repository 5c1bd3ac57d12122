/*
 * Main-thread handling of a finished live-interaction synthesis. For the current active session
 * with audio returned, it restores the saved playback position, index and round. It then arms a
 * fresh benefit watchdog, stops other audio and plays the clip, with DeferredPost as the
 * completion callback. Otherwise it records the failure on MessageBus and either retries once
 * through playInteraction or hands control back through onInteractionDone.
 */
package app.studio;

import android.content.Context;
import android.util.Log;

import kotlin.text.StringsKt;
import app.util.CollectionHelper;

public final class SynthResultTask implements Runnable {
    public final int requestId;
    public final String text;
    public final String audioPath;
    public final String key;
    public final int retries;
    public final Context context;
    public final String tag;

    public SynthResultTask(int requestId, String text, String audioPath, String key, int retries, Context context, String tag) {
        this.requestId = requestId;
        this.text = text;
        this.audioPath = audioPath;
        this.key = key;
        this.retries = retries;
        this.context = context;
        this.tag = tag;
    }

    @Override
    public final void run() {
        int requestId = this.requestId;
        final String text = this.text;
        final String audioPath = this.audioPath;
        final String key = this.key;
        final int retries = this.retries;
        final Context context = this.context;
        final String tag = this.tag;
        // A stale or inactive session releases interactionBusy and drops savedPending, then
        // returns without touching playback.
        if (requestId != MainlineController.session || !MainlineController.active) {
            MainlineController.interactionBusy = false;
            MainlineController.savedPending.clear();
            return;
        }
        MainlineController.interactionBusy = false;
        MainlineController mainlineController = MainlineController.INSTANCE;
        // Success requires a null text and a non-blank audioPath. text carries the error, so any
        // non-null text counts as failure even when a path is present.
        if (text == null && audioPath != null && !StringsKt.isBlank(audioPath)) {
            MessageBus type2 = MessageBus.instance;
            type2.sendMessage(key, "", true);
            CollectionHelper.debugLog("interact-synth-ok :: ".concat(StringsKt.take(key, 16)));
            // The saved position, index and round are restored before the clip plays.
            MainlineController.position = MainlineController.savedPosition;
            MainlineController.productIndex = MainlineController.savedIndex;
            MainlineController.round = MainlineController.savedRound;
            MainlineController.fillerPlaying = true;
            // The earlier watchdog is removed before the new one is stored, so this task leaves
            // only one benefit watchdog pending. The new one runs 8000 ms later unless it is
            // removed first.
            MainlineWatchdog watchdog = MainlineController.benefitWatchdog;
            if (watchdog != null) {
                MainlineController.mainHandler.removeCallbacks(watchdog);
            }
            MainlineController.benefitWatchdog = null;
            MainlineWatchdog runnable = new MainlineWatchdog(requestId, 0, context, tag);
            MainlineController.mainHandler.postDelayed(runnable, 8000L);
            MainlineController.benefitWatchdog = runnable;
            LiveAudioPlayer.stopAll();
            // dispatchMessage is called while holding the bus instance's monitor.
            synchronized (type2) {
                type2.dispatchMessage(key);
            }
            LiveAudioPlayer.playFile(context, "interact", audioPath, new DeferredPost(key, context, tag, requestId));
        } else {
            MessageBus type = MessageBus.instance;
            // A null text means the failure had no message, so a fixed marker is recorded in its
            // place.
            String transcript = text == null ? "empty-audio" : text;
            type.sendMessage(key, transcript, false);
            // retries counts earlier attempts. At 0 one retry is made with retries 1, and that
            // retry's result then falls to the failure branch.
            if (retries < 1 && requestId == MainlineController.session && MainlineController.active) {
                Log.w("Mainline", "实时插话合成失败，重试一次：" + text);
                MainlineController.playInteraction(requestId, retries + 1, context, tag, key);
            } else {
                if (text != null) {
                    Log.w("Mainline", "实时插话合成失败（主线未中断）：".concat(text));
                }
                String msg = text == null ? "empty" : text;
                CollectionHelper.debugLog("interact-synth-fail :: " + msg + " :: " + StringsKt.take(key, 16));
                // onInteractionDone runs only when no retry is started, so control returns to the
                // mainline once per interaction.
                mainlineController.onInteractionDone(requestId, context, tag);
            }
        }
    }
}
