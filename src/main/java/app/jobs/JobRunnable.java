package app.jobs;

import android.content.Context;

import app.studio.AnswerJob;
import app.studio.MainlineController;
import app.studio.PublishMonitor;

/**
 * Main-thread steps of the answer queue, chosen by kind. Kind 3 runs when an answer finished
 * playing: it records the answer as spoken, frees the player for the next answer and moves the
 * queue on. An answer of an earlier session changes nothing.
 */
public final class JobRunnable implements Runnable {
    public final int kind;
    public final AnswerJob job;
    public final int session;
    public final Context context;

    public JobRunnable(AnswerJob job, int session, Context context, int kind) {
        this.kind = kind;
        this.job = job;
        this.session = session;
        this.context = context;
    }

    @Override
    public final void run() {
        if (session != MainlineController.answerSession) {
            return;
        }
        if (MainlineController.answerWatchdog != null) {
            MainlineController.mainHandler.removeCallbacks(MainlineController.answerWatchdog);
        }
        MainlineController.answerWatchdog = null;
        MainlineController.answerPlaying = false;
        MainlineController.answerStartedAt = 0L;
        PublishMonitor.recordSpoken(job.nick, job.origin, job.text);
        MainlineController.updateQueueCount();
        MainlineController.playNextAnswer(context, session);
        MainlineController.drainAnswers(context, session);
    }
}
