package A0;

import android.content.Context;
import android.widget.Toast;

import app.studio.ConsoleState;
import app.studio.LotteryPlan;

import java.util.ArrayList;
import java.util.List;

/**
 * A plan dialog's delete (kind 6): removes the plan from the saved plans, keeps the active plan in
 * range, saves the console state, closes the dialog (state) and says so.
 */
public final class C_2 implements A3.a {
    public final LotteryPlan plan;
    public final Context context;
    public final C0.j0_2 state;
    public final int kind;

    public C_2(LotteryPlan plan, Context context, C0.j0_2 state, int kind) {
        this.plan = plan;
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        List<LotteryPlan> plans = new ArrayList<>();
        for (LotteryPlan p : ConsoleState.getPlans()) {
            if (!p.planId.equals(plan.planId)) {
                plans.add(p);
            }
        }
        ConsoleState.plans.setValue(plans);
        if (ConsoleState.activePlan.get() >= plans.size()) {
            ConsoleState.activePlan.set(Math.max(0, plans.size() - 1));
        }
        ConsoleState.saveConsoleState(context);
        state.setValue(null);
        Toast.makeText(context, "方案已删除", Toast.LENGTH_SHORT).show();
        return m3.m_2.a;
    }
}
