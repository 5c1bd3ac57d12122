/*
 * Renders the bodies of four cards in the live console, choosing the body by an index fixed at
 * construction. Each call receives a column scope, a composer and an integer of change flags. It
 * skips everything when the composer reports no work; otherwise it reads shared snapshot state
 * from the console, danmu, reply and autopilot holders to draw labels, switches, lists and
 * buttons. Click and toggle handlers are cached in the composer's remembered slots, so the order
 * in which slots are read must stay the same on every pass. Some handlers are rebuilt when the
 * context changes and others are built once. Each button row is a layout node opened with
 * startNode and closed with endGroup(true).
 */
package app.ui2;

import android.content.Context;

import actions.ActionHandler;
import app.autopilot.AutoPilot;
import app.autopilot.CommentInfo;
import app.autopilot.DanmuProcessor;
import app.autopilot.ReplyEngine;
import app.autopilot.ShelfInfo;
import app.scanner.Arrangements;
import app.scanner.ButtonScope;
import app.scanner.ColumnScope;
import app.scanner.LayoutBuilder;
import app.scanner.ModifierFactory;
import app.scanner.RowPolicy;
import app.scanner.SpacingToken;
import app.scanner.Spacer;
import app.scanner.WeightElement;
import app.studio.ConsoleState;
import checks.Preconditions;
import kotlin.collections.CollectionsKt;
import fonts.ButtonColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import material.Button;
import material.IconButton;
import node.ComposeNode;
import node.ComposeNodeFields;
import node.ComposeNodeStore;
import androidx.lifecycle.Composer;
import androidx.lifecycle.ComposerConstants;
import androidx.lifecycle.ComposerEmptyMarker;
import androidx.lifecycle.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.SnapshotState;
import androidx.lifecycle.StateFactory;
import shapes.DpFactory;
import kotlin.text.StringsKt;
import thunks.ActionThunk;
import ui.Alignment;
import ui.Alignments;
import ui.ColorUtils;
import ui.Modifier;
import ui.Modifier2;
import units.ErrorMapper;

/**
 * A three-argument function used as card content: the first argument must be a ColumnScope, the
 * second a Composer and the third an Integer of flags, and each call returns Unit. caseIndex 0
 * draws the console card, 1 the product and card-popup settings, 2 the runtime cache card, and any
 * other value the diagnostics card.
 */
public final class ConsoleCardContent implements Function3 {
    /**
     * Read only by the switch in invoke; negative values and values above 2 all fall through to
     * the diagnostics body.
     */
    public final int caseIndex;
    /**
     * Handed to the settings and action handlers; in the slots keyed on it, passing a different
     * Context makes the composer build fresh handlers on the next pass.
     */
    public final Context context;
    /**
     * Holds a different kind of value per case: a String message in case 0, a List of ShelfInfo in
     * case 1, and a Number cache size in case 2. The default case only hands it to an action
     * handler.
     */
    public final MutableState valueState;

    public ConsoleCardContent(Context context, MutableState valueState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.valueState = valueState;
    }

    /** The same with the state as the smart-send screen holds it. */
    public ConsoleCardContent(Context context, C0.j0_2 valueState, int caseIndex) {
        // The cast succeeds only if the given object is a MutableState; otherwise it throws
        // ClassCastException before any field is assigned.
        this(context, (MutableState) valueState, caseIndex);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Every branch first checks its column receiver for null, under the receiver name its card
        // function uses, then either runs its body or skips to the end of its group.
        switch (this.caseIndex) {
            // Shows the auto-open switch, counters for danmu read and the latest replies, the last
            // poll tag, the read, clear and test buttons, the message held in valueState, and the
            // newest danmu entries.
            case 0: { // ConsoleSectionCard
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$ConsoleSectionCard");
                // The low flag bit, and whether the bits under mask 0x11 differ from exactly 16,
                // decide whether the body runs. For example, flags 16 pass (0, false) and flags 17
                // pass (1, true); when shouldExecute returns false, the else branch skips the
                // whole group.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    boolean autoOpenConsole = (Boolean) ConsoleState.autoOpenConsole.getValue();
                    Context context = this.context;
                    boolean contextChanged = composer.changed(context);
                    Object rememberedValue = composer.rememberedValue();
                    Object emptyMarker = ComposerConstants.empty;
                    // The switch handler is rebuilt when the context changed or when the slot
                    // still holds the empty marker on first composition, then stored back so later
                    // passes reuse it.
                    if (contextChanged || rememberedValue == emptyMarker) {
                        rememberedValue = new SettingsCallback(context, 23);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DebugComponents.renderSwitchRow("中控台自动打开并保持", autoOpenConsole, (Function1) rememberedValue,
                            composer, 6);
                    Modifier modifier = Modifier.Companion;
                    float spacing = 6;
                    Spacer.Spacer(composer, ModifierFactory.padding(modifier, spacing));
                    SnapshotState recentDanmu = DanmuProcessor.recentDanmu;
                    // The size is read from the list on every pass, so the count follows the
                    // current recent-danmu state; an empty list shows "0 条".
                    DebugComponents.renderStatusLabel("本场读到", ((List) recentDanmu.getValue()).size() + " 条", composer, 6);
                    String reply = (String) ReplyEngine.replyState.getValue();
                    // Blank or whitespace-only replies are shown as a dash instead of an empty
                    // value; the fallback line below does the same with its condition inverted.
                    DebugComponents.renderStatusLabel("最近回复", StringsKt.isBlank(reply) ? "—" : reply, composer, 6);
                    String fallback = (String) ReplyEngine.localFallbackState.getValue();
                    DebugComponents.renderStatusLabel("最近本地/兜底", !StringsKt.isBlank(fallback) ? fallback : "—",
                            composer, 6);
                    SnapshotState lastPollTag = DanmuProcessor.lastPollTag;
                    // Both branches open a replaceable group, even the empty one, so the composer
                    // can tell the tag-shown layout apart from the tag-hidden one between passes.
                    if (!StringsKt.isBlank((CharSequence) lastPollTag.getValue())) {
                        composer.startReplaceableGroup(1427399627);
                        Spacer.Spacer(composer, ModifierFactory.padding(modifier, spacing));
                        DebugComponents.renderHighlightedText((String) lastPollTag.getValue(),
                                BroadcastController.borderColor, composer, 48);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1427525518);
                        composer.endGroup(false);
                    }
                    Spacer.Spacer(composer, ModifierFactory.padding(modifier, spacing));
                    // The row measure policy uses 8 spacing and top alignment; it is pushed into
                    // the node below together with the composition locals, key hash and modifier.
                    RowPolicy rowPolicy = LayoutBuilder.rememberRow(Arrangements.spacedBy(8), Alignments.top, composer, 6);
                    // The long composite key hash is folded to an int because the node setter
                    // below takes an Integer.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localScope = composer.currentCompositionLocalScope();
                    Modifier2 materialized = ColorUtils.toModifier2(composer, modifier);
                    ComposeNodeStore.Companion.getClass();
                    ComposeNode constructor = ComposeNodeFields.Constructor;
                    // Emits the row node holding the read / clear buttons
                    composer.startNode();
                    // On first composition the node is created from the shared constructor; on
                    // later passes the existing node is reused and receives the same setters
                    // again.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.set(ComposeNodeFields.SetMeasurePolicy, composer, rowPolicy);
                    StateFactory.set(ComposeNodeFields.SetResolvedCompositionLocals, composer, localScope);
                    Integer compositeKey = hashCode;
                    StateFactory.set(ComposeNodeFields.SetCompositeKeyHash, composer, compositeKey);
                    StateFactory.init(composer, ComposeNodeFields.SetInit);
                    StateFactory.set(ComposeNodeFields.SetModifier, composer, materialized);
                    ButtonScope rowScope = ButtonScope.Companion;
                    // Each of the two buttons gets its own weighted modifier from the row scope,
                    // built from the same base modifier.
                    Modifier2 readModifier = ButtonScope.weighted(rowScope, modifier);
                    Object readAction = composer.rememberedValue();
                    MutableState messageState = this.valueState;
                    // This handler has no key, unlike the switch handler: it is built on the first
                    // pass and kept, still holding the messageState it captured then.
                    if (readAction == emptyMarker) {
                        readAction = new ActionHandler(messageState, 4);
                        composer.updateRememberedValue(readAction);
                    }
                    DebugComponents.renderIconButton("读一次", readModifier, (Function0) readAction, composer, 390, 0);
                    Modifier2 clearModifier = ButtonScope.weighted(rowScope, modifier);
                    Object clearAction = composer.rememberedValue();
                    // Same rule as the read handler: the clear handler is created once from
                    // messageState and reused; only the case number passed to ActionHandler
                    // differs.
                    if (clearAction == emptyMarker) {
                        clearAction = new ActionHandler(messageState, 5);
                        composer.updateRememberedValue(clearAction);
                    }
                    DebugComponents.renderIconButton("清屏", clearModifier, (Function0) clearAction, composer, 390, 0);
                    // Closes the row node opened by startNode; each startNode in this class needs
                    // this matching endGroup(true), or the composer's group stack goes out of
                    // balance.
                    composer.endGroup(true);
                    Spacer.Spacer(composer, ModifierFactory.padding(modifier, spacing));
                    SpacingToken fullWidth = ModifierFactory.Default;
                    Object testAction = composer.rememberedValue();
                    if (testAction == emptyMarker) {
                        testAction = new ActionHandler(messageState, 6);
                        composer.updateRememberedValue(testAction);
                    }
                    // This button sits outside the row, so it takes the default spacing token as
                    // its modifier instead of a weight; its handler is also created once.
                    DebugComponents.renderIconButton("测试回复通道", fullWidth, (Function0) testAction, composer, 438, 0);
                    composer.startReplaceableGroup(1429330958);
                    composer.endGroup(false);
                    // The message in valueState is shown only when it is non-blank, highlighted in
                    // the primary color after a spacer.
                    if (!StringsKt.isBlank((String) messageState.getValue())) {
                        composer.startReplaceableGroup(1429376311);
                        Spacer.Spacer(composer, ModifierFactory.padding(modifier, spacing));
                        DebugComponents.renderHighlightedText((String) messageState.getValue(),
                                DebugComponents.colorPrimary, composer, 48);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1429490670);
                        composer.endGroup(false);
                    }
                    Spacer.Spacer(composer, ModifierFactory.padding(modifier, 4));
                    if (!((Collection) recentDanmu.getValue()).isEmpty()) {
                        composer.startReplaceableGroup(1429592133);
                        // Only the last 40 entries are drawn, in list order. With 55 entries,
                        // indices 15 through 54 are rendered; with 12 entries, all 12 are.
                        Iterator iterator = CollectionsKt.takeLast((List) recentDanmu.getValue(), 40).iterator();
                        while (iterator.hasNext()) {
                            DebugComponents.renderEventInfo((CommentInfo) iterator.next(), composer, 0);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1429693038);
                        composer.endGroup(false);
                    }
                } else {
                    // When the flags allow skipping, the composer jumps past this group and keeps
                    // what it emitted before.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Shows the products in valueState as a single-choice list with the focused card
            // preselected, or a placeholder when there are none. Below follow the auto-popup
            // switch, the keyword and count labels, and the loop switch; the interval stepper
            // appears only while looping is on.
            case 1: { // 商品单选 + 弹卡总开关 + 关键词 + 累计 + 没人打字就循环弹卡 + 间隔
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$ConsoleSectionCard");
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier modifier = Modifier.Companion;
                    Spacer.Spacer(composer, ModifierFactory.padding(modifier, 4));
                    MutableState productsState = this.valueState;
                    // An empty product list shows the "暂无商品" placeholder in the border color
                    // instead of the selectable list.
                    boolean empty = ((List) productsState.getValue()).isEmpty();
                    Object emptyMarker = ComposerConstants.empty;
                    Context context = this.context;
                    if (!empty) {
                        composer.startReplaceableGroup(-444861187);
                        Iterable products = (List) productsState.getValue();
                        // Because products is a List, collectionSizeOrDefault returns its size, so
                        // the titles list is presized to hold one display title per product.
                        ArrayList titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                        for (ShelfInfo shelfInfo : (Iterable<ShelfInfo>) products) {
                            titles.add(shelfInfo.displayTitle());
                        }
                        // Index of the product whose card id matches the focused card, or -1
                        Iterator iterator = ((List) productsState.getValue()).iterator();
                        // The counter advances past each product that does not match. A break
                        // leaves it at the first match, and running out of products sets it to -1.
                        // Example: card ids "", "x", "y" with focus "y" give 2; focus "z" gives
                        // -1. A blank focus id also gives -1, since blank card ids are never
                        // compared. With duplicate ids, the earliest index wins.
                        int selectedIndex = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                selectedIndex = -1;
                                break;
                            }
                            ShelfInfo shelfInfo = (ShelfInfo) iterator.next();
                            if (!StringsKt.isBlank(shelfInfo.cardId)) {
                                // The focused id is read again for each non-blank product instead
                                // of once before the loop.
                                String focusCardId = (String) ConsoleState.focusCardId.getValue();
                                if (Intrinsics.areEqual(shelfInfo.cardId, focusCardId)) {
                                    break;
                                }
                            }
                            selectedIndex++;
                        }
                        boolean contextChanged = composer.changed(context);
                        Object selectAction = composer.rememberedValue();
                        if (contextChanged || selectAction == emptyMarker) {
                            // The selection handler captures both the context and the product
                            // state, and is rebuilt when the context changes.
                            selectAction = new ActionHandler2(context, productsState, 2);
                            composer.updateRememberedValue(selectAction);
                        }
                        Function1 onSelect = (Function1) selectAction;
                        Object labelAction = composer.rememberedValue();
                        if (labelAction == emptyMarker) {
                            // The label function has no key; it is created on the first pass and
                            // kept.
                            labelAction = new ActionThunk(23);
                            composer.updateRememberedValue(labelAction);
                        }
                        // When no product matches the focused card, -1 is passed on unchanged as
                        // the selected index.
                        DebugComponents.renderSelectableList(titles, selectedIndex, onSelect, (Function1) labelAction,
                                composer, 3072);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-444941849);
                        DebugComponents.renderHighlightedText("暂无商品", BroadcastController.borderColor, composer, 54);
                        composer.endGroup(false);
                    }
                    Spacer.Spacer(composer, ModifierFactory.padding(modifier, 8));
                    boolean cardAutoOn = (Boolean) ConsoleState.cardAutoOn.getValue();
                    boolean contextChanged = composer.changed(context);
                    Object autoToggle = composer.rememberedValue();
                    if (contextChanged || autoToggle == emptyMarker) {
                        // Toggle handler 11 flips the auto-popup setting; the switch shows the
                        // current cardAutoOn value read just above.
                        autoToggle = new SettingsCallback(context, 11);
                        composer.updateRememberedValue(autoToggle);
                    }
                    DebugComponents.renderSwitchRow("弹幕问到就自动弹卡", cardAutoOn, (Function1) autoToggle, composer, 6);
                    DebugComponents.renderStatusLabel("弹卡关键词", (String) ConsoleState.cardKeyword.getValue(), composer, 6);
                    // The label shows the autopilot pendingCount value followed by "次", read fresh
                    // on each pass.
                    DebugComponents.renderStatusLabel("本场自动弹卡", AutoPilot.pendingCount.getCount() + " 次", composer, 6);
                    SnapshotState cardLoopOn = ConsoleState.cardLoopOn;
                    boolean loopOn = (Boolean) cardLoopOn.getValue();
                    boolean contextChangedForLoop = composer.changed(context);
                    Object loopToggle = composer.rememberedValue();
                    if (contextChangedForLoop || loopToggle == emptyMarker) {
                        // Loop toggle handler 12 is keyed on the context like the other setting
                        // handlers in this case.
                        loopToggle = new SettingsCallback(context, 12);
                        composer.updateRememberedValue(loopToggle);
                    }
                    DebugComponents.renderSwitchRow("没人打字就循环弹卡", loopOn, (Function1) loopToggle, composer, 6);
                    // cardLoopOn is read again instead of reusing loopOn; both reads happen in the
                    // same pass.
                    if ((Boolean) cardLoopOn.getValue()) {
                        composer.startReplaceableGroup(-443772870);
                        int loopSeconds = ConsoleState.cardLoopSec.getCount();
                        boolean contextChangedForInterval = composer.changed(context);
                        Object intervalAction = composer.rememberedValue();
                        if (contextChangedForInterval || intervalAction == emptyMarker) {
                            intervalAction = new SettingsCallback(context, 13);
                            composer.updateRememberedValue(intervalAction);
                        }
                        // The stepper shows the current loop interval in seconds from cardLoopSec,
                        // and its changes go to handler 13, which is rebuilt on context change.
                        DebugComponents.renderCounterStepper("循环间隔", loopSeconds, "秒", 10, (Function1) intervalAction,
                                composer, 3462, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-443576826);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Shows a title, a hint text and a row holding the current cache size and a clear
            // button; the button's handler gets the context and the cache state.
            case 2: { // 运行缓存
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer3 = (Composer) p2;
                int intValue3 = (Integer) p3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$CardBox");
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    long titleSize = ErrorMapper.withAlpha(10);
                    ButtonColors titleWeight = ButtonColors.Primary;
                    long withAlpha = ErrorMapper.withAlpha(1);
                    long bodyColor = BroadcastController.bodyColor;
                    Button.Text("运行缓存", null, bodyColor, titleSize, titleWeight, withAlpha, null, 0L, 0, false, 0, 0, null,
                            composer3, 102261126, 0, 261802);
                    long withAlpha2 = ErrorMapper.withAlpha(12);
                    Button.Text(
                            "开播没声、一直放垫话术时，先清缓存再回开播页重进。",
                            Spacer.padded(Modifier.Companion, 0.0F, 8, 0.0F, 0.0F, 13),
                            bodyColor,
                            withAlpha2,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer3,
                            25014,
                            0,
                            262120
                    );
                    Modifier2 rowModifier = Spacer.padded(ModifierFactory.Default, 0.0F, 12, 0.0F, 0.0F, 13);
                    Alignment alignment = Alignments.centerVertically;
                    RowPolicy rowPolicy = LayoutBuilder.rememberRow(Arrangements.Top, alignment, composer3, 48);
                    int hashCode = Long.hashCode(composer3.compositeKeyHash);
                    CompositionLocalMap localScope = composer3.currentCompositionLocalScope();
                    Modifier2 materialized = ColorUtils.toModifier2(composer3, rowModifier);
                    ComposeNodeStore.Companion.getClass();
                    ComposeNode constructor = ComposeNodeFields.Constructor;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    StateFactory.set(ComposeNodeFields.SetMeasurePolicy, composer3, rowPolicy);
                    StateFactory.set(ComposeNodeFields.SetResolvedCompositionLocals, composer3, localScope);
                    Integer compositeKey = hashCode;
                    StateFactory.set(ComposeNodeFields.SetCompositeKeyHash, composer3, compositeKey);
                    StateFactory.init(composer3, ComposeNodeFields.SetInit);
                    StateFactory.set(ComposeNodeFields.SetModifier, composer3, materialized);
                    MutableState mutableState = this.valueState;
                    // Positive sizes are formatted in megabytes and drawn in the border color;
                    // zero or negative sizes show the fixed text "当前缓存：0 MB" in the body color.
                    Button.Text(
                            ((Number) mutableState.getValue()).longValue() > 0L
                                    ? "当前缓存：".concat(BroadcastController.formatMegabytes(((Number) mutableState.getValue()).longValue()))
                                    : "当前缓存：0 MB",
                            null,
                            ((Number) mutableState.getValue()).longValue() > 0L ? BroadcastController.borderColor : bodyColor,
                            ErrorMapper.withAlpha(12),
                            ButtonColors.Secondary,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer3,
                            1597440,
                            0,
                            262058
                    );
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // A spacer with weight 1 sits between the size label and the clear button
                    // inside the row.
                    Spacer.Spacer(composer3, new WeightElement(1.0F, true));
                    Context context = this.context;
                    boolean contextChanged = composer3.changed(context);
                    Object icon = composer3.rememberedValue();
                    // The clear handler is rebuilt when the context changes; it captures the same
                    // cache state the label reads, so it can act on that value.
                    if (contextChanged || icon == ComposerConstants.empty) {
                        icon = new ActionRunner(context, mutableState, 6);
                        composer3.updateRememberedValue(icon);
                    }
                    IconButton.IconButtonContent((Function0) icon, null, false, DpFactory.create(16), null, null, null,
                            ComposableLambdas.clearCacheButtonContent, composer3, 805306368, 502);
                    // Closes the cache row node opened by startNode above.
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Shows a title, a hint, and a row with a send button built from the context, a
            // weighted spacer and a second labelled button whose handler captures valueState.
            default: { // 运行诊断
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer4 = (Composer) p2;
                int intValue4 = (Integer) p3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$CardBox");
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    long titleSize = ErrorMapper.withAlpha(10);
                    ButtonColors titleWeight = ButtonColors.Primary;
                    long withAlpha3 = ErrorMapper.withAlpha(1);
                    long bodyColor = BroadcastController.bodyColor;
                    Button.Text("运行诊断", null, bodyColor, titleSize, titleWeight, withAlpha3, null, 0L, 0, false, 0, 0, null,
                            composer4, 102261126, 0, 261802);
                    long withAlpha4 = ErrorMapper.withAlpha(12);
                    Button
                            .Text(
                                    "开播没声、没回复、话术对不上时，点一下把版本 + 日志打包发回总部；平时不用管。",
                                    Spacer.padded(Modifier.Companion, 0.0F, 8, 0.0F, 0.0F, 13),
                                    bodyColor,
                                    withAlpha4,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    composer4,
                                    25014,
                                    0,
                                    262120
                            );
                    Modifier2 rowModifier = Spacer.padded(ModifierFactory.Default, 0.0F, 12, 0.0F, 0.0F, 13);
                    Alignment alignment = Alignments.centerVertically;
                    RowPolicy rowPolicy = LayoutBuilder.rememberRow(Arrangements.Top, alignment, composer4, 48);
                    int hashCode = Long.hashCode(composer4.compositeKeyHash);
                    CompositionLocalMap localScope = composer4.currentCompositionLocalScope();
                    Modifier2 materialized = ColorUtils.toModifier2(composer4, rowModifier);
                    ComposeNodeStore.Companion.getClass();
                    ComposeNode constructor = ComposeNodeFields.Constructor;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    StateFactory.set(ComposeNodeFields.SetMeasurePolicy, composer4, rowPolicy);
                    StateFactory.set(ComposeNodeFields.SetResolvedCompositionLocals, composer4, localScope);
                    Integer compositeKey = hashCode;
                    StateFactory.set(ComposeNodeFields.SetCompositeKeyHash, composer4, compositeKey);
                    StateFactory.init(composer4, ComposeNodeFields.SetInit);
                    StateFactory.set(ComposeNodeFields.SetModifier, composer4, materialized);
                    Context context = this.context;
                    boolean contextChanged = composer4.changed(context);
                    Object sendAction = composer4.rememberedValue();
                    // The empty marker is fetched after the first slot read; both handler slots
                    // below compare against it.
                    Object emptyMarker = ComposerConstants.empty;
                    if (contextChanged || sendAction == emptyMarker) {
                        // The send handler is built from the context alone and rebuilt whenever
                        // the context changes.
                        sendAction = new ContextAction(context, 4);
                        composer4.updateRememberedValue(sendAction);
                    }
                    IconButton.IconButtonContent(
                            (Function0) sendAction,
                            null,
                            false,
                            DpFactory.create(16),
                            null,
                            null,
                            null,
                            ComposableLambdas.diagnosticsButtonContent,
                            composer4,
                            805306368,
                            502
                    );
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Spacer.Spacer(composer4, new WeightElement(1.0F, true));
                    Object secondaryAction = composer4.rememberedValue();
                    if (secondaryAction == emptyMarker) {
                        // This handler has no key: it is created on the first pass, keeps the
                        // valueState it captured then, and is never rebuilt even if the context
                        // changes.
                        secondaryAction = new ActionHandler(this.valueState, 21);
                        composer4.updateRememberedValue(secondaryAction);
                    }
                    IconButton.IconButtonWithLabel(
                            (Function0) secondaryAction,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ComposableLambdas.diagnosticsExtraButtonContent,
                            composer4,
                            805306374,
                            510
                    );
                    // Closes the diagnostics row node, matching the startNode above.
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
