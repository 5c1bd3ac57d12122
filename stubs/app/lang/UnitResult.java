// Stand-in name for kotlin.Unit, under the name the code gives it.
package app.lang;

import kotlin.Unit;

/** Holds the one kotlin.Unit value under the name UnitResult.INSTANCE. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
