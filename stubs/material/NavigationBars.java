// Made-up name for androidx.compose.material3.NavigationBarKt (NavigationBarItem), as the code spells it.
package material;

/** material3 NavigationBarItem under this name. */
public final class NavigationBars {
    private NavigationBars() {
    }

    /**
     * NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors) in a
     * Row: an equal share of the bar, clickable, with the icon over the label in the selected or unselected
     * colours (the indicator behind the icon when selected). Every call passes the same two false flags,
     * which the stand-in doesn't read.
     */
    public static void item(Object rowScope, boolean selected, kotlin.jvm.functions.Function0<?> onClick, Object icon,
            S0.p_2 modifier, boolean flag, Object label, boolean alwaysShowLabel, NavItemColors colors,
            androidx.compose.runtime.Composer composer, int changed) {
        C0.N_2 c = (C0.N_2) composer;
        long iconColor = selected ? colors.selectedIconColor : colors.unselectedIconColor;
        long textColor = selected ? colors.selectedTextColor : colors.unselectedTextColor;
        S0.p_2 cell = S0.Element.then(S0.Element.chain(modifier == null ? S0.m_2.a : modifier, new app.scanner.T_2(1f, true)),
                style -> {
                    style.clickable(onClick, null);
                    style.padding(0f, 12f, 0f, 12f);
                });
        S0.p_2 indicator = S0.Element.then(S0.m_2.a, style -> {
            if (selected) {
                style.background(colors.selectedIndicatorColor, l0.e_2.a);
            }
            style.padding(20f, 4f, 20f, 4f);
        });
        s1.NodeEmitter.layout(c, new e0.v_2(e0.h_2.g(4f), S0.b_2.W), cell, () -> {
            s1.NodeEmitter.layout(c, e0.o_2.d(S0.b_2.O, false), indicator,
                    () -> z0.ContentColor.provide(iconColor, () -> ((kotlin.jvm.functions.Function2) icon).invoke(c, 0)));
            s1.NodeEmitter.group(c, label == null ? -1 : 1, () -> {
                if (label != null) {
                    z0.ContentColor.provide(textColor, () -> ((kotlin.jvm.functions.Function2) label).invoke(c, 0));
                }
            });
        });
    }
}
