package screens;

/** Where the bottom bar's icons come from: a tile for each NavIcon (TileSheet). */
public interface NavigationModel {
    /** The tile of icon. */
    Z0.g_2 cropTile(app.ui2.NavIcon icon);
}
