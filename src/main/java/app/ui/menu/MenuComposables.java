/*
 * Holds two composable lambdas that the static initializer builds once: labelContent wraps
 * ItemLabelRenderer and trailingContent wraps ContentRenderer(2). It also holds a pure index
 * helper.
 */
package app.ui.menu;

import components.ContentRenderer;

import composable.ComposableLambda;

public abstract class MenuComposables {
    public static final ComposableLambda labelContent;
    public static final ComposableLambda trailingContent;

    static {
        // labelContent is what variant 0 of MenuComposableContent invokes for each menu item's
        // label.
        ItemLabelRenderer labelRenderer = new ItemLabelRenderer();
        labelContent = new ComposableLambda(-1571120048, labelRenderer, false);
        ContentRenderer trailingRenderer = new ContentRenderer(2);
        trailingContent = new ComposableLambda(-1455401925, trailingRenderer, false);
    }

    /**
     * When start >= size, returns 0 if reversed and size - start (zero or less) otherwise.
     * Forward: index >= start gives index - start, else index >= size - start gives 0, else index.
     * Reversed: index < size - start gives index, else start > index gives size - start, else
     * index - start. With size 10 and start 3, forward index 5 gives 2 and reversed index 8 gives
     * 5.
     */
    public static final int wrapIndex(int index, int start, int size, boolean reversed) {
        if (start >= size) {
            if (reversed) {
                return 0;
            }
            return size - start;
        }
        boolean hasRoom = reversed ? size - start > index : start <= index;
        if (hasRoom) {
            if (!reversed) {
                return index - start;
            }
        } else {
            hasRoom = reversed ? start > index : size - start <= index;
            if (hasRoom) {
                if (!reversed) {
                    return 0;
                }
                return size - start;
            }
            if (reversed) {
                return index - start;
            }
        }
        return index;
    }
}
