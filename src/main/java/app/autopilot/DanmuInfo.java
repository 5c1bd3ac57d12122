package app.autopilot;

/**
 * A comment or a member entrance read from the live-room page (the room link's name for a
 * CommentInfo): queued for the comment engine like the console page's comments.
 */
public final class DanmuInfo extends CommentInfo {
    public DanmuInfo(String id, String nick, String text, String uid, long timeMs, int msgType) {
        super(id, nick, text, uid, timeMs, msgType);
    }
}
