package app.ui2;

/** The value a role panel (BroadcastController.SpriteRolePanel) shows at the end of its sprite row, in its colour. */
public final class SpriteRoleCard {
    public final String value;
    public final long color;

    public SpriteRoleCard(String value, long color) {
        this.value = value;
        this.color = color;
    }
}
