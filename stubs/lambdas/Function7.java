// Stand-in name for kotlin.jvm.functions.Function7 as the context menu's item lambda types it (label,
// enabled, colors, leading icon, onClick, composer, changed).
package lambdas;

/** The real Function7, with the parameter types of a context menu item. */
public interface Function7 extends kotlin.jvm.functions.Function7<String, Boolean, app.ui.menu.ContextMenuColors, Object, Object,
        Object, Integer, Object> {
}
