package app.autopilot;

/**
 * A comment or a member entrance read from the live-room page: message id, viewer nickname, text,
 * viewer id, time in ms and type (1 = chat, 2 = entered the room), queued for the comment engine.
 */
public final class DanmuInfo {
    public final String id;
    public final String nick;
    public final String text;
    public final String uid;
    public final long timeMs;
    public final int msgType;

    public DanmuInfo(String id, String nick, String text, String uid, long timeMs, int msgType) {
        this.id = id;
        this.nick = nick;
        this.text = text;
        this.uid = uid;
        this.timeMs = timeMs;
        this.msgType = msgType;
    }
}
