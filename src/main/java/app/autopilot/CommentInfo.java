package app.autopilot;

/**
 * One message read from the live room, by the console page (EosApi.fetchComments) or by the room
 * link: message id, viewer nickname, text, viewer id, time in ms (0 when unknown) and type (1 =
 * chat, 2 = entered the room). The comment engine (DanmuProcessor, ReplyEngine) works on these.
 */
public class CommentInfo {
    public final String id;
    public final String nick;
    public final String text;
    public final String uid;
    public final long timeMs;
    public final int msgType;

    public CommentInfo(String id, String nick, String text, String uid, long timeMs, int msgType) {
        this.id = id;
        this.nick = nick;
        this.text = text;
        this.uid = uid;
        this.timeMs = timeMs;
        this.msgType = msgType;
    }

    @Override
    public String toString() {
        return "CommentInfo(id=" + id + ", nick=" + nick + ", text=" + text + ", uid=" + uid + ", timeMs=" + timeMs
                + ", msgType=" + msgType + ")";
    }
}
