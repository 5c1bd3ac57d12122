/*
 * Renders one of two settings panels for a live-selling console, chosen by kind: coupon issuing
 * when kind is 0, seckill restocking otherwise. Each render reads counters and flags from
 * ConsoleState, AutoPilot and StringFormatter and draws stepper, switch, info and button rows
 * through DebugComponents. Each control gets a callback object built from the Context and, for the
 * load, select and run actions, the shared runningTask and items holders. The load button's
 * callback receives the items holder, and its list is read back here to build dropdown labels and
 * locate the current selection. runningTask disables the primary button while any task name is set
 * and turns its label into an in-progress message for the matching task.
 */
package app.ui2;

import android.content.Context;

import app.autopilot.AutoPilot;
import app.autopilot.CouponInfo;
import app.autopilot.ShelfInfo;
import app.live.StringFormatter;
import app.studio.ConsoleState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Acts as a three-argument function so it can be passed as section content; the first argument is
 * ignored, the second must be a C0.N_2 and the third an Integer of change flags, or the casts in
 * invoke throw ClassCastException.
 */
public final class CouponSectionContent implements Function3 {
    // 0 renders the coupon section, any other value the seckill restock section
    public final int kind;
    /**
     * Passed into every settings and action callback, and used as the change key that decides
     * whether cached callbacks are rebuilt.
     */
    public final Context context;
    // name of the task currently running ("coupon" / "seckill"), blank when idle
    public final C0.j0_2 runningTask;
    // coupons or products loaded for the selector
    public final C0.j0_2 items;

    /**
     * Takes kind last, after the two holders; the same two holders are read for display and handed
     * to the action callbacks, so the panel shows whatever those actions write back into them.
     */
    public CouponSectionContent(Context context, C0.j0_2 runningTask, C0.j0_2 items, int kind) {
        this.kind = kind;
        this.context = context;
        this.runningTask = runningTask;
        this.items = items;
    }

    /**
     * Builds the whole panel on each call and always returns Unit; the branch taken depends only
     * on the kind fixed at construction.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        // Only kind 0 selects the coupon panel; 1, 2 or any other value falls through to the
        // seckill restock panel.
        switch (kind) {
            case 0:
                {
                    C0.N_2 composer = (C0.N_2) composerArg;
                    int changedFlags = (Integer) flags;
                    // The panel is drawn only when composer.P accepts the flags; its second
                    // argument is false only when bits 0x11 of the flags equal exactly 16, e.g. 16
                    // gives false, while 17 or 0 give true. When P returns false, the else branch
                    // calls composer.S() instead of drawing.
                    if (composer.P(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        S0.m_2 modifier = S0.m_2.a;
                        float spacing = 6;
                        e0.b_2.d(composer, e0.i0_2.b(modifier, spacing));
                        int couponsPerRound = ConsoleState.couponsPerRound.g();
                        Context context = this.context;
                        boolean changed = composer.h(context);
                        Object onCouponsPerRound = composer.M();
                        C0.g_2 emptyMarker = C0.n_2.a;
                        // Callback objects are reused between renders: a new one is built only
                        // when composer.h reports the context changed or composer.M() returns the
                        // C0.n_2.a marker, and h0 stores it for the next render. The same pattern
                        // repeats for every callback below.
                        if (changed || onCouponsPerRound == emptyMarker) {
                            // Each setting row passes its own integer (14, 15, 16 and 17 in this
                            // panel) with the same context to SettingsCallback, so reusing a
                            // number would wire two rows to the same handler code.
                            onCouponsPerRound = new SettingsCallback(context, 14);
                            composer.h0(onCouponsPerRound);
                        }
                        DebugComponents.StepperRow("每轮发放", couponsPerRound, "张", 0, (Function1) onCouponsPerRound, composer, 390, 8);
                        e0.b_2.d(composer, e0.i0_2.b(modifier, spacing));
                        int durationMinutes = ConsoleState.couponDurationMinutes.g();
                        boolean changed2 = composer.h(context);
                        Object onDuration = composer.M();
                        if (changed2 || onDuration == emptyMarker) {
                            onDuration = new SettingsCallback(context, 15);
                            composer.h0(onDuration);
                        }
                        DebugComponents.StepperRow("发券时长", durationMinutes, "分钟", 0, (Function1) onDuration, composer, 390, 8);
                        e0.b_2.d(composer, e0.i0_2.b(modifier, spacing));
                        // row node: label text plus the load button
                        S0.f_2 verticalAlignment = S0.b_2.U;
                        e0.f0_2 rowMeasurePolicy = e0.e0_2.a(e0.h_2.a, verticalAlignment, composer, 48);
                        int compoundKeyHash = Long.hashCode(composer.T_3);
                        C0.y0_2 localMap = composer.l();
                        S0.p_2 materializedModifier = S0.a.c(composer, modifier);
                        s1.y_2 constructor = s1.f_2.b;
                        // Begins the label-and-button row; the branch on composer.S picks k with
                        // the row constructor or k0, then the C calls attach measure policy, local
                        // map, key hash and modifier in a fixed order before the row's children.
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        C0.u_2.C(s1.f_2.e, composer, rowMeasurePolicy);
                        C0.u_2.C(s1.f_2.d, composer, localMap);
                        Integer keyHash = compoundKeyHash;
                        C0.u_2.C(s1.f_2.f, composer, keyHash);
                        C0.u_2.y(composer, s1.f_2.g);
                        C0.u_2.C(s1.f_2.c, composer, materializedModifier);
                        long textColor = BroadcastController.bodyColor;
                        long fontSize = z.c_2.t(11);
                        if (!(1.0F > 0.0)) {
                            f0.a.a("invalid weight; must be greater than zero");
                        }
                        // The label is given a weight of 1.0F through T_2, in bodyColor at the
                        // size from z.c_2.t(11).
                        z0.a2.b("发哪张券", new app.scanner.T_2(1.0F, true), textColor, fontSize, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 24966, 0, 262120);
                        Object onLoad = composer.M();
                        C0.j0_2 runningTask = this.runningTask;
                        C0.j0_2 items = this.items;
                        // Unlike the other callbacks, this one is rebuilt only on the empty marker
                        // and never checks the context, since BindingActions is built from the two
                        // holders alone.
                        if (onLoad == emptyMarker) {
                            onLoad = new BindingActions(runningTask, items, 1);
                            composer.h0(onLoad);
                        }
                        DebugComponents.SmallButton("读券", null, (Function0) onLoad, composer, 390, 2);
                        // Closes the row begun at a0(); children added to the row must stay
                        // between that call and this one.
                        composer.p(true);
                        e0.b_2.d(composer, e0.i0_2.b(modifier, 4));
                        // Each branch opens its own group with a distinct X key and closes it with
                        // p(false), so the dropdown and the empty-list hint are kept as separate
                        // groups.
                        if (!((List) items.getValue()).isEmpty()) {
                            composer.X(-1049849840);
                            Iterable value = (List) items.getValue();
                            // Labels follow list order: a blank title becomes the fixed fallback
                            // title, and a non-blank subtitle is appended after " · ". For example
                            // title "A" with blank subtitle gives "A", and blank title with
                            // subtitle "B" gives the fallback followed by " · B".
                            ArrayList<String> labels = new ArrayList<>(n3.m_2.j0(value));
                            for (CouponInfo coupon : (Iterable<CouponInfo>) value) {
                                String title = coupon.title;
                                if (StringsKt.isBlank(title)) {
                                    title = "优惠券";
                                }
                                String subtitle = coupon.subtitle;
                                String suffix = StringsKt.isBlank(subtitle) ? "" : " · ".concat(subtitle);
                                labels.add(title + suffix);
                            }
                            // Linear search for the coupon whose id matches the selected id; with
                            // items [X, Y, Z] and Y selected the index is 1, and when no id
                            // matches the loop ends with -1.
                            Iterator iterator = ((List) items.getValue()).iterator();
                            int selectedIndex = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    selectedIndex = -1;
                                    break;
                                }
                                if (((CouponInfo) iterator.next()).id.equals(ConsoleState.getSelectedCouponId())) {
                                    break;
                                }
                                selectedIndex++;
                            }
                            boolean changed3 = composer.h(context);
                            Object onSelect = composer.M();
                            if (changed3 || onSelect == emptyMarker) {
                                // The select handler gets the items holder with code 3, while the
                                // seckill panel uses code 4 for its product list.
                                onSelect = new ActionHandler2(context, items, 3);
                                composer.h0(onSelect);
                            }
                            Function1 onSelectCallback = (Function1) onSelect;
                            // The second dropdown callback depends on nothing from this render, so
                            // it is built once from W.v0_2(23) and never rebuilt for a context
                            // change.
                            Object secondCallback = composer.M();
                            if (secondCallback == emptyMarker) {
                                secondCallback = new W.v0_2(23);
                                composer.h0(secondCallback);
                            }
                            DebugComponents.DropdownSelector(labels, selectedIndex, onSelectCallback, (Function1) secondCallback, composer, 3072);
                            composer.p(false);
                        } else {
                            composer.X(-1049926038);
                            DebugComponents.HintText("暂无券", BroadcastController.borderColor, composer, 54);
                            composer.p(false);
                        }
                        e0.b_2.d(composer, e0.i0_2.b(modifier, 8));
                        // Shows the popularity-scaled coupon count with the configured duration,
                        // e.g. a scaled count of 12 and 30 minutes reads "12 张 · 30 分钟".
                        int scaledCount = ConsoleState.scaledCouponCount();
                        C0.r0_2 durationState = ConsoleState.couponDurationMinutes;
                        DebugComponents.InfoRow("按人气换算", scaledCount + " 张 · " + durationState.g() + " 分钟", composer, 6);
                        C0.u0_2 autoCouponState = ConsoleState.autoCouponOnPopularity;
                        boolean autoCoupon = (Boolean) autoCouponState.getValue();
                        boolean changed4 = composer.h(context);
                        Object onAutoCoupon = composer.M();
                        if (changed4 || onAutoCoupon == emptyMarker) {
                            onAutoCoupon = new SettingsCallback(context, 16);
                            composer.h0(onAutoCoupon);
                        }
                        DebugComponents.SwitchRow("人气到了就补券", autoCoupon, (Function1) onAutoCoupon, composer, 6);
                        // The threshold stepper appears only while auto-coupon is on; when it is
                        // off an empty keyed group is still opened and closed.
                        if ((Boolean) autoCouponState.getValue()) {
                            composer.X(-1049151813);
                            int threshold = ConsoleState.popularityThreshold.g();
                            boolean changed5 = composer.h(context);
                            Object onThreshold = composer.M();
                            if (changed5 || onThreshold == emptyMarker) {
                                onThreshold = new SettingsCallback(context, 17);
                                composer.h0(onThreshold);
                            }
                            // This stepper passes 5 as its fourth argument where the other
                            // steppers pass 0, along with different flag values.
                            DebugComponents.StepperRow("人气阈值", threshold, "分", 5, (Function1) onThreshold, composer, 3462, 0);
                            composer.p(false);
                        } else {
                            composer.X(-1048954808);
                            composer.p(false);
                        }
                        // The score is mapped to a level before labelling: below 20 gives 0, 20 to
                        // 69 gives 1, 70 and above gives 2; a score of 45 therefore shows "45 分 ·
                        // " plus the label for level 1.
                        DebugComponents.InfoRow("当前人气分",
                                StringFormatter.getPopularityScore() + " 分 · " + ConsoleState.popularityLevelLabel(
                                        StringFormatter.getPopularityScore() < 20 ? 0 : StringFormatter.getPopularityScore() < 70 ? 1 : 2),
                                composer, 6);
                        DebugComponents.InfoRow("本场已发券", AutoPilot.couponSentCount.g() + " 张", composer, 6);
                        // While runningTask equals "coupon" the button shows the in-progress text;
                        // otherwise it repeats the scaled count and duration, e.g. "发券 · 12 张 · 30
                        // 分钟".
                        String buttonText = Intrinsics.areEqual((String) runningTask.getValue(), "coupon") ? "发放中…"
                                : "发券 · " + ConsoleState.scaledCouponCount() + " 张 · " + durationState.g() + " 分钟";
                        // Enabled only when no task name is set, a coupon is selected and
                        // ConsoleState.isReady() holds; a running seckill task therefore also
                        // disables coupon sending.
                        boolean enabled = StringsKt.isBlank((String) runningTask.getValue())
                                && !StringsKt.isBlank(ConsoleState.getSelectedCouponId()) && ConsoleState.isReady();
                        boolean changed6 = composer.h(context);
                        Object onSend = composer.M();
                        if (changed6 || onSend == emptyMarker) {
                            // ActionRunner receives the runningTask holder, the context and code
                            // 1; the restock panel passes code 3 for its own action.
                            onSend = new ActionRunner(runningTask, context, 1);
                            composer.h0(onSend);
                        }
                        Function0 onSendCallback = (Function0) onSend;
                        DebugComponents.PrimaryButton(buttonText, null, enabled, DebugComponents.colorDanger, onSendCallback, composer, 3072);
                    } else {
                        composer.S();
                    }
                    // Both panels end by returning Unit, whether they drew or skipped.
                    return Unit.INSTANCE;
                }
            default:
                {
                    C0.N_2 composer = (C0.N_2) composerArg;
                    int changedFlags = (Integer) flags;
                    // Same flag gate as the coupon panel: drawing happens only when composer.P
                    // accepts the flags, otherwise composer.S() is called.
                    if (composer.P(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        S0.m_2 modifier = S0.m_2.a;
                        float spacing = 6;
                        e0.b_2.d(composer, e0.i0_2.b(modifier, spacing));
                        int seckillPerRound = ConsoleState.seckillPerRound.g();
                        Context context = this.context;
                        boolean changed = composer.h(context);
                        Object onPerRound = composer.M();
                        C0.g_2 emptyMarker = C0.n_2.a;
                        if (changed || onPerRound == emptyMarker) {
                            // Setting codes 20, 21 and 22 are used in this panel, distinct from
                            // the coupon panel's 14 to 17.
                            onPerRound = new SettingsCallback(context, 20);
                            composer.h0(onPerRound);
                        }
                        DebugComponents.StepperRow("每轮放出", seckillPerRound, "份", 0, (Function1) onPerRound, composer, 390, 8);
                        int jitter = ConsoleState.seckillJitter.g();
                        boolean changed2 = composer.h(context);
                        Object onJitter = composer.M();
                        if (changed2 || onJitter == emptyMarker) {
                            onJitter = new SettingsCallback(context, 21);
                            composer.h0(onJitter);
                        }
                        DebugComponents.StepperRow("放量抖动", jitter, "份", 0, (Function1) onJitter, composer, 390, 8);
                        int scaledCount = ConsoleState.scaledSeckillCount();
                        // restockIntervalMs() supplies the lower bound in K and the upper bound in
                        // L, in milliseconds; both are shown in whole seconds by integer division,
                        // so 4500 and 9000 display as "4~9 秒".
                        long minIntervalMs = ((Number) ConsoleState.restockIntervalMs().K).longValue();
                        long msPerSecond = 1000;
                        DebugComponents.InfoRow("按人气换算",
                                scaledCount + " 份 · 补货间隔 " + minIntervalMs / msPerSecond + "~"
                                + ((Number) ConsoleState.restockIntervalMs().L).longValue() / msPerSecond + " 秒", composer, 6);
                        float smallSpacing = 4;
                        e0.b_2.d(composer, e0.i0_2.b(modifier, smallSpacing));
                        boolean autoRestock = (Boolean) ConsoleState.autoRestock.getValue();
                        boolean changed3 = composer.h(context);
                        Object onAutoRestock = composer.M();
                        if (changed3 || onAutoRestock == emptyMarker) {
                            onAutoRestock = new SettingsCallback(context, 22);
                            composer.h0(onAutoRestock);
                        }
                        DebugComponents.SwitchRow("卖完自动补库存", autoRestock, (Function1) onAutoRestock, composer, 6);
                        e0.b_2.d(composer, e0.i0_2.b(modifier, spacing));
                        // row node: label text plus the load button
                        S0.f_2 verticalAlignment = S0.b_2.U;
                        e0.f0_2 rowMeasurePolicy = e0.e0_2.a(e0.h_2.a, verticalAlignment, composer, 48);
                        int compoundKeyHash = Long.hashCode(composer.T_3);
                        C0.y0_2 localMap = composer.l();
                        S0.p_2 materializedModifier = S0.a.c(composer, modifier);
                        s1.y_2 constructor = s1.f_2.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        C0.u_2.C(s1.f_2.e, composer, rowMeasurePolicy);
                        C0.u_2.C(s1.f_2.d, composer, localMap);
                        Integer keyHash = compoundKeyHash;
                        C0.u_2.C(s1.f_2.f, composer, keyHash);
                        C0.u_2.y(composer, s1.f_2.g);
                        C0.u_2.C(s1.f_2.c, composer, materializedModifier);
                        long textColor = BroadcastController.bodyColor;
                        long fontSize = z.c_2.t(11);
                        if (!(1.0F > 0.0)) {
                            f0.a.a("invalid weight; must be greater than zero");
                        }
                        z0.a2.b("补哪个商品的库存", new app.scanner.T_2(1.0F, true), textColor, fontSize, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
                        boolean changed4 = composer.h(context);
                        Object onLoad = composer.M();
                        C0.j0_2 runningTask = this.runningTask;
                        C0.j0_2 items = this.items;
                        // This load callback is built from the context as well as both holders, so
                        // unlike the coupon load button it is rebuilt when the context changes.
                        if (changed4 || onLoad == emptyMarker) {
                            onLoad = new LoadShelfAction(runningTask, context, items);
                            composer.h0(onLoad);
                        }
                        DebugComponents.SmallButton("读商品", null, (Function0) onLoad, composer, 6, 2);
                        composer.p(true);
                        e0.b_2.d(composer, e0.i0_2.b(modifier, smallSpacing));
                        if (!((List) items.getValue()).isEmpty()) {
                            composer.X(-746112801);
                            Iterable value = (List) items.getValue();
                            ArrayList<String> labels = new ArrayList<>(n3.m_2.j0(value));
                            // Labels come straight from each shelf's displayLabel(), in list
                            // order.
                            for (ShelfInfo shelf : (Iterable<ShelfInfo>) value) {
                                labels.add(shelf.displayLabel());
                            }
                            Iterator iterator = ((List) items.getValue()).iterator();
                            int selectedIndex = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    selectedIndex = -1;
                                    break;
                                }
                                // Intrinsics.areEqual compares the ids, so a null shelf id matches
                                // a null selected product id; no match leaves the index at -1.
                                if (Intrinsics.areEqual(((ShelfInfo) iterator.next()).id, ConsoleState.getSelectedProductId())) {
                                    break;
                                }
                                selectedIndex++;
                            }
                            boolean changed5 = composer.h(context);
                            Object onSelect = composer.M();
                            if (changed5 || onSelect == emptyMarker) {
                                onSelect = new ActionHandler2(context, items, 4);
                                composer.h0(onSelect);
                            }
                            Function1 onSelectCallback = (Function1) onSelect;
                            Object secondCallback = composer.M();
                            if (secondCallback == emptyMarker) {
                                secondCallback = new W.v0_2(23);
                                composer.h0(secondCallback);
                            }
                            // Called with the same arguments as the coupon panel's dropdown,
                            // including the W.v0_2(23) callback and flags 3072.
                            DebugComponents.DropdownSelector(labels, selectedIndex, onSelectCallback, (Function1) secondCallback, composer, 3072);
                            composer.p(false);
                        } else {
                            composer.X(-746190456);
                            DebugComponents.HintText("暂无商品", BroadcastController.borderColor, composer, 54);
                            composer.p(false);
                        }
                        e0.b_2.d(composer, e0.i0_2.b(modifier, 8));
                        // While runningTask equals "seckill" the in-progress text is shown;
                        // otherwise s.r_2.c builds the label from the scaled seckill count and the
                        // two fixed text pieces.
                        String buttonText = Intrinsics.areEqual((String) runningTask.getValue(), "seckill") ? "放量中…"
                                : s.r_2.c(ConsoleState.scaledSeckillCount(), "补一批 · ", " 份");
                        // Same gating as the coupon button but on the selected product id:
                        // disabled while any task name is set, when no product is selected, or
                        // when ConsoleState.isReady() is false.
                        boolean enabled = StringsKt.isBlank((String) runningTask.getValue())
                                && !StringsKt.isBlank(ConsoleState.getSelectedProductId()) && ConsoleState.isReady();
                        // The restock button uses actionColor, while the coupon panel's button
                        // uses DebugComponents.colorDanger.
                        long buttonColor = BroadcastController.actionColor;
                        boolean changed6 = composer.h(context);
                        Object onRestock = composer.M();
                        if (changed6 || onRestock == emptyMarker) {
                            // Code 3 selects the restock action for the shared ActionRunner type,
                            // which also gets the runningTask holder and the context.
                            onRestock = new ActionRunner(runningTask, context, 3);
                            composer.h0(onRestock);
                        }
                        DebugComponents.PrimaryButton(buttonText, null, enabled, buttonColor, (Function0) onRestock, composer, 3072);
                    } else {
                        composer.S();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
