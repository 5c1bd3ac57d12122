package app.ui2;

/** The sprite a role panel (BroadcastController.SpriteRolePanel) draws: the sheet, the icon's tile and its tint. */
public final class SpriteRoleConfig {
    public final TileSheet sheet;
    public final NavIcon icon;
    public final ConsoleColor tint;

    public SpriteRoleConfig(TileSheet sheet, NavIcon icon, ConsoleColor tint) {
        this.sheet = sheet;
        this.icon = icon;
        this.tint = tint;
    }
}
