package screens;

import app.ui2.BroadcastController;
import app.ui2.NavIcon;

/**
 * The icon of an item of the bottom bar: the item's tile of the sheet, in the accent colour while
 * the item is selected. The renderer draws images as plain shapes, so the tile shows as a rounded
 * square of that colour.
 */
public final class NavigationIcon implements A3.e_2 {
    public final NavigationModel model;
    public final NavIcon icon;
    public final String route;
    public final boolean selected;

    public NavigationIcon(NavigationModel model, NavIcon icon, String route, boolean selected) {
        this.model = model;
        this.icon = icon;
        this.route = route;
        this.selected = selected;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        C0.N_2 composer = (C0.N_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            long color = selected ? BroadcastController.accentColor : BroadcastController.secondaryTextColor;
            BroadcastController.icon(color, 24, composer);
        } else {
            composer.S();
        }
        return kotlin.Unit.INSTANCE;
    }
}
