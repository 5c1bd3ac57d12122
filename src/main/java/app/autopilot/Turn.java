package app.autopilot;

/** One answered comment: when, who asked, the question and the reply, kept for the AI prompt's context. */
public final class Turn {
    public final long timestamp;
    public final String nick;
    public final String q;
    public final String answer;

    public Turn(long timestamp, String nick, String q, String answer) {
        this.timestamp = timestamp;
        this.nick = nick;
        this.q = q;
        this.answer = answer;
    }
}
