package app.studio;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * PublishMonitor's published gauges under the names ProgressUpdater and the watchdogs use: comments
 * seen (total), answered (done), voiced (failed), not voiced (active), dropped (retry), the answer
 * and voice rates in percent and the drop reasons.
 */
public final class FailureNotifier {
    public static final C0.r0_2 totalCount = PublishMonitor.seenGate;
    public static final C0.r0_2 doneCount = PublishMonitor.answerGate;
    public static final C0.r0_2 failedCount = PublishMonitor.spokenGate;
    public static final C0.r0_2 activeCount = PublishMonitor.silentGate;
    public static final AtomicInteger active = PublishMonitor.silentCount;
    public static final C0.r0_2 retryCount = PublishMonitor.dropGate;
    public static final C0.r0_2 donePercent = PublishMonitor.timeoutGate;
    public static final C0.r0_2 failedPercent = PublishMonitor.finalGate;
    public static final C0.u0_2 statusMessage = PublishMonitor.lastReplyText;

    private FailureNotifier() {
    }

    /** An answer that never made a sound, with the reason. */
    public static void report(String nick, String text, String reason) {
        PublishMonitor.recordSilent(nick, text, reason);
    }
}
