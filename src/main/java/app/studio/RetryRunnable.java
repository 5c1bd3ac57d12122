/*
 * Runs another synthesis attempt by calling MainlineController.synthAnswer with the stored index,
 * context and job, and with the stored attempt number plus one.
 */
package app.studio;

import android.content.Context;

public final class RetryRunnable implements Runnable {
    public final int kind;
    public final Context context;
    public final int index;
    public final AnswerJob job;
    public final int attempt;

    public RetryRunnable(Context context, int index, AnswerJob job, int attempt, int kind) {
        this.kind = kind;
        this.context = context;
        this.index = index;
        this.job = job;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        int i = this.index;
        Context context = this.context;
        AnswerJob job = this.job;
        int nextAttempt = this.attempt;
        // Both branches make the same call, so kind does not change the behaviour. For example,
        // attempt 2 calls synthAnswer with 3.
        switch (this.kind) {
            case 0: {
                MainlineController controller = MainlineController.INSTANCE;
                nextAttempt++;
                MainlineController.synthAnswer(i, nextAttempt, context, job);
                return;
            }
            default: {
                MainlineController controller = MainlineController.INSTANCE;
                nextAttempt++;
                MainlineController.synthAnswer(i, nextAttempt, context, job);
                return;
            }
        }
    }
}
