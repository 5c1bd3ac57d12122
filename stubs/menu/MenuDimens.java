// Stand-in for the dimensions of Compose foundation's context menu (ContextMenuSpec), under the made-up name
// the code gives them.
package menu;

/** Sizes in dp of a context menu's divider: the space above and below it, and its thickness. */
public final class MenuDimens {
    public static final float padding = 8f;
    public static final float size = 1f;

    private MenuDimens() {
    }
}
