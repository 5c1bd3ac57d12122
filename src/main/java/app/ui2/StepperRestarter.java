package app.ui2;

import kotlin.jvm.functions.Function1;

/** Restarts DebugComponents.renderStepper with the same arguments. */
public final class StepperRestarter implements A3.e_2 {
    public final String title;
    public final int value;
    public final String unit;
    public final int step;
    public final Function1 onChange;
    public final int changed;
    public final int defaults;

    public StepperRestarter(String title, int value, String unit, int step, Function1 onChange, int changed,
            int defaults) {
        this.title = title;
        this.value = value;
        this.unit = unit;
        this.step = step;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        DebugComponents.renderStepper(title, value, unit, step, onChange, (C0.N_2) composer, C0.u_2.E(changed | 1),
                defaults);
        return m3.m_2.a;
    }
}
