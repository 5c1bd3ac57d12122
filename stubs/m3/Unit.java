// Stand-in name for kotlin.Unit under the simple name the code writes out in full (m3.Unit.INSTANCE).
package m3;

/** Hands on to kotlin.Unit: INSTANCE is the real Unit value. */
public final class Unit {
    /** kotlin.Unit.INSTANCE. */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
