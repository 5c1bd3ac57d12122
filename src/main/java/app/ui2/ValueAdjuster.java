/*
 * Passes a value derived from a stored int to a callback each time it is invoked, and returns
 * Unit. Variants 0 and 1 pass the value unchanged, variant 2 passes it lowered by 10, and any
 * other variant passes it raised by 10, with results clamped to 10…720.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueAdjuster implements A3.a {
    public final int variant;
    public final Function1 callback;
    /**
     * The value passed as-is for variants 0 and 1, and the base for the steps of 10.
     */
    public final int value;

    public ValueAdjuster(Function1 callback, int value, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 2:
                // Step down by 10, never below 10.
                int i = this.value - 10;
                // For example, 15 − 10 = 5 is raised to 10, while 100 gives 90.
                if (i < 10) {
                    i = 10;
                }
                this.callback.invoke(Integer.valueOf(i));
                return Unit.INSTANCE;
            default:
                // Step up by 10, never above 720.
                int i2 = this.value + 10;
                // For example, 715 + 10 = 725 is clamped to 720.
                if (i2 > 720) {
                    i2 = 720;
                }
                this.callback.invoke(Integer.valueOf(i2));
                return Unit.INSTANCE;
        }
    }

    /** The adjustment under A3.a's name, as the lists and steppers that remember it call it. */
    @Override
    public final Object a() {
        // Delegates to invoke, so both entry points run the same variant.
        return invoke();
    }
}
