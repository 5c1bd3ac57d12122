/*
 * Runnable that closes out an interaction reply. It dispatches the spoken text through MessageBus,
 * records it as spoken, cancels any pending benefit watchdog, restores the saved playback
 * position, product index and round, and returns control through onInteractionDone.
 */
package app.studio;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ResetAndReplyTask implements Runnable {
    public final String $itemId;
    public final Context $context;
    public final String $text;
    public final int $index;

    public ResetAndReplyTask(String itemId, Context context, String text, int index) {
        this.$itemId = itemId;
        this.$context = context;
        this.$text = text;
        this.$index = index;
    }

    @Override
    public final void run() {
        // $itemId supplies the spoken text, which is used for both the dispatched message and the
        // spoken record.
        String spokenText = this.$itemId;
        Context context = this.$context;
        String text = this.$text;
        int index = this.$index;
        MessageBus messageBus = MessageBus.instance;
        // The dispatch runs while holding the bus's monitor.
        synchronized (messageBus) {
            Intrinsics.checkNotNullParameter(spokenText, "text");
            messageBus.dispatchMessage(spokenText);
        }
        PublishMonitor.recordSpoken("", spokenText, spokenText);
        MainlineController mainlineController = MainlineController.INSTANCE;
        Runnable benefitJob = MainlineController.benefitWatchdog;
        // The pending watchdog is taken off the handler and the field is cleared, so it cannot
        // fire after this reply.
        if (benefitJob != null) {
            MainlineController.mainHandler.removeCallbacks(benefitJob);
        }
        MainlineController.benefitWatchdog = null;
        // Saved state is restored and fillerPlaying cleared before onInteractionDone, so playback
        // resumes from the saved spot.
        MainlineController.position = MainlineController.savedPosition;
        MainlineController.productIndex = MainlineController.savedIndex;
        MainlineController.round = MainlineController.savedRound;
        MainlineController.fillerPlaying = false;
        mainlineController.onInteractionDone(index, context, text);
    }
}
