package app.ui2;

import androidx.compose.runtime.MutableState;
import app.studio.LotteryPlan;

import kotlin.jvm.functions.Function1;

/**
 * The plan dialog's 保存: builds the plan from the form (name, stage, product, price in yuan,
 * countdown and validity in whole minutes and days, the tasks and their keyword) on top of the plan
 * being edited and hands it to onSave. Unreadable numbers keep the plan's own values.
 */
public final class PlanSaveAction implements A3.a {
    public final Function1 onSave;
    public final MutableState price;
    public final MutableState watching;
    public final MutableState comment;
    public final MutableState share;
    public final MutableState fans;
    public final MutableState name;
    public final MutableState stage;
    public final MutableState product;
    public final MutableState keyword;
    public final MutableState countdown;
    public final MutableState validity;
    public final LotteryPlan plan;

    public PlanSaveAction(Function1 onSave, MutableState price, MutableState watching, MutableState comment,
            MutableState share, MutableState fans, MutableState name, MutableState stage, MutableState product,
            MutableState keyword, MutableState countdown, MutableState validity, LotteryPlan plan) {
        this.onSave = onSave;
        this.price = price;
        this.watching = watching;
        this.comment = comment;
        this.share = share;
        this.fans = fans;
        this.name = name;
        this.stage = stage;
        this.product = product;
        this.keyword = keyword;
        this.countdown = countdown;
        this.validity = validity;
        this.plan = plan;
    }

    @Override
    public final Object a() {
        Double yuan = J3.m_2.h0(((String) price.getValue()).trim());
        int priceCent = yuan == null ? plan.priceCent : (int) Math.round(yuan * 100);
        Integer minutes = J3.n_2.p0(((String) countdown.getValue()).trim());
        Integer days = J3.n_2.p0(((String) validity.getValue()).trim());
        String planName = ((String) name.getValue()).trim();
        LotteryPlan saved = new LotteryPlan(plan.planId, planName.isEmpty() ? plan.name : planName,
                ((Number) stage.getValue()).intValue(), plan.prizeType, ((String) product.getValue()).trim(), priceCent,
                plan.winners, (Boolean) watching.getValue(), (Boolean) comment.getValue(),
                ((String) keyword.getValue()).trim(), (Boolean) share.getValue(), (Boolean) fans.getValue(),
                minutes == null ? plan.countdownMin : Math.max(1, minutes), days == null ? plan.validDays : Math.max(1, days),
                plan.templateId);
        onSave.invoke(saved);
        return m3.m_2.a;
    }
}
