package A0;

import app.ui2.DebugComponents;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Restart lambdas of the console's list pieces, chosen by kind: 5 DebugComponents.renderSelectableList,
 * 6 renderCountItem, each called again with the same arguments.
 */
public final class E_2 implements A3.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int kind;

    public E_2(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        int updated = C0.u_2.E(changed | 1);
        if (kind == 5) {
            DebugComponents.renderSelectableList((ArrayList) first, (Integer) second, (Function1) third,
                    (Function1) fourth, (C0.N_2) composer, updated);
        } else {
            DebugComponents.renderCountItem((String) first, (Integer) second, (S0.p_2) third, (String) fourth,
                    (C0.N_2) composer, updated);
        }
        return m3.m_2.a;
    }
}
