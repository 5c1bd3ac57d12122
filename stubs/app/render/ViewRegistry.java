// Made-up name for the list of live AndroidComposeViews (an androidx.collection MutableObjectList).
package app.render;

/** The host Views in order: the first count slots of items. */
public final class ViewRegistry {
    public Object[] items = new Object[0];
    public int count;
}
