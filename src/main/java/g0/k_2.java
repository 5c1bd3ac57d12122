package g0;

import app.studio.ConsoleState;
import app.studio.LotteryPlan;

import java.util.UUID;

/**
 * Click handlers on one state, chosen by kind: 2 and 7 flip an expanded flag, 3 opens the plan
 * dialog on a new plan, 8 closes it, 13 reads the account screen's preflight progress (the bar's
 * value, 0 to 1) without writing, 14 opens the account card's QR dialog.
 */
public final class k_2 implements A3.a {
    public final C0.j0_2 state;
    public final int kind;

    public k_2(C0.j0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 3:
                state.setValue(new LotteryPlan(UUID.randomUUID().toString(),
                        "福袋方案 " + (ConsoleState.getPlans().size() + 1), "", 0));
                break;
            case 8:
                state.setValue(null);
                break;
            case 13:
                return ((Number) state.getValue()).floatValue();
            case 14:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(!(Boolean) state.getValue());
                break;
        }
        return m3.m_2.a;
    }
}
