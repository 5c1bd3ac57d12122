package app.autopilot;

/** A comment rule of ReplyEngine: a comment that the regex finds a match in gets this group and tag. */
public final class Rule {
    public final J3.f_2 regex;
    public final String group;
    public final String tag;

    public Rule(J3.f_2 regex, String group, String tag) {
        this.regex = regex;
        this.group = group;
        this.tag = tag;
    }
}
