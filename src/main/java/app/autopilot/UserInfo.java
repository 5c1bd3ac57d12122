package app.autopilot;

/** A viewer as a webcast message names it: user id, short id and nickname (0, 0, "" when absent). */
public final class UserInfo {
    public final long id;
    public final long shortId;
    public final String nickName;

    public UserInfo(long id, long shortId, String nickName) {
        this.id = id;
        this.shortId = shortId;
        this.nickName = nickName;
    }
}
