/*
 * Re-checks a playing answer on MainlineController.mainHandler every 5 s and, once it counts as
 * stuck, reports the failure, clears answerPlaying and answerStartedAt, and calls startNextAnswer
 * then drainSynthQueue. A run whose mode no longer equals answerSession, or that finds
 * answerPlaying false, returns without reposting, which ends the polling; after an advance the
 * cleared flag stops any later run the same way.
 */
package app.studio;

import android.content.Context;
import android.os.SystemClock;

import app.util.CollectionHelper;

public final class AnswerWatchdog implements Runnable {
    public final int mode;

    public AnswerWatchdog(int i) {
        this.mode = i;
    }

    @Override
    public final void run() {
        if (this.mode == MainlineController.answerSession && MainlineController.answerPlaying) {
            // Example: started at 10000 and now 45000 gives 35000 ms, so an idle player triggers
            // the advance; at 20000 ms, or with the player busy, the check is reposted.
            long elapsedRealtime = SystemClock.elapsedRealtime() - MainlineController.answerStartedAt;
            // An answer counts as stuck only after 30000 ms and only while the player is neither
            // playing nor preparing.
            if (elapsedRealtime > 30000 && !((Boolean) LiveAudioPlayer.isPlaying.getValue()).booleanValue() && !((Boolean) LiveAudioPlayer.isPreparing.getValue()).booleanValue()) {
                CollectionHelper.log("answer-watchdog stuck " + elapsedRealtime + "ms -> advance");
                FailureNotifier.report("", "播放回调丢失", "播放超时未回调");
                MainlineController.answerPlaying = false;
                MainlineController.answerStartedAt = 0;
                MainlineController mainlineController = MainlineController.INSTANCE;
                Context context = MainlineController.appContext;
                // Without appContext the flags are still cleared but neither follow-up call is
                // made.
                if (context != null) {
                    MainlineController.startNextAnswer(context, this.mode);
                    Context context2 = MainlineController.appContext;
                    if (context2 != null) {
                        MainlineController.drainSynthQueue(context2, this.mode);
                        return;
                    }
                    return;
                }
                return;
            }
            MainlineController.mainHandler.postDelayed(this, 5000L);
        }
    }
}
