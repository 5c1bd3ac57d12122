/*
 * Builds two Compose-style panels for a live-stream console, picking one by the variant chosen at
 * construction: the lucky-bag panel and the account card. Each call of invoke reads shared
 * console, autopilot and app state, draws rows through DebugComponents and Button helpers, and
 * hands user actions to callbacks that are created once and kept in the composer's remembered
 * slots. The three MutableState holders passed in tie both panels to the caller: the org-code
 * text, a status string and the list of bag templates. Callers must pass a scope, a Composer and
 * an Integer flag word to invoke, in that order.
 */
package app.ui2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Composer;
import androidx.lifecycle.ComposerConstants;
import androidx.lifecycle.ComposerEmptyMarker;
import androidx.lifecycle.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.StateFactory;
import androidx.lifecycle.StateHolder;
import runtime.ValueState;
import font.ButtonColors;
import ui.Alignment;
import ui.Alignments;
import ui.ColorUtils;
import ui.Modifier;
import ui.Modifier2;
import app.scanner.Arrangements;
import app.scanner.BorderStroke;
import app.scanner.ColumnScope;
import app.scanner.ContentPadding;
import app.scanner.LayoutBuilder;
import app.scanner.LazyListState;
import app.scanner.ModifierFactory;
import app.scanner.Spacer;
import app.studio.AppStateStore;
import app.studio.ConsoleState;
import app.studio.LotteryPlan;
import app.studio.OrgIdentity;
import app.studio.WalletStatus;
import app.autopilot.AutoPilot;
import app.autopilot.TemplateInfo;
import app.ui.StateSetter;
import callbacks.ActionThunk;
import kotlin.text.StringsKt;
import shape.DpFactory;
import composable.ComposableLambdaFactory;
import kotlin.collections.CollectionsKt;
import format.StringFormatter;
import node.ComposeNode;
import node.ComposeNodeFields;
import node.ComposeNodeStore;
import unit.ErrorMapper;
import material.Button;
import material.IconButton;
import material.TextFieldKt;
import material.TextFormatter;
import material.ThemeDefaults;
import checks.Preconditions;

/**
 * Composable body invoked with (scope, composer, flags); one instance serves one panel, fixed by
 * variant, and the state holders are shared with whoever created it so edits made here are seen
 * there.
 */
public final class LuckyBagScreen implements Function3 {
    /**
     * Selects the panel in invoke: 0 draws the lucky-bag section, any other value falls to the
     * account-card branch.
     */
    public final int variant;
    /**
     * Used to build most callbacks and also as their recomposition key: when composer.changed
     * reports a new context, those callbacks are rebuilt.
     */
    public final Context context;
    /**
     * Holds the org-code string; the account card shows it in the text field and the bind action
     * reads it, while the lucky-bag panel only passes it to a plan-list callback.
     */
    public final MutableState orgCode;
    /**
     * Holds a status string: blank means idle and enables sending, "lottery" switches the send
     * label to its in-progress text, and in the account card any non-blank value is shown below
     * the code field.
     */
    public final MutableState lotteryStatus;
    /**
     * Holds a List of TemplateInfo loaded by the read-bags action; an empty list makes the panel
     * show a status message instead of template rows.
     */
    public final MutableState bagList;

    public LuckyBagScreen(Context context, MutableState orgCode, MutableState lotteryStatus, MutableState bagList, int variant) {
        this.variant = variant;
        this.context = context;
        this.orgCode = orgCode;
        this.lotteryStatus = lotteryStatus;
        this.bagList = bagList;
    }

    // Variant 0 draws the lucky bag section of the console, the other variant the account card.
    /** The same with the states as the smart-send screen holds them. */
    public LuckyBagScreen(Context context, C0.j0_2 orgCode, C0.j0_2 lotteryStatus, C0.j0_2 bagList, int variant) {
        // Each holder is cast to MutableState, so every argument must already be one or the cast
        // throws ClassCastException before any field is set.
        this(context, (MutableState) orgCode, (MutableState) lotteryStatus, (MutableState) bagList, variant);
    }

    /**
     * Unpacks the three untyped arguments, rejects a null scope via checkNotNullParameter, then
     * draws the panel picked by variant and always returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        MutableState bags = this.bagList;
        Context context = this.context;
        MutableState status = this.lotteryStatus;
        // Sentinel the composer returns for a slot that has never been written; comparing against
        // it is how each callback below is created only on the first pass.
        Object composerConstants = ComposerConstants.Empty;
        MutableState code = this.orgCode;
        // Only used as the last fallback when neither org source supplies a code.
        String emptyText = "";
        switch (this.variant) {
            case 0:
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ConsoleSectionCard");
                // The low bits of flags tell shouldExecute whether this pass can be skipped; when
                // it can, skipToGroupEnd keeps what was drawn before and nothing below runs.
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // With saved plans, a selectable list of plan names is drawn with the active index
                // highlighted; without any, a single hint text is drawn in its own group.
                if (!ConsoleState.getPlans().isEmpty()) {
                    composer.startReplaceableGroup(-1353525003);
                    Iterable plans = ConsoleState.getPlans();
                    // Presizes the name list to the plan count when plans is a Collection,
                    // otherwise to 10; the loop keeps plan order so list positions match plan
                    // indexes.
                    ArrayList planNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(plans, 10));
                    Iterator planIterator = plans.iterator();
                    while (planIterator.hasNext()) {
                        planNames.add(((LotteryPlan) planIterator.next()).name);
                    }
                    int activePlanIndex = ConsoleState.activePlan.get();
                    boolean contextChanged = composer.changed(context);
                    // The slot is read before the check and written back only when the context
                    // changed or the slot is empty, so the same callback object survives
                    // recompositions; moving or removing any rememberedValue call would shift
                    // which stored callback later reads get.
                    Object onPlanSelect = composer.rememberedValue();
                    if (contextChanged || onPlanSelect == composerConstants) {
                        onPlanSelect = new SettingsCallback(context, 0);
                        composer.updateRememberedValue(onPlanSelect);
                    }
                    Function1 planSelectCallback = (Function1) onPlanSelect;
                    // This callback does not depend on context, so it is built just once from the
                    // org-code state and never replaced.
                    Object onPlanSecondary = composer.rememberedValue();
                    if (onPlanSecondary == composerConstants) {
                        onPlanSecondary = new StateSetter(code, 2);
                        composer.updateRememberedValue(onPlanSecondary);
                    }
                    DebugComponents.renderSelectableList(planNames, activePlanIndex, planSelectCallback, (Function1) onPlanSecondary, composer, 3072);
                    Spacer.draw(composer, ModifierFactory.height(Modifier.Companion, 8));
                    LotteryPlan activePlan = ConsoleState.getActivePlan();
                    // Both branches open a group with its own key and close it, keeping the group
                    // structure balanced whether or not an active plan exists.
                    if (activePlan == null) {
                        composer.startReplaceableGroup(-1353109325);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1353109324);
                        String productName = activePlan.productName;
                        // A blank product name is shown as "未设置" instead of an empty value.
                        if (StringsKt.isBlank(productName)) {
                            productName = "未设置";
                        }
                        Object[] priceArgs = new Object[1];
                        // Converts the price from cents to yuan for display, for example 1990
                        // cents gives 19.9 and the format yields "¥19.90".
                        priceArgs[0] = Double.valueOf(activePlan.priceCent / 100.0d);
                        String price = String.format("¥%.2f", Arrays.copyOf(priceArgs, 1));
                        DebugComponents.renderSectionHeader("奖品", productName + "  " + price, composer, 6);
                        // The winner count is a fixed text, not read from the plan.
                        DebugComponents.renderSectionHeader("中奖人数", "1 人（固定）", composer, 54);
                        DebugComponents.renderSectionHeader("参与任务", activePlan.describeTasks(), composer, 6);
                        // Countdown and validity are shown as the number followed by a unit, such
                        // as 15 and " 分钟".
                        DebugComponents.renderSectionHeader("开奖倒计时", TextFormatter.append(new StringBuilder(), activePlan.countdownMin, " 分钟"), composer, 6);
                        DebugComponents.renderSectionHeader("奖品有效期", TextFormatter.append(new StringBuilder(), activePlan.validDays, " 天"), composer, 6);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1353631333);
                    Button.Text("还没有方案", null, BroadcastController.bodyColor, ErrorMapper.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    composer.endGroup(false);
                }
                Spacer.draw(composer, ModifierFactory.height(Modifier.Companion, 6));
                // Emits a column layout node that holds the template label and the read-bags
                // button; it is closed by endGroup(true) below.
                LazyListState columnPolicy = LayoutBuilder.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 48);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier2 materializedModifier = ColorUtils.materializeModifier(composer, Modifier.Companion);
                ComposeNodeStore.Companion.getClass();
                ComposeNode nodeConstructor = ComposeNodeFields.Constructor;
                composer.startNode();
                // On first composition a fresh node is created; on later passes the existing node
                // is reused and only its measure policy, locals, key hash and modifier are set
                // again.
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                StateFactory.set(ComposeNodeFields.SetMeasurePolicy, composer, columnPolicy);
                StateFactory.set(ComposeNodeFields.SetResolvedCompositionLocals, composer, localMap);
                StateFactory.set(ComposeNodeFields.SetCompositeKeyHash, composer, Integer.valueOf(keyHash));
                StateFactory.update(composer, ComposeNodeFields.Update);
                StateFactory.set(ComposeNodeFields.SetModifier, composer, materializedModifier);
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                Button.Text("福袋模板", new BorderStroke(1.0f, true), BroadcastController.bodyColor, ErrorMapper.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
                // The read-bags callback gets both the status and the bag-list states, so it can
                // report progress and store the loaded templates; it captures no context and is
                // built only once.
                Object onReadBags = composer.rememberedValue();
                if (onReadBags == composerConstants) {
                    onReadBags = new BindingActions(status, bags, 0);
                    composer.updateRememberedValue(onReadBags);
                }
                DebugComponents.renderIconButton("读福袋", null, (Function0) onReadBags, composer, 390, 2);
                composer.endGroup(true);
                Spacer.draw(composer, ModifierFactory.height(Modifier.Companion, 4));
                // The list is read through the state again here and in the loops below, so each
                // read registers this panel to redraw when the loaded templates change.
                if (!((List) bags.getValue()).isEmpty()) {
                    composer.startReplaceableGroup(-1352091997);
                    Iterable templates = (List) bags.getValue();
                    ArrayList templateLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(templates, 10));
                    Iterator templateIterator = templates.iterator();
                    while (templateIterator.hasNext()) {
                        TemplateInfo templateInfo = (TemplateInfo) templateIterator.next();
                        String title = templateInfo.title;
                        // A blank title falls back to "福袋"; a template with that blank title and 3
                        // winners is labelled "福袋 · 自带 3 份".
                        if (StringsKt.isBlank(title)) {
                            title = "福袋";
                        }
                        templateLabels.add(title + " · 自带 " + templateInfo.winners + " 份");
                    }
                    // Position of the template the active plan uses, -1 when none matches
                    Iterator matchIterator = ((List) bags.getValue()).iterator();
                    // Counts up until a template id equals the active plan's template id; running
                    // off the end sets -1. With ids a, b, c and a plan using b the result is 1.
                    int selectedTemplate = 0;
                    while (true) {
                        if (!matchIterator.hasNext()) {
                            selectedTemplate = -1;
                            break;
                        }
                        String templateId = ((TemplateInfo) matchIterator.next()).templateId;
                        // The active plan is fetched again for every template; a missing plan or a
                        // null template id is compared as empty text.
                        LotteryPlan currentPlan = ConsoleState.getActivePlan();
                        String planTemplateId = "";
                        if (currentPlan != null && (planTemplateId = currentPlan.templateId) == null) {
                            planTemplateId = "";
                        }
                        if (templateId.equals(planTemplateId)) {
                            break;
                        }
                        selectedTemplate++;
                    }
                    boolean contextChanged2 = composer.changed(context);
                    Object onTemplateSelect = composer.rememberedValue();
                    // Selecting a template needs the context and the bag list, so the handler is
                    // rebuilt whenever the context changes.
                    if (contextChanged2 || onTemplateSelect == composerConstants) {
                        onTemplateSelect = new ActionHandler2(context, bags, 1);
                        composer.updateRememberedValue(onTemplateSelect);
                    }
                    Function1 templateSelectCallback = (Function1) onTemplateSelect;
                    Object onTemplateSecondary = composer.rememberedValue();
                    if (onTemplateSecondary == composerConstants) {
                        onTemplateSecondary = new ActionThunk(23);
                        composer.updateRememberedValue(onTemplateSecondary);
                    }
                    DebugComponents.renderSelectableList(templateLabels, selectedTemplate, templateSelectCallback, (Function1) onTemplateSecondary, composer, 3072);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1352260110);
                    String statusMessage = (String) ConsoleState.statusMessage.getValue();
                    // With no templates the shared status message is shown, or "暂无福袋" when that
                    // message is blank.
                    DebugComponents.renderHighlightedText(StringsKt.isBlank(statusMessage) ? "暂无福袋" : statusMessage, BroadcastController.borderColor, composer, 48);
                    composer.endGroup(false);
                }
                Spacer.draw(composer, ModifierFactory.height(Modifier.Companion, 8));
                // Kept as a local because the total is read again for the sent-count line further
                // down.
                StateHolder lotteryTotalState = ConsoleState.lotteryTotal;
                int lotteryTotal = lotteryTotalState.get();
                boolean contextChanged3 = composer.changed(context);
                Object onTotalChange = composer.rememberedValue();
                if (contextChanged3 || onTotalChange == composerConstants) {
                    onTotalChange = new SettingsCallback(context, 6);
                    composer.updateRememberedValue(onTotalChange);
                }
                // Each stepper and switch below reads its current value from ConsoleState and
                // writes changes through its own SettingsCallback mode, each one keyed on context
                // like the callbacks above.
                DebugComponents.renderCounterStepper("本场福袋总数", lotteryTotal, "个", 0, (Function1) onTotalChange, composer, 390, 8);
                // Batch size and reserve are shown as read-only counts; they are only read here
                // and reused in the sent-count line.
                DebugComponents.renderSectionHeader("弹幕触发", ConsoleState.getLotteryBatchSize() + " 个", composer, 6);
                DebugComponents.renderSectionHeader("人气触发", ConsoleState.getLotteryReserve() + " 个", composer, 6);
                boolean heatOn = ((Boolean) ConsoleState.lotteryHeatOn.getValue()).booleanValue();
                boolean contextChanged4 = composer.changed(context);
                Object onHeatToggle = composer.rememberedValue();
                if (contextChanged4 || onHeatToggle == composerConstants) {
                    onHeatToggle = new SettingsCallback(context, 7);
                    composer.updateRememberedValue(onHeatToggle);
                }
                DebugComponents.renderSwitchRow("人气触发发福袋", heatOn, (Function1) onHeatToggle, composer, 6);
                boolean taskStageOn = ((Boolean) ConsoleState.autoTaskStage.getValue()).booleanValue();
                boolean contextChanged5 = composer.changed(context);
                Object onTaskStageToggle = composer.rememberedValue();
                if (contextChanged5 || onTaskStageToggle == composerConstants) {
                    onTaskStageToggle = new SettingsCallback(context, 8);
                    composer.updateRememberedValue(onTaskStageToggle);
                }
                DebugComponents.renderSwitchRow("参与任务按阶段换", taskStageOn, (Function1) onTaskStageToggle, composer, 6);
                ValueState coldOnState = ConsoleState.coldLotteryOn;
                boolean coldOn = ((Boolean) coldOnState.getValue()).booleanValue();
                boolean contextChanged6 = composer.changed(context);
                Object onColdToggle = composer.rememberedValue();
                if (contextChanged6 || onColdToggle == composerConstants) {
                    onColdToggle = new SettingsCallback(context, 9);
                    composer.updateRememberedValue(onColdToggle);
                }
                DebugComponents.renderSwitchRow("冷场保底福袋", coldOn, (Function1) onColdToggle, composer, 6);
                // The three cold-start steppers appear only while the cold switch is on; the empty
                // else group keeps the composer's group layout the same in both cases.
                if (((Boolean) coldOnState.getValue()).booleanValue()) {
                    composer.startReplaceableGroup(-1350578794);
                    int first = ConsoleState.coldLotteryFirst.get();
                    boolean contextChanged7 = composer.changed(context);
                    Object onFirstChange = composer.rememberedValue();
                    if (contextChanged7 || onFirstChange == composerConstants) {
                        onFirstChange = new SettingsCallback(context, 10);
                        composer.updateRememberedValue(onFirstChange);
                    }
                    DebugComponents.renderCounterStepper("开播第几分钟放第一个保底", first, "分", 0, (Function1) onFirstChange, composer, 390, 8);
                    int gap = ConsoleState.coldLotteryGap.get();
                    boolean contextChanged8 = composer.changed(context);
                    Object onGapChange = composer.rememberedValue();
                    if (contextChanged8 || onGapChange == composerConstants) {
                        onGapChange = new SettingsCallback(context, 1);
                        composer.updateRememberedValue(onGapChange);
                    }
                    DebugComponents.renderCounterStepper("两个保底之间隔多少分钟", gap, "分", 0, (Function1) onGapChange, composer, 390, 8);
                    int maxCold = ConsoleState.coldLotteryMax.get();
                    boolean contextChanged9 = composer.changed(context);
                    Object onMaxChange = composer.rememberedValue();
                    if (contextChanged9 || onMaxChange == composerConstants) {
                        onMaxChange = new SettingsCallback(context, 2);
                        composer.updateRememberedValue(onMaxChange);
                    }
                    DebugComponents.renderCounterStepper("本场最多保底几个", maxCold, "个", 0, (Function1) onMaxChange, composer, 390, 8);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1350006999);
                    composer.endGroup(false);
                }
                ValueState finishBigState = ConsoleState.finishBigOn;
                boolean finishBigOn = ((Boolean) finishBigState.getValue()).booleanValue();
                boolean contextChanged10 = composer.changed(context);
                Object onFinishToggle = composer.rememberedValue();
                if (contextChanged10 || onFinishToggle == composerConstants) {
                    onFinishToggle = new SettingsCallback(context, 3);
                    composer.updateRememberedValue(onFinishToggle);
                }
                DebugComponents.renderSwitchRow("收尾大福袋", finishBigOn, (Function1) onFinishToggle, composer, 6);
                if (((Boolean) finishBigState.getValue()).booleanValue()) {
                    composer.startReplaceableGroup(-1349798679);
                    // The stored amount is in cents and is shown in whole yuan by integer
                    // division, so 2599 cents shows as 25 and anything below 100 shows as 0.
                    int finishPriceYuan = ConsoleState.finishPriceCent.get() / 100;
                    boolean contextChanged11 = composer.changed(context);
                    Object onPriceChange = composer.rememberedValue();
                    if (contextChanged11 || onPriceChange == composerConstants) {
                        onPriceChange = new SettingsCallback(context, 4);
                        composer.updateRememberedValue(onPriceChange);
                    }
                    DebugComponents.renderCounterStepper("收尾奖品金额（0=用方案原奖品）", finishPriceYuan, "元", 0, (Function1) onPriceChange, composer, 390, 8);
                    int finishCountdown = ConsoleState.finishCountdownMin.get();
                    boolean contextChanged12 = composer.changed(context);
                    Object onCountdownChange = composer.rememberedValue();
                    if (contextChanged12 || onCountdownChange == composerConstants) {
                        onCountdownChange = new SettingsCallback(context, 5);
                        composer.updateRememberedValue(onCountdownChange);
                    }
                    DebugComponents.renderCounterStepper("收尾开奖倒计时", finishCountdown, "分钟", 0, (Function1) onCountdownChange, composer, 390, 8);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1349398903);
                    composer.endGroup(false);
                }
                // Collects three sent counts from the autopilot and pairs each with its limit from
                // the console state for one summary line.
                int blessingSent = AutoPilot.blessingSentTotal.get();
                int lotteryBatchSize = ConsoleState.getLotteryBatchSize();
                int cardsSent = AutoPilot.cardsSent.get();
                int lotteryReserve = ConsoleState.getLotteryReserve();
                int blessingCount = AutoPilot.blessingCount.get();
                int totalLimit = lotteryTotalState.get();
                // The begin call takes the first label pieces (danmaku sent, "/", batch size) and
                // the appends add popularity sent over reserve and the overall count over the
                // total.
                StringBuilder sentLabel = StringFormatter.beginLabel("弹幕 ", blessingSent, "/", lotteryBatchSize, " · 人气 ");
                sentLabel.append(cardsSent);
                sentLabel.append("/");
                sentLabel.append(lotteryReserve);
                sentLabel.append(" · 共 ");
                sentLabel.append(blessingCount);
                sentLabel.append("/");
                sentLabel.append(totalLimit);
                DebugComponents.renderSectionHeader("本场已发", sentLabel.toString(), composer, 6);
                Spacer.draw(composer, ModifierFactory.height(Modifier.Companion, 8));
                // While the status is exactly "lottery" the button reads "发放中…"; otherwise it
                // names the current manual stage.
                String sendLabel = Intrinsics.areEqual((String) status.getValue(), "lottery") ? "发放中…" : StringFormatter.formatLabel("发福袋 · ", ConsoleState.getStageName(ConsoleState.manualStage.get()));
                // Sending is enabled only when the status is blank, an active plan exists and auto
                // switching is on, so an action in progress blocks a second send.
                boolean canSend = StringsKt.isBlank((String) status.getValue()) && ConsoleState.getActivePlan() != null && ConsoleState.isAutoSwitch();
                boolean contextChanged13 = composer.changed(context);
                Object onSend = composer.rememberedValue();
                if (contextChanged13 || onSend == composerConstants) {
                    // The send action gets the status state so it can mark itself running, plus
                    // the context it needs to act.
                    onSend = new ActionRunner(status, context, 0);
                    composer.updateRememberedValue(onSend);
                }
                DebugComponents.renderToggleButton(sendLabel, null, canSend, DebugComponents.colorAvailable, (Function0) onSend, composer, 3072);
                return unit;
            default:
                ColumnScope columnScope2 = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Integer) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$CardBox");
                // Same skip check as the lucky-bag branch, run on the flags for this panel.
                if (!composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                Button.Text("当前账号", null, BroadcastController.bodyColor, ErrorMapper.sp(10), ButtonColors.Primary, ErrorMapper.sp(1), null, 0L, 0, false, 0, 0, null, composer2, 102261126, 0, 261802);
                Modifier companion = Modifier.Companion;
                // Column of user name and status label, padded on one side by 8; the same column
                // node steps as above then follow.
                Modifier2 rowPadding = Spacer.padding(ModifierFactory.BASE, 0.0f, 8, 0.0f, 0.0f, 13);
                Alignment alignment = Alignments.Start;
                LazyListState columnPolicy2 = LayoutBuilder.columnMeasurePolicy(Arrangements.Top, alignment, composer2, 48);
                int keyHash2 = Long.hashCode(composer2.compositeKeyHash);
                CompositionLocalMap localMap2 = composer2.currentCompositionLocalMap();
                Modifier2 materializedModifier2 = ColorUtils.materializeModifier(composer2, rowPadding);
                ComposeNodeStore.Companion.getClass();
                ComposeNode nodeConstructor2 = ComposeNodeFields.Constructor;
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(nodeConstructor2);
                } else {
                    composer2.useNode();
                }
                StateFactory.set(ComposeNodeFields.SetMeasurePolicy, composer2, columnPolicy2);
                StateFactory.set(ComposeNodeFields.SetResolvedCompositionLocals, composer2, localMap2);
                StateFactory.set(ComposeNodeFields.SetCompositeKeyHash, composer2, Integer.valueOf(keyHash2));
                StateFactory.update(composer2, ComposeNodeFields.Update);
                StateFactory.set(ComposeNodeFields.SetModifier, composer2, materializedModifier2);
                // A blank user name is shown as "已登录".
                String userLabel = (String) AppStateStore.userName.getValue();
                if (StringsKt.isBlank(userLabel)) {
                    userLabel = "已登录";
                }
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                Button.Text(userLabel, new BorderStroke(1.0f, true), BroadcastController.titleColor, ErrorMapper.sp(15), ButtonColors.Secondary, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597824, 0, 262056);
                BroadcastController.StatusLabel(0, composer2);
                composer2.endGroup(true);
                OrgIdentity orgIdentity = (OrgIdentity) AppStateStore.currentTaskInfo.getValue();
                WalletStatus walletStatus = (WalletStatus) AppStateStore.pendingItem.getValue();
                // The account counts as bound when either the identity or the wallet status
                // reports bound; both may be null.
                boolean hasOrg = (orgIdentity != null && orgIdentity.bound) || (walletStatus != null && walletStatus.bound);
                String orgCodeText = null;
                // The org name is taken from the wallet status first, then from the identity, and
                // when both are blank from the search-query state.
                String orgNameText = walletStatus != null ? walletStatus.orgName : null;
                if (orgNameText == null) {
                    orgNameText = "";
                }
                if (StringsKt.isBlank(orgNameText)) {
                    String identityName = orgIdentity != null ? orgIdentity.orgName : null;
                    if (identityName == null) {
                        identityName = "";
                    }
                    orgNameText = StringsKt.isBlank(identityName) ? (String) AppStateStore.searchQuery.getValue() : identityName;
                }
                // The code prefers the identity's org code and only falls back to the wallet's
                // code when that is blank; if neither gives one it ends as empty text.
                String identityCode = orgIdentity != null ? orgIdentity.orgCode : null;
                if (identityCode == null) {
                    identityCode = "";
                }
                if (StringsKt.isBlank(identityCode)) {
                    if (walletStatus != null) {
                        orgCodeText = walletStatus.orgCode;
                    }
                } else {
                    orgCodeText = identityCode;
                }
                if (orgCodeText == null) {
                    orgCodeText = emptyText;
                }
                // A bound account shows the org name, when not blank, and the code line; an
                // unbound one shows a single hint that binding is optional and happens when a code
                // is entered.
                if (hasOrg) {
                    composer2.startReplaceableGroup(-346347769);
                    if (StringsKt.isBlank(orgNameText)) {
                        composer2.startReplaceableGroup(-346144409);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-346282514);
                        Button.Text(orgNameText, Spacer.padding(companion, 0.0f, 10, 0.0f, 0.0f, 13), BroadcastController.titleColor, ErrorMapper.sp(16), ButtonColors.Secondary, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597872, 0, 262056);
                        composer2.endGroup(false);
                    }
                    // A code such as A1 gives "机构码：A1"; a blank code gives "机构码：--".
                    String orgCodeLabel = !StringsKt.isBlank(orgCodeText) ? "机构码：".concat(orgCodeText) : "机构码：--";
                    Button.Text(orgCodeLabel, Spacer.padding(companion, 0.0f, 4, 0.0f, 0.0f, 13), BroadcastController.bodyColor, ErrorMapper.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 25008, 0, 262120);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceableGroup(-345947745);
                    Button.Text("未绑定机构，可略过；有机构码填码自动绑定。", Spacer.padding(companion, 0.0f, 10, 0.0f, 0.0f, 13), BroadcastController.bodyColor, ErrorMapper.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 25014, 0, 262120);
                    composer2.endGroup(false);
                }
                // The field shows the shared org-code state and writes edits back to it through a
                // setter built only once.
                String codeInput = (String) code.getValue();
                Modifier2 fieldPadding = Spacer.padding(ModifierFactory.BASE, 0.0f, 8, 0.0f, 0.0f, 13);
                Object onCodeChange = composer2.rememberedValue();
                if (onCodeChange == composerConstants) {
                    onCodeChange = new StateSetter(code, 29);
                    composer2.updateRememberedValue(onCodeChange);
                }
                TextFieldKt.TextField(codeInput, (Function1) onCodeChange, fieldPadding, false, null, ComposableSingletons.textFieldLabel, null, null, null, null, null, true, 0, 0, null, null, composer2, 1573296, 12582912, 8257464);
                // Any non-blank status appears under the field: accent color when the text
                // contains "已绑定", the second border color otherwise.
                if (StringsKt.isBlank((String) status.getValue())) {
                    composer2.startReplaceableGroup(-345325017);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceableGroup(-345461076);
                    String statusText = (String) status.getValue();
                    long statusColor = StringsKt.contains((String) status.getValue(), "已绑定", false) ? BroadcastController.accentColor : BroadcastController.borderColor2;
                    Button.Text(statusText, Spacer.padding(companion, 0.0f, 6, 0.0f, 0.0f, 13), statusColor, ErrorMapper.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24624, 0, 262120);
                    composer2.endGroup(false);
                }
                // The bind action reads the entered code and writes its outcome into the status
                // state, which the block above then displays.
                Object onBind = composer2.rememberedValue();
                if (onBind == composerConstants) {
                    onBind = new BindingActions(code, status, 3);
                    composer2.updateRememberedValue(onBind);
                }
                ContentPadding contentPadding = ThemeDefaults.contentPadding;
                // Full-width bind button, height 48 with top padding 8; hasOrg is handed to its
                // content lambda.
                IconButton.Button((Function0) onBind, Spacer.padding(ModifierFactory.height(ModifierFactory.BASE, 48), 0.0f, 8, 0.0f, 0.0f, 13), false, DpFactory.create(18), ThemeDefaults.buttonColors(BroadcastController.accentColor, 0L, composer2, 14), null, null, null, ComposableLambdaFactory.composableLambda(-1495693397, new ButtonContent(3, hasOrg), composer2), composer2, 805306422, 484);
                Spacer.draw(composer2, ModifierFactory.height(companion, 12));
                boolean contextChanged14 = composer2.changed(context);
                Object onLowerAction = composer2.rememberedValue();
                if (contextChanged14 || onLowerAction == composerConstants) {
                    // The lower action takes the context and the bag-list state and is rebuilt
                    // when the context changes, like the other context-keyed callbacks.
                    onLowerAction = new ActionRunner(context, bags, 5);
                    composer2.updateRememberedValue(onLowerAction);
                }
                // Drawn after a spacer of 12, with height 44; its label comes from a shared
                // composable rather than being built here.
                IconButton.TextButton((Function0) onLowerAction, ModifierFactory.height(ModifierFactory.BASE, 44), false, DpFactory.create(16), null, null, null, ComposableSingletons.lowerButtonContent, composer2, 805306416, 500);
                return unit;
        }
    }
}
