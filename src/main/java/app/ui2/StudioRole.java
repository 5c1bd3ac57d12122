/*
 * Four studio roles, each with a fixed display label string.
 */
package app.ui2;

public enum StudioRole {
    PERSONAL("\u4e2a\u4eba"),
    CLERK("\u5e97\u5458"),
    LEADER("\u7ec4\u957f"),
    STUDIO("\u5de5\u4f5c\u5ba4");

    public final String label;

    StudioRole(String label) {
        this.label = label;
    }
}
