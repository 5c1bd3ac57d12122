/*
 * Draws the pieces of a broadcast console screen and measures two inset layouts, all from one
 * Function3 whose kind field picks the body. Kinds 0 and 1 subcompose a child, take twice a gap
 * off one dimension and hand placement to ChatPanelLambdas. Every drawing kind first asks
 * composer.shouldExecute and otherwise calls skipToGroupEnd. Drawing kinds read shared state
 * holders such as IntentRules, ConsoleState, FormatUtil and AppStateStore at draw time, so what
 * appears follows whatever those hold during that pass. Each startReplaceableGroup or
 * startReusableNode is closed by a matching endGroup in the same branch, and that ordering must be
 * kept when content is added or moved.
 */
package app.console;

import static material.TextComponents.Text;

import app.scan.Gamepad;
import app.scanner.Arrangements;
import app.scanner.ButtonScope;
import app.scanner.ColumnLayout;
import app.scanner.ColumnMeasurePolicy;
import app.scanner.ColumnScope;
import app.scanner.Divider;
import app.scanner.HorizontalArrangement;
import app.scanner.LayoutBuilder;
import app.scanner.Layouts;
import app.scanner.ModifierFactory;
import app.scanner.RowMeasurePolicy;
import app.scanner.VerticalArrangement;
import app.studio.AppStateStore;
import app.studio.ConsoleState;
import app.studio.Diagnosis;
import app.studio.FormatUtil;
import app.studio.IntentRules;
import app.studio.KeywordRule;
import app.studio.Metric;
import app.studio.WalletStatus;
import app.ui2.BroadcastController;
import app.ui2.DebugComponents;
import app.ui2.ModifiedOrderComparator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import draw.Clips;
import foundation.Backgrounds;
import format.StringFormatter;
import kotlin.jvm.functions.Function3;
import graphics.ColorPalette;
import graphics.Shape;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import layout.MeasureScope;
import layout.Placeable;
import layout.SubcomposeScope;
import app.ui.menu.ContextMenuColors;
import menu.MenuDimens;
import node.ComposeNode;
import node.ComposeNodeField;
import node.ComposeNodeFields;
import node.ComposeNodeInit;
import androidx.lifecycle.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.StateFactory;
import androidx.lifecycle.StateHolder;
import shapes.RoundedShapes;
import snapshots.BoundedList;
import style.ButtonColors;
import kotlin.text.StringsKt;
import ui.Alignments;
import ui.ColorUtils;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import unit.Constraints;
import unit.ConstraintsFactory;
import units.ErrorMapper;
import util.HashUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One Function3 whose body is chosen by kind. Kinds 0 and 1 are measure lambdas, and kinds 2 onward
 * draw content through a Composer. Each kind casts p1 to p3 to its own types, so arguments meant
 * for another kind fail with ClassCastException.
 */
public final class ConsoleContentRenderer implements Function3 {
    /**
     * Picks the branch of invoke and is fixed at construction, so an instance always draws or
     * measures the same piece. Values 0 to 28 have their own branch, and any other value, negative
     * ones included, reaches the default branch.
     */
    public final int kind;

    public ConsoleContentRenderer(int kind) {
        this.kind = kind;
    }

    /**
     * Dispatches on kind. For drawing kinds p3 is cast to Integer and unboxed into an int, so a
     * null p3 throws NullPointerException before any drawing. Those kinds return Unit.INSTANCE,
     * while kinds 0 and 1 return what measureScope.layout returns.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                MeasureScope measureScope = (MeasureScope) p1;
                SubcomposeScope subcomposeScope = (SubcomposeScope) p2;
                Constraints constraints = (Constraints) p3;
                // The gap is converted to pixels once and used twice: doubled as the width inset,
                // and passed on to the placement lambda.
                int gap = measureScope.toPx(Stats.horizontalGap);
                int widthPadding = gap * 2;
                // The child's constraints come from widthPadding, zero and the packed value of the
                // incoming constraints, in that argument order; case 1 swaps the first two.
                long spanLayoutMeasureSpecMaybe = ConstraintsFactory.of(widthPadding, 0, constraints.packed);
                Placeable placeable1 = subcomposeScope.subcompose(spanLayoutMeasureSpecMaybe);
                // The reported width drops both insets. With an 8 px gap and a measured child 200
                // px wide, the layout is 184 px wide and as tall as the child. The 1 given to
                // ChatPanelLambdas is the flag that case 1 passes as 0.
                return measureScope.layout(placeable1.width - widthPadding, placeable1.height, MapsKt.emptyMap(), new ChatPanelLambdas(gap, 1, placeable1));
            }
            case 1: {
                MeasureScope measureScope = (MeasureScope) p1;
                SubcomposeScope subcomposeScope = (SubcomposeScope) p2;
                Constraints constraints = (Constraints) p3;
                // Same steps as case 0, but the gap comes from Stats.verticalGap and is taken off
                // the height. A 120 px tall child with a 6 px gap reports 108 px, and the width
                // stays as measured.
                int gap = measureScope.toPx(Stats.verticalGap);
                int heightPadding = gap * 2;
                long spanLayoutMeasureSpecMaybe = ConstraintsFactory.of(0, heightPadding, constraints.packed);
                Placeable placeable1 = subcomposeScope.subcompose(spanLayoutMeasureSpecMaybe);
                return measureScope.layout(placeable1.width, placeable1.height - heightPadding, MapsKt.emptyMap(), new ChatPanelLambdas(gap, 0, placeable1));
            }
            case 2: {
                final ContextMenuColors contextMenuColors = (ContextMenuColors) p1;
                final Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // When neither bit in the mask 6 is set, the composer is asked whether
                // contextMenuColors changed: 4 is recorded for yes and 2 for no. This is the only
                // drawing kind that consults the composer about its argument.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(contextMenuColors) ? 4 : 2;
                }
                // The second argument is false only when bits 1 and 4 are set and bit 0 is clear.
                // For example, changed = 18 gives 18 & 0x13 = 18, so false, while changed = 20
                // gives 16, so true.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    ModifierCompanion companion = ModifierCompanion.instance;
                    // Each call wraps the one before it, so the chain runs padding,
                    // ModifierFactory.instance, size, then background. contextMenuColors.iconColor
                    // is the only input here that differs between calls.
                    Modifier paddedModifier = Layouts.paddingStart(companion, 0.0F, MenuDimens.padding, 1);
                    Modifier filledModifier = paddedModifier.then(ModifierFactory.instance);
                    Modifier sizedModifier = ModifierFactory.sizeModifier(filledModifier, MenuDimens.size);
                    Modifier backgroundModifier = Backgrounds.background(sizedModifier, contextMenuColors.iconColor, ColorPalette.roundedShape);
                    Divider.divider(backgroundModifier, composer, 0);
                } else {
                    // When shouldExecute returns false, nothing under this group is emitted for
                    // this pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final ColumnScope columnScope = (ColumnScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                // Throws if the receiver scope is null, before any composer call. The message
                // names the receiver of the section card's content lambda.
                Intrinsics.checkNotNullParameter(columnScope, "$this$ConsoleSectionCard");
                // Unlike case 2, this form never asks the composer about its argument; it only
                // tests bits 0 and 4 of changed. The second argument is false only when bit 4 is
                // set and bit 0 is clear, for example changed = 16.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Iterable source = IntentRules.rules;
                    // Keeps only rules whose counter is above zero, so rules at zero or below
                    // never get a row.
                    List<KeywordRule> skipRules = new ArrayList<>();
                    for (Object rule : source) {
                        KeywordRule r = (KeywordRule) rule;
                        if (r.counter.get() > 0) skipRules.add(r);
                    }
                    // Both branches open a replaceable group with its own key and close it before
                    // the recent-quotes part, so the group nesting is the same whichever branch
                    // runs.
                    if (skipRules.isEmpty()) {
                        composer.startReplaceableGroup(1729845113);
                        Text("本场还没捞到售后问题。", null, BroadcastController.secondaryTextColor, ErrorMapper.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1729936935);
                        // sortedWith builds a new sorted list, leaving IntentRules.rules and
                        // skipRules in their order. Each row shows the rule's title and its
                        // counter, read again here, followed by the suffix 条.
                        Iterator rule = CollectionsKt.sortedWith(skipRules, new ModifiedOrderComparator(0)).iterator();
                        while (rule.hasNext()) {
                            KeywordRule keywordRule = (KeywordRule) rule.next();
                            DebugComponents.renderSectionHeader(keywordRule.title, keywordRule.counter.get() + " 条", composer, 0);
                        }
                        composer.endGroup(false);
                    }
                    BoundedList monitor = IntentRules.monitor;
                    // The recent-quotes block, a spacer, a caption and the quotes themselves,
                    // appears only when the monitor list has entries.
                    if (!monitor.isEmpty()) {
                        composer.startReplaceableGroup(1730158430);
                        Layouts.spacer(composer, ModifierFactory.sizeModifier(ModifierCompanion.instance, 6));
                        Text("最近原话", null, DebugComponents.colorPrimary, ErrorMapper.sp(11), ButtonColors.primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                        // takeLast keeps at most the final 8 entries in list order. With 12
                        // entries the 5th through 12th are shown; with 3, all 3 are.
                        Iterator it = CollectionsKt.takeLast(monitor, 8).iterator();
                        while (it.hasNext()) {
                            String item = (String) it.next();
                            Text(item, null, BroadcastController.primaryTextColor, ErrorMapper.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                        }
                        composer.endGroup(false);
                    } else {
                        // An empty group with its own key keeps this slot in the group structure
                        // when there are no quotes.
                        composer.startReplaceableGroup(1730449613);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final ColumnScope columnScope = (ColumnScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$ConsoleSectionCard");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // A row with 8 spacing, top alignment and three status labels, built as a node
                    // in the same order used by every row and column in this class.
                    HorizontalArrangement arrangement = Arrangements.spacedBy(8);
                    ModifierCompanion companion = ModifierCompanion.instance;
                    RowMeasurePolicy rowPolicy = LayoutBuilder.rowPolicy(arrangement, Alignments.top, composer, 6);
                    // The key hash, local map and composed modifier are taken before the node
                    // starts. They are then applied in a fixed order: measure policy, local map,
                    // key hash, init, modifier.
                    int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier modifier = ColorUtils.composed(composer, companion);
                    ComposeNode nodeFactory = ComposeNodeFields.constructor;
                    composer.startReusableNode();
                    // While inserting, a fresh node comes from the constructor factory. Otherwise
                    // the node already at this position is used, and the same setters are applied
                    // to it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.set(ComposeNodeFields.setMeasurePolicy, composer, rowPolicy);
                    StateFactory.set(ComposeNodeFields.setLocalMap, composer, localMap);
                    Integer boxedHashCode = compositeKeyHash;
                    StateFactory.set(ComposeNodeFields.setKeyHash, composer, boxedHashCode);
                    StateFactory.init(composer, ComposeNodeFields.init);
                    StateFactory.set(ComposeNodeFields.setModifier, composer, modifier);
                    ButtonScope buttonScope = ButtonScope.instance;
                    // Each label reads its ConsoleState value through get() at draw time and is
                    // aligned by ButtonScope.align on the plain companion modifier.
                    DebugComponents.renderStatusLabel("直播福袋", ConsoleState.defaultFlags.get(), ButtonScope.align(buttonScope, companion), composer, 6);
                    DebugComponents.renderStatusLabel("优惠券", ConsoleState.activeTasks.get(), ButtonScope.align(buttonScope, companion), composer, 6);
                    DebugComponents.renderStatusLabel("秒杀", ConsoleState.retryCount.get(), ButtonScope.align(buttonScope, companion), composer, 6);
                    // endGroup(true) pairs with startReusableNode. Every replaceable group in this
                    // class closes with endGroup(false) instead.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final ColumnScope columnScope = (ColumnScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$ConsoleSectionCard");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // With a null diagnosis, only the hint text is shown. Otherwise the card shows
                    // two rows of three metric cards, a comparison line and, for a positive
                    // quality level, a tier line.
                    Diagnosis t = (Diagnosis) FormatUtil.diagnosis.getValue();
                    ModifierCompanion companion = ModifierCompanion.instance;
                    if (t == null) {
                        composer.startReplaceableGroup(323881330);
                        Text((String) FormatUtil.hintText.getValue(), null, BroadcastController.secondaryTextColor, ErrorMapper.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(324018784);

                        // The same 8 spacing is used for both rows of cards.
                        float padding = 8;
                        HorizontalArrangement arrangement = Arrangements.spacedBy(padding);
                        VerticalAlignment top = Alignments.top;
                        RowMeasurePolicy rowPolicy = LayoutBuilder.rowPolicy(arrangement, top, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier modifier = ColorUtils.composed(composer, companion);
                        ComposeNode nodeFactory = ComposeNodeFields.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(ComposeNodeFields.setMeasurePolicy, composer, rowPolicy);
                        StateFactory.set(ComposeNodeFields.setLocalMap, composer, localMap);
                        Integer boxedHashCode = compositeKeyHash;
                        StateFactory.set(ComposeNodeFields.setKeyHash, composer, boxedHashCode);
                        StateFactory.init(composer, ComposeNodeFields.init);
                        StateFactory.set(ComposeNodeFields.setModifier, composer, modifier);
                        ButtonScope buttonScope = ButtonScope.instance;
                        // Each card gets the diagnosis's formatted value, looked up by the full
                        // metric name, and a shorter caption as its label.
                        DebugComponents.renderHeaderCard(t.formattedValue("成交金额"), "成交金额", ButtonScope.align(buttonScope, companion), composer, 48);
                        DebugComponents.renderHeaderCard(t.formattedValue("成交订单数"), "成交订单", ButtonScope.align(buttonScope, companion), composer, 48);
                        DebugComponents.renderHeaderCard(t.formattedValue("累计看播人数"), "累计看播", ButtonScope.align(buttonScope, companion), composer, 48);
                        composer.endGroup(true);

                        Layouts.spacer(composer, ModifierFactory.sizeModifier(companion, 6));
                        // The second row reuses the nodeFactory taken for the first row and
                        // repeats the node steps with fresh policy, key hash, local map and
                        // modifier.
                        RowMeasurePolicy rowPolicy1 = LayoutBuilder.rowPolicy(Arrangements.spacedBy(padding), top, composer, 6);
                        int compositeKeyHash1 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap1 = composer.currentLocalMap();
                        Modifier modifier1 = ColorUtils.composed(composer, companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(ComposeNodeFields.setMeasurePolicy, composer, rowPolicy1);
                        StateFactory.set(ComposeNodeFields.setLocalMap, composer, localMap1);
                        // HashUtil.updateCompositeKey is given the key hash, setKeyHash and init,
                        // standing where the first row calls set and then init separately.
                        HashUtil.updateCompositeKey(compositeKeyHash1, composer, ComposeNodeFields.setKeyHash, composer, ComposeNodeFields.init);
                        StateFactory.set(ComposeNodeFields.setModifier, composer, modifier1);
                        DebugComponents.renderHeaderCard(t.formattedValue("累计曝光次数"), "累计曝光", ButtonScope.align(buttonScope, companion), composer, 48);
                        DebugComponents.renderHeaderCard(t.formattedValue("每分钟看播人数"), "每分钟看播", ButtonScope.align(buttonScope, companion), composer, 48);
                        DebugComponents.renderHeaderCard(t.formattedValue("人均观看时长"), "人均观看", ButtonScope.align(buttonScope, companion), composer, 48);
                        composer.endGroup(true);

                        Layouts.spacer(composer, ModifierFactory.sizeModifier(companion, 6));
                        // Week-over-week values for amount and viewers come from the same
                        // diagnosis and fill the comparison line.
                        String amountChange = t.weekOverWeek("成交金额");
                        String viewerChange = t.weekOverWeek("累计看播人数");
                        Metric amountMetric = t.metric("成交金额");
                        String peerText;
                        String peer;
                        // The peer value is used only when the amount metric exists and its peer
                        // is not blank. A null metric, or a peer of only whitespace, yields the
                        // dash.
                        if (amountMetric != null && !StringsKt.isBlank(peer = amountMetric.peer)) {
                            peerText = FormatUtil.formatValue(peer, amountMetric.valueType);
                        } else {
                            peerText = "—";
                        }
                        // The peer text is appended to the StringBuilder that
                        // StringFormatter.format returns, and the result is shown in one small
                        // line.
                        StringBuilder format = StringFormatter.format("成交金额 7日环比 ", amountChange, " · 看播人数 ", viewerChange, " · 相似达人 ");
                        String text2 = format.append(peerText).toString();
                        Text(text2, null, DebugComponents.colorText, ErrorMapper.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                        int level = t.qualityLevel;
                        // A level of zero or below skips the tier line but still opens and closes
                        // an empty group with its own key.
                        if (level > 0) {
                            composer.startReplaceableGroup(325063918);
                            Layouts.spacer(composer, ModifierFactory.sizeModifier(companion, 4));
                            String tierText;
                            // Levels 1 to 4 map to named tiers, and any level above 4 shows the
                            // dash. For example, level 3 gives 第3层 · 优质.
                            if (level != 1) {
                                if (level != 2) {
                                    if (level != 3) {
                                        if (level != 4) {
                                            tierText = "—";
                                        } else {
                                            tierText = "第4层 · 标杆";
                                        }
                                    } else {
                                        tierText = "第3层 · 优质";
                                    }
                                } else {
                                    tierText = "第2层 · 待提升";
                                }
                            } else {
                                tierText = "第1层 · 有违规";
                            }
                            String label = t.qualityLabel;
                            // The suffix is empty for a blank label. Otherwise it is a separator,
                            // the label, a space and the score, for example " · X 85" for label X
                            // and score 85.
                            String concat = HashUtil.concat("直播质量：", tierText,
                                    StringsKt.isBlank(label) ? "" : " · " + label + " " + t.qualityScore);
                            Text(concat, null, BroadcastController.highlightColor, ErrorMapper.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(325430059);
                            composer.endGroup(false);
                        }
                        // Closes the group opened with key 324018784, after both rows and the
                        // optional tier group have closed.
                        composer.endGroup(false);
                    }
                    // This hint block sits outside the null check, so it can appear both with and
                    // without a diagnosis when its holder's text is not blank.
                    StateHolder hint = FormatUtil.emptyString;
                    if (!StringsKt.isBlank((String) hint.getValue())) {
                        composer.startReplaceableGroup(325500367);
                        Layouts.spacer(composer, ModifierFactory.sizeModifier(companion, 6));
                        DebugComponents.renderHighlightedText((String) hint.getValue(), BroadcastController.highlightColor, composer, 48);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(325619531);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final ColumnScope columnScope = (ColumnScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$ConsoleSectionCard");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    HorizontalArrangement arrangement = Arrangements.spacedBy(8);
                    ModifierCompanion companion = ModifierCompanion.instance;
                    RowMeasurePolicy rowPolicy = LayoutBuilder.rowPolicy(arrangement, Alignments.top, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier modifier = ColorUtils.composed(composer, companion);
                    ComposeNode nodeFactory = ComposeNodeFields.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.set(ComposeNodeFields.setMeasurePolicy, composer, rowPolicy);
                    StateFactory.set(ComposeNodeFields.setLocalMap, composer, localMap);
                    Integer boxedHashCode = compositeKeyHash;
                    StateFactory.set(ComposeNodeFields.setKeyHash, composer, boxedHashCode);
                    StateFactory.init(composer, ComposeNodeFields.init);
                    StateFactory.set(ComposeNodeFields.setModifier, composer, modifier);
                    ButtonScope buttonScope = ButtonScope.instance;
                    // Each item pairs a current count with a subtitle that
                    // StringFormatter.formatCount builds from a planned number, a prefix and a
                    // unit.
                    DebugComponents.renderCountItem("福袋", ConsoleState.pendingRounds.get(), ButtonScope.align(buttonScope, companion),
                            StringFormatter.formatCount(ConsoleState.lotteryTotal.get(), "计划 ", " 个"), composer, 6);
                    DebugComponents.renderCountItem("券", ConsoleState.retryRounds.get(), ButtonScope.align(buttonScope, companion),
                            StringFormatter.formatCount(ConsoleState.couponsPerRound.get(), "每轮 ", " 张"), composer, 6);
                    DebugComponents.renderCountItem("秒杀", ConsoleState.skipCount.get(), ButtonScope.align(buttonScope, companion),
                            StringFormatter.formatCount(ConsoleState.seckillBatch.get(), "每轮 ", " 份"), composer, 6);
                    composer.endGroup(true);
                    // The session token text goes below the row only when it is not blank;
                    // otherwise an empty group with its own key takes its slot.
                    StateHolder token = ConsoleState.sessionToken;
                    if (!StringsKt.isBlank((String) token.getValue())) {
                        composer.startReplaceableGroup(627192243);
                        Layouts.spacer(composer, ModifierFactory.sizeModifier(companion, 6));
                        Text((String) token.getValue(), null, DebugComponents.colorText, ErrorMapper.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(627337354);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Kinds 7 to 22 and 25 each draw one fixed label. The scope is used only for the
                // null check, whose message names the button type: TextButton, OutlinedButton or
                // Button.
                final ButtonScope buttonScope = (ButtonScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The save label and the close label in kind 16 pass the same arguments apart
                    // from their text.
                    Text("保存", null, BroadcastController.accentColor, 0L, ButtonColors.primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final ButtonScope buttonScope = (ButtonScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The delete label here and the clear-all label in kind 25 share
                    // BroadcastController.borderColor2 but differ in the other style arguments.
                    Text("删除", null, BroadcastController.borderColor2, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final ButtonScope buttonScope = (ButtonScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Text("取消", null, DebugComponents.colorText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final ButtonScope buttonScope = (ButtonScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Unlike kinds 7 to 9, this label passes an explicit ErrorMapper.sp(13) size.
                    Text("稍后再说", null, BroadcastController.secondaryTextColor, ErrorMapper.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final ButtonScope buttonScope = (ButtonScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Kinds 11, 13 to 15, 17 to 20 and copyButton pass identical arguments apart
                    // from the text, so a style change meant for all of them must be repeated in
                    // each.
                    Text("A 录", null, 0L, ErrorMapper.sp(12), ButtonColors.primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final ButtonScope buttonScope = (ButtonScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The start-broadcast label alone uses size 16 with ButtonColors.secondary.
                    Text("开始开播", null, 0L, ErrorMapper.sp(16), ButtonColors.secondary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final ButtonScope buttonScope = (ButtonScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Text("B 录", null, 0L, ErrorMapper.sp(12), ButtonColors.primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                final ButtonScope buttonScope = (ButtonScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Text("绿幕", null, 0L, ErrorMapper.sp(12), ButtonColors.primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final ButtonScope buttonScope = (ButtonScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Text("PNG 贴片", null, 0L, ErrorMapper.sp(12), ButtonColors.primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final ButtonScope buttonScope = (ButtonScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Text("关闭", null, BroadcastController.accentColor, 0L, ButtonColors.primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final ButtonScope buttonScope = (ButtonScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Text("发送诊断包给总部", null, 0L, ErrorMapper.sp(12), ButtonColors.primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final ButtonScope buttonScope = (ButtonScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Text("注入一条测试弹幕", null, 0L, ErrorMapper.sp(12), ButtonColors.primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final ButtonScope buttonScope = (ButtonScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Text("读一次", null, 0L, ErrorMapper.sp(12), ButtonColors.primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final ButtonScope buttonScope = (ButtonScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Text("清屏", null, 0L, ErrorMapper.sp(12), ButtonColors.primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final ButtonScope buttonScope = (ButtonScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Passes only the text, with every other argument left at the value the rest
                    // of this class uses for an unset one.
                    Text("结束直播", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final ButtonScope buttonScope = (ButtonScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The log-out label shares accentColor with the save and close labels but
                    // leaves the ButtonColors argument null.
                    Text("退出登录", null, BroadcastController.accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23:
                // The balance card is long enough to sit in its own method. It has the same casts
                // and null check as the inline kinds.
                return balanceCard(p1, p2, p3);
            case 24: {
                final ColumnScope columnScope = (ColumnScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$CardBox");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The top-up heading uses the same style arguments as the 账户余额 heading in
                    // balanceCard. Gamepad.show then draws the rest of this card with the same
                    // composer.
                    Text("微信充值", null, BroadcastController.secondaryTextColor, ErrorMapper.sp(10), ButtonColors.tertiary, ErrorMapper.sp(1), null, 0L, 0, false, 0, 0, null, composer, 102261126, 0, 261802);
                    Gamepad.show(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final ButtonScope buttonScope = (ButtonScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Clear-all label, styled with borderColor2 and ButtonColors.primary.
                    Text("一键清空", null, BroadcastController.borderColor2, 0L, ButtonColors.primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26:
                // Kinds 26 to 28 delegate to private methods that follow the same cast, null check
                // and skip pattern as the inline button kinds.
                return sendDiagnosticButton(p1, p2, p3);
            case 27:
                return debugToolsButton(p1, p2, p3);
            case 28:
                return copyButton(p1, p2, p3);
            // Shows the empty product-pool card: a heading and a smaller explanatory line under
            // it.
            default: {
                final ColumnScope columnScope = (ColumnScope) p1;
                final Composer composer = (Composer) p2;
                final int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$CardBox");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    long j = BroadcastController.primaryTextColor;
                    Text("还没有商品池", null, j, ErrorMapper.sp(15), ButtonColors.primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    // Only the second float, 8, is set. The trailing 13 goes with the zeros for
                    // the other sides, and the same pattern appears in balanceCard.
                    Modifier scopeModifier = Layouts.spacing(ModifierCompanion.instance, 0.0F, 8, 0.0F, 0.0F, 13);
                    Text("组长同步后会自动读取连锁商品。", scopeModifier, BroadcastController.secondaryTextColor, ErrorMapper.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Draws the copy label inside a TextButton scope, styled like the outlined labels of kind 11
     * and its group.
     */
    private final Unit copyButton(final Object p1, final Object p2, final Object p3) {
        final ButtonScope buttonScope = (ButtonScope) p1;
        final Composer composer = (Composer) p2;
        final int changed = (Integer) p3;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Text("复制", null, 0L, ErrorMapper.sp(12), ButtonColors.primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the debug-tools label in the secondary text color at size 12.
     */
    private final Unit debugToolsButton(final Object p1, final Object p2, final Object p3) {
        final ButtonScope buttonScope = (ButtonScope) p1;
        final Composer composer = (Composer) p2;
        final int changed = (Integer) p3;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Text("调试工具", null, BroadcastController.secondaryTextColor, ErrorMapper.sp(12), ButtonColors.primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the send-diagnosis-package label in the accent color, with the same arguments as the
     * save label.
     */
    private final Unit sendDiagnosticButton(final Object p1, final Object p2, final Object p3) {
        final ButtonScope buttonScope = (ButtonScope) p1;
        final Composer composer = (Composer) p2;
        final int changed = (Integer) p3;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Text("发送诊断包", null, BroadcastController.accentColor, 0L, ButtonColors.primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the wallet card: a small heading, then either two tiles for a bound wallet or a single
     * status message. It casts and checks its arguments like the inline kinds.
     */
    private final Unit balanceCard(final Object p1, final Object p2, final Object p3) {
        final ColumnScope columnScope = (ColumnScope) p1;
        final Composer composer = (Composer) p2;
        final int changed = (Integer) p3;
        Intrinsics.checkNotNullParameter(columnScope, "$this$CardBox");
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The holder is read once here into walletStatus; the message branch reads it again to
            // choose its text.
            StateHolder walletState = AppStateStore.pendingItem;
            WalletStatus walletStatus = (WalletStatus) walletState.getValue();
            long j = BroadcastController.secondaryTextColor;
            Text("账户余额", null, j, ErrorMapper.sp(10), ButtonColors.tertiary, ErrorMapper.sp(1), null, 0L, 0, false, 0, 0, null, composer, 102261126, 0, 261802);
            ModifierCompanion modifier = ModifierCompanion.instance;
            // Tiles appear only for a non-null, bound wallet. Both a null value and an unbound
            // wallet fall to the message branch.
            if (walletStatus != null && walletStatus.bound) {
                composer.startReplaceableGroup(-621751115);
                Modifier padded = Layouts.spacing(ModifierFactory.instance, 0.0F, 10, 0.0F, 0.0F, 13);
                // 12 is both the spacing between the two tiles and the padding inside each tile.
                float gap = 12;
                RowMeasurePolicy rowPolicy = LayoutBuilder.rowPolicy(Arrangements.spacedBy(gap), Alignments.top, composer, 6);
                int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap localMap = composer.currentLocalMap();
                Modifier modifier3 = ColorUtils.composed(composer, padded);
                // This constructor and these node fields are reused for the row node and for both
                // tile nodes below.
                ComposeNode constructor = ComposeNodeFields.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeField setMeasurePolicy = ComposeNodeFields.setMeasurePolicy;
                StateFactory.set(setMeasurePolicy, composer, rowPolicy);
                ComposeNodeField setLocalMap = ComposeNodeFields.setLocalMap;
                StateFactory.set(setLocalMap, composer, localMap);
                Integer boxedHashCode = compositeKeyHash;
                ComposeNodeField setKeyHash = ComposeNodeFields.setKeyHash;
                StateFactory.set(setKeyHash, composer, boxedHashCode);
                ComposeNodeInit init = ComposeNodeFields.init;
                StateFactory.init(composer, init);
                ComposeNodeField setModifier = ComposeNodeFields.setModifier;
                StateFactory.set(setModifier, composer, modifier3);

                // Balance tile
                ButtonScope rowScope = ButtonScope.instance;
                // Each tile is aligned by ButtonScope.align on the plain companion, clipped to
                // RoundedShapes.of(16), given the tile color with ColorPalette.roundedShape, and
                // padded by 12 inside.
                Modifier weighted = ButtonScope.align(rowScope, modifier);
                float cornerRadius = 16;
                Modifier clipped = Clips.clip(weighted, RoundedShapes.of(cornerRadius));
                // Both tiles use the same ColorPalette.toColor value, converted separately for
                // each tile.
                long tileColor = ColorPalette.toColor(4293982453L);
                Shape shape = ColorPalette.roundedShape;
                Modifier paddedModifier = Layouts.paddingAll(Backgrounds.background(clipped, tileColor, shape), gap);
                VerticalArrangement top = Arrangements.top;
                HorizontalAlignment start = Alignments.start;
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnPolicy(top, start, composer, 0);
                int compositeKeyHash1 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap localMap1 = composer.currentLocalMap();
                Modifier modifier4 = ColorUtils.composed(composer, paddedModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                StateFactory.set(setMeasurePolicy, composer, columnPolicy);
                StateFactory.set(setLocalMap, composer, localMap1);
                // Same key-hash and init step as the second row of case 5, applied to the balance
                // tile's column node.
                HashUtil.updateCompositeKey(compositeKeyHash1, composer, setKeyHash, composer, init);
                StateFactory.set(setModifier, composer, modifier4);
                Text("余额", null, j, ErrorMapper.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                // The value is the prefix ¥ and a space followed by balanceYuan as string
                // concatenation renders it; a balanceYuan that renders as 12.5 shows ¥ 12.5.
                Text("¥ " + walletStatus.balanceYuan, null, BroadcastController.accentColor, ErrorMapper.sp(18), ButtonColors.secondary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                composer.endGroup(true);

                // Remaining time tile
                Modifier paddedModifier2 = Layouts.paddingAll(Backgrounds.background(Clips.clip(ButtonScope.align(rowScope, modifier), RoundedShapes.of(cornerRadius)), ColorPalette.toColor(4293982453L), shape), gap);
                ColumnMeasurePolicy columnPolicy2 = ColumnLayout.columnPolicy(top, start, composer, 0);
                int compositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap localMap2 = composer.currentLocalMap();
                Modifier modifier5 = ColorUtils.composed(composer, paddedModifier2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                StateFactory.set(setMeasurePolicy, composer, columnPolicy2);
                StateFactory.set(setLocalMap, composer, localMap2);
                HashUtil.updateCompositeKey(compositeKeyHash2, composer, setKeyHash, composer, init);
                StateFactory.set(setModifier, composer, modifier5);
                Text("剩余时间", null, j, ErrorMapper.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                // The remaining time comes from BroadcastController.formatRemaining applied to
                // minutesLeft and is drawn one step smaller than the balance.
                Text(BroadcastController.formatRemaining(walletStatus.minutesLeft), null, BroadcastController.primaryTextColor, ErrorMapper.sp(16), ButtonColors.primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                // Closes the remaining-time tile node. The next two calls close the row node and
                // then the replaceable group, in that order.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-620798454);
                // A null value means the wallet has not loaded yet, so the loading text is shown.
                // A non-null but unbound wallet gets the not-bound text.
                String message = walletState.getValue() == null
                        ? "正在读取余额和剩余时间…"
                        : "暂未查到算力余额，绑定机构后可显示";
                long fontSize = ErrorMapper.sp(12);
                // The message takes the same top offset of 10 that the tile row gets from its
                // padded modifier, so the two states line up below the heading.
                Text(message, Layouts.spacing(modifier, 0.0F, 10, 0.0F, 0.0F, 13), j, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
