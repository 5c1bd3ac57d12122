package app.storage;

import android.content.Context;

import java.util.Collection;

/** app.studio.DensityHelper under the name the chain product pull imports; R saves the deleted ids. */
public final class DensityHelper extends app.studio.DensityHelper {
    private DensityHelper() {
    }

    /** saveItems under this name. */
    public static void R(Context context, Collection<?> deletedIds) {
        saveItems(context, deletedIds);
    }
}
