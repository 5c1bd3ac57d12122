package app.studio;

/** The publish monitor as an object: the engine reports each spoken or failed answer to it. */
public final class MessageBus {
    public static final MessageBus instance = new MessageBus();

    private MessageBus() {
    }

    /** An answer's outcome: voiced, or not with reason. */
    public void sendMessage(String text, String reason, boolean spoken) {
        if (spoken) {
            PublishMonitor.recordSpoken("", text, text);
        } else {
            PublishMonitor.recordSilent("", text, reason);
        }
    }

    /** An answer's text goes out to be spoken now: the first-commit monitor matches it to its queue. */
    public void dispatchMessage(String text) {
        Telemetry.instance.dispatchMessage(text);
    }
}
