package app.ui2;

import kotlin.jvm.functions.Function1;

/**
 * A stepper's − (kind 0) or + (kind 1) button: hands value minus or plus step (1 when step is 0)
 * to onChange; the setting keeps it in its own range.
 */
public final class StepperAction implements A3.a {
    public final Function1 onChange;
    public final int value;
    public final int step;
    public final int kind;

    public StepperAction(Function1 onChange, int value, int step, int kind) {
        this.onChange = onChange;
        this.value = value;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        int by = step > 0 ? step : 1;
        onChange.invoke(kind == 0 ? value - by : value + by);
        return m3.m_2.a;
    }
}
