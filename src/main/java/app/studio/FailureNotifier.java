package app.studio;

/** Reports an answer whose playback failed, under the name the answer watchdog gives it: a silent row in PublishMonitor. */
public final class FailureNotifier {
    private FailureNotifier() {
    }

    public static void report(String nick, String text, String detail) {
        PublishMonitor.recordSilent(nick, text, detail);
    }
}
