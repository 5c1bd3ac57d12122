package app.studio;

/**
 * The comment desk as the mainline engine names it, over PublishMonitor: answers that could not
 * be spoken are recorded there, and the answer backlog is its retry gauge.
 */
public final class CommentDesk {
    /** The answers waiting to be synthesized or played (the telemetry's backlog). */
    public static final C0.r0_2 pendingCount = PublishMonitor.retryGate;
    /** Set when the mainline stops with comments silenced; the next start clears it. */
    public static volatile boolean silenced;

    private CommentDesk() {
    }

    /** Records an answer that stayed silent, with the reason. */
    public static void markFailed(String nick, String text, String reason) {
        PublishMonitor.recordSilent(nick, text, reason);
    }
}
