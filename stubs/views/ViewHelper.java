// Stand-in name for appcompat DropDownListView's reflected AbsListView.mIsChildViewEnabled.
package views;

import android.widget.AbsListView;

import java.lang.reflect.Field;

/** The list view field that appcompat reads by reflection, or null on a platform without it. */
public final class ViewHelper {
    public static final Field reflectedField = find();

    private ViewHelper() {
    }

    private static Field find() {
        try {
            Field field = AbsListView.class.getDeclaredField("mIsChildViewEnabled");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException | RuntimeException missing) {
            return null;
        }
    }
}
