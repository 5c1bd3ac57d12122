package app.autopilot;

/**
 * How ReplyEngine classified a comment: the script group, the tag that picks the reply, and the
 * shelf product the comment is about (null when none matched).
 */
public final class Hit {
    public final String group;
    public final String tag;
    public final ShelfInfo shelf;

    public Hit(String group, String tag, ShelfInfo shelf) {
        this.group = group;
        this.tag = tag;
        this.shelf = shelf;
    }
}
