/*
 * Draws the body of a live-status card: a full-width row with two text columns, then an optional
 * countdown line. The left column shows a label and the current online count from
 * DanmuProcessor.onlineCount, or "--" when that count is not positive. The right column shows a
 * label and the elapsed time since the start state, or "--" when not live. Below the row, when
 * live and the stop state is positive, a countdown to that stop time is added. The four
 * MutableStates are read on every invocation, and each node the composer opens is closed in
 * reverse order before the conditional group starts.
 */
package app.ui2;

import app.autopilot.DanmuProcessor;
import app.scanner.ArrangementSpec;
import app.scanner.Arrangements;
import app.scanner.ColumnLayout;
import app.scanner.ColumnScope;
import app.scanner.FillModifier;
import app.scanner.LayoutBuilder;
import app.scanner.Layouts;
import app.scanner.LazyListState;
import app.scanner.ModifierFactory;
import app.scanner.PaddingModifiers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import font.ButtonColors;
import kotlin.jvm.functions.Function3;
import helpers.HashUtil;
import modifier.Alignments;
import modifier.ColorUtils;
import modifier.Modifier;
import modifier.Modifier2;
import node.ComposeNodeFields;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeUpdater;
import androidx.lifecycle.Composer;
import androidx.lifecycle.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.StateFactory;
import text.ButtonKt;
import units.ErrorMapper;

/**
 * Invoked with a column scope, a composer and the changed bit mask, and always returns Unit; the
 * variant only chooses which copy of the body runs.
 */
public final class LiveStatusCard implements Function3 {
    // Both variants draw the same card and differ only in their group keys.
    public final int variant;
    /**
     * Boolean state that switches both the elapsed-time value and the countdown line between shown
     * and "--" or nothing.
     */
    public final MutableState liveState;
    /**
     * Current time as a long, subtracted against both startState and stopState, so all three must
     * share one unit.
     */
    public final MutableState nowState;
    /**
     * Start time as a long; elapsed time is nowState minus this value.
     */
    public final MutableState startState;
    /**
     * Scheduled stop time as a long; a value of 0 or below means no countdown is drawn.
     */
    public final MutableState stopState;

    public LiveStatusCard(MutableState liveState, MutableState nowState, MutableState startState, MutableState stopState, int variant) {
        // The states are only stored, not read, so their values are fetched fresh through
        // getValue() each time invoke runs.
        this.variant = variant;
        this.liveState = liveState;
        this.nowState = nowState;
        this.startState = startState;
        this.stopState = stopState;
    }

    /** The same with the states as the live screens hold them: every such state is a MutableState. */
    public LiveStatusCard(C0.j0_2 liveState, C0.j0_2 nowState, C0.j0_2 startState, C0.j0_2 stopState, int variant) {
        // Each cast throws ClassCastException if the argument is not a MutableState, so callers
        // must pass real MutableState instances.
        this((MutableState) liveState, (MutableState) nowState, (MutableState) startState, (MutableState) stopState, variant);
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Variant 0 runs the first copy; every other value, negative ones included, falls to the
        // default copy.
        switch (this.variant) {
            case 0:
                {
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$CardBox");
                    // The second argument is false only when bit 4 of changed is set and bit 0 is
                    // clear: changed 16 gives 16 & 17 = 16, so false; changed 0 or 17 gives true.
                    // When the composer declines, the previous output is kept through
                    // skipToGroupEnd.
                    if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                        Modifier modifier = Modifier.Companion;
                        FillModifier fillMaxWidth = ModifierFactory.fillMaxWidth;
                        // Space-between arrangement pushes the two columns to opposite ends of the
                        // row, with both centered vertically.
                        LazyListState rowPolicy = LayoutBuilder.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 6);
                        // The key hash and locals are captured before the node starts so they
                        // describe the row's own position in the composition.
                        int hash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        Modifier2 rowModifier = ColorUtils.materialize(composer, fillMaxWidth);
                        NodeFactory nodeFactory = ComposeNodeFields.constructor;
                        // A node is created only while the composer is inserting; on later passes
                        // the existing node is reused, so both paths must stay in step with the
                        // same start and end calls.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in a fixed order: measure policy, locals, key hash and
                        // its update, then the modifier built from fillMaxWidth.
                        NodeSetter setMeasurePolicy = ComposeNodeFields.setMeasurePolicy;
                        StateFactory.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocals = ComposeNodeFields.setLocals;
                        StateFactory.set(setLocals, composer, locals);
                        Integer keyHash = hash;
                        NodeSetter setKeyHash = ComposeNodeFields.setCompositeKeyHash;
                        StateFactory.set(setKeyHash, composer, keyHash);
                        NodeUpdater updateNode = ComposeNodeFields.updateNode;
                        StateFactory.update(composer, updateNode);
                        NodeSetter setModifier = ComposeNodeFields.setModifier;
                        StateFactory.set(setModifier, composer, rowModifier);
                        ArrangementSpec center = Arrangements.center;
                        // Left column: content centered on the vertical axis and aligned to the
                        // start edge.
                        Layouts onlinePolicy = ColumnLayout.columnMeasurePolicy(center, Alignments.start, composer, 0);
                        int hash2 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals2 = composer.currentLocals();
                        Modifier2 onlineModifier = ColorUtils.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(setMeasurePolicy, composer, onlinePolicy);
                        StateFactory.set(setLocals, composer, locals2);
                        // Receives the same key-hash setter and node updater that the row set up
                        // explicitly above.
                        HashUtil.applyKeyHash(hash2, composer, setKeyHash, composer, updateNode);
                        StateFactory.set(setModifier, composer, onlineModifier);
                        // Label size 11 sp and value size 24 sp are shared by both columns.
                        long labelSize = ErrorMapper.sp(11);
                        long bodyColor = BroadcastController.bodyColor;
                        ButtonKt.text("在线人数", null, bodyColor, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                        // The count is read twice, once for the test and once for the text; a
                        // count of 0 shows "--", while 356 shows "356".
                        String onlineText = ((Number) DanmuProcessor.onlineCount.getValue()).intValue() > 0 ? String.valueOf(((Number) DanmuProcessor.onlineCount.getValue()).intValue()) : "--";
                        long valueSize = ErrorMapper.sp(24);
                        ButtonColors bold = ButtonColors.bold;
                        long titleColor = BroadcastController.titleColor;
                        ButtonKt.text(onlineText, null, titleColor, valueSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                        // Closes the left column so the right column is opened as a sibling inside
                        // the row, not as its child.
                        composer.end(true);
                        // Right column aligns its texts to the end edge, so the elapsed time sits
                        // against the row's far side.
                        Layouts playedPolicy = ColumnLayout.columnMeasurePolicy(center, Alignments.end, composer, 48);
                        int hash3 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals3 = composer.currentLocals();
                        Modifier2 playedModifier = ColorUtils.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(setMeasurePolicy, composer, playedPolicy);
                        StateFactory.set(setLocals, composer, locals3);
                        HashUtil.applyKeyHash(hash3, composer, setKeyHash, composer, updateNode);
                        StateFactory.set(setModifier, composer, playedModifier);
                        ButtonKt.text("已播", null, bodyColor, ErrorMapper.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                        // Elapsed time is max(0, now − start) passed to formatDuration; for
                        // example now 5000 and start 8000 give −3000, clamped to 0, so the value
                        // never goes negative.
                        ButtonKt.text(!((Boolean) liveState.getValue()).booleanValue() ? "--" : BroadcastController.formatDuration(Math.max(0, ((Number) nowState.getValue()).longValue() - BroadcastController.unboxLong(startState))), null, titleColor, ErrorMapper.sp(24), bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                        // Two ends in a row close the right column and then the row, matching the
                        // two open nodes.
                        composer.end(true);
                        composer.end(true);
                        // Each branch opens and closes exactly one replace group; the not-live
                        // branch and the no-stop branch share one key and emit nothing, so moving
                        // between them leaves the group unchanged.
                        if (!((Boolean) this.liveState.getValue()).booleanValue()) {
                            composer.startReplaceGroup(-2147254123);
                            composer.end(false);
                        } else if (((Number) this.stopState.getValue()).longValue() > 0) {
                            composer.startReplaceGroup(-2147455778);
                            // Remaining time is max(0, stop − now); with stop 10000 and now 12000
                            // the difference is −2000, clamped to 0, so an overdue stop shows a
                            // zero countdown.
                            String countdown = "定时下播：".concat(BroadcastController.formatDuration(Math.max(0, ((Number) this.stopState.getValue()).longValue() - ((Number) this.nowState.getValue()).longValue())));
                            long timerSize = ErrorMapper.sp(12);
                            ButtonColors medium = ButtonColors.medium;
                            // Drawn at 12 sp with medium weight in borderColor, and padded so it
                            // sits apart from the row above.
                            ButtonKt.text(countdown, PaddingModifiers.padding(modifier, 0.0F, 8, 0.0F, 0.0F, 13), BroadcastController.borderColor, timerSize, medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-2147254123);
                            composer.end(false);
                        }
                    } else {
                        // Leaves every node and text from the last run in place without reading
                        // any state.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Reached for any variant except 0, for instance 1 or −1.
            default:
                {
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$CardBox");
                    // The same changed-bit test as in case 0: changed 16 skips the body, while
                    // changed 0 or 17 draws it.
                    if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                        Modifier modifier = Modifier.Companion;
                        FillModifier fillMaxWidth = ModifierFactory.fillMaxWidth;
                        LazyListState rowPolicy = LayoutBuilder.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 6);
                        int hash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        Modifier2 rowModifier = ColorUtils.materialize(composer, fillMaxWidth);
                        NodeFactory nodeFactory = ComposeNodeFields.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeFields.setMeasurePolicy;
                        StateFactory.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocals = ComposeNodeFields.setLocals;
                        StateFactory.set(setLocals, composer, locals);
                        Integer keyHash = hash;
                        NodeSetter setKeyHash = ComposeNodeFields.setCompositeKeyHash;
                        StateFactory.set(setKeyHash, composer, keyHash);
                        NodeUpdater updateNode = ComposeNodeFields.updateNode;
                        StateFactory.update(composer, updateNode);
                        NodeSetter setModifier = ComposeNodeFields.setModifier;
                        StateFactory.set(setModifier, composer, rowModifier);
                        ArrangementSpec center = Arrangements.center;
                        Layouts onlinePolicy = ColumnLayout.columnMeasurePolicy(center, Alignments.start, composer, 0);
                        int hash2 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals2 = composer.currentLocals();
                        Modifier2 onlineModifier = ColorUtils.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(setMeasurePolicy, composer, onlinePolicy);
                        StateFactory.set(setLocals, composer, locals2);
                        HashUtil.applyKeyHash(hash2, composer, setKeyHash, composer, updateNode);
                        StateFactory.set(setModifier, composer, onlineModifier);
                        long labelSize = ErrorMapper.sp(11);
                        long bodyColor = BroadcastController.bodyColor;
                        ButtonKt.text("在线人数", null, bodyColor, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                        // A count of 0 shows "--", while 42 shows "42", just as in the first copy.
                        String onlineText = ((Number) DanmuProcessor.onlineCount.getValue()).intValue() > 0 ? String.valueOf(((Number) DanmuProcessor.onlineCount.getValue()).intValue()) : "--";
                        long valueSize = ErrorMapper.sp(24);
                        ButtonColors bold = ButtonColors.bold;
                        long titleColor = BroadcastController.titleColor;
                        ButtonKt.text(onlineText, null, titleColor, valueSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                        composer.end(true);
                        Layouts playedPolicy = ColumnLayout.columnMeasurePolicy(center, Alignments.end, composer, 48);
                        int hash3 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals3 = composer.currentLocals();
                        Modifier2 playedModifier = ColorUtils.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(setMeasurePolicy, composer, playedPolicy);
                        StateFactory.set(setLocals, composer, locals3);
                        HashUtil.applyKeyHash(hash3, composer, setKeyHash, composer, updateNode);
                        StateFactory.set(setModifier, composer, playedModifier);
                        ButtonKt.text("已播", null, bodyColor, ErrorMapper.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                        // max(0, now − start) keeps the elapsed time at zero or above when start
                        // lies ahead of now.
                        ButtonKt.text(!((Boolean) liveState.getValue()).booleanValue() ? "--" : BroadcastController.formatDuration(Math.max(0, ((Number) nowState.getValue()).longValue() - BroadcastController.unboxLong(startState))), null, titleColor, ErrorMapper.sp(24), bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                        composer.end(true);
                        composer.end(true);
                        // Keys −498696316 and −498897971 fill the roles of the case-0 keys; the
                        // empty and no-stop branches again share one key.
                        if (!((Boolean) this.liveState.getValue()).booleanValue()) {
                            composer.startReplaceGroup(-498696316);
                            composer.end(false);
                        } else if (((Number) this.stopState.getValue()).longValue() > 0) {
                            composer.startReplaceGroup(-498897971);
                            // stop 9000 with now 4000 formats 5000 of remaining time, and an
                            // overdue stop formats 0.
                            String countdown = "定时下播：".concat(BroadcastController.formatDuration(Math.max(0, ((Number) this.stopState.getValue()).longValue() - ((Number) this.nowState.getValue()).longValue())));
                            long timerSize = ErrorMapper.sp(12);
                            ButtonColors medium = ButtonColors.medium;
                            ButtonKt.text(countdown, PaddingModifiers.padding(modifier, 0.0F, 8, 0.0F, 0.0F, 13), BroadcastController.borderColor, timerSize, medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-498696316);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Both copies return Unit whether the body was drawn or skipped.
                    return Unit.INSTANCE;
                }
        }
    }
}
