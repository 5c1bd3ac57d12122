package screens;

import kotlin.jvm.functions.Function1;

/** The tap on an item of the bottom bar (kind 2): hands the item's route to the bar's onSelect. */
public final class NavigationAction implements A3.a {
    public final int kind;
    public final Function1 onSelect;
    public final String route;

    public NavigationAction(Function1 onSelect, String route, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.route = route;
    }

    @Override
    public final Object a() {
        onSelect.invoke(route);
        return kotlin.Unit.INSTANCE;
    }
}
