package app.prefs;

/** app.studio.DensityHelper, whose saveItems keeps the deleted product ids, under the name ProductDeleter imports. */
public final class DensityHelper extends app.studio.DensityHelper {
    private DensityHelper() {
    }
}
