/*
 * Fills a console section card. It shows a popularity line, a switch bound to ConsoleState's
 * auto-tune flag, and a layout node holding two chips that select the issue mode. When
 * ConsoleState.issueMode is 0, it adds a second node of three stage chips and the details of the
 * first LotteryPlan for the manually chosen stage; otherwise an empty group takes that place. It
 * ends with a status line built from onlineCount, the stage resolved from playerCountState, and a
 * mode label. Click handlers are remembered in the composer per context, and each layout node is
 * created or reused before its settings are written through Updater.
 */
package app.ui2;

import android.content.Context;

import java.util.Iterator;

import app.studio.ConsoleState;
import app.studio.LotteryPlan;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.scanner.Arrangements;
import app.scanner.ButtonScope;
import app.scanner.ColumnScope;
import app.scanner.LayoutBuilder;
import app.scanner.LazyListState;
import layout.SizeModifiers;
import app.scanner.Spacer;
import layout.VerticalArrangement;
import node.ComposeNodeFields;
import node.ComposeSetter;
import node.ComposeUpdater;
import node.NodeConstructor;
import androidx.lifecycle.Composer;
import androidx.lifecycle.ComposerConstants;
import androidx.lifecycle.ComposerEmptyMarker;
import androidx.lifecycle.Counter;
import androidx.lifecycle.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import stats.LazyUtils;
import strings.StringFormatter;
import ui.Alignment;
import ui.Alignments;
import ui.ColorUtils;
import ui.Modifier;
import app.scanner.ModifierFactory;

/**
 * Function3 over the column scope, the composer and changed flags. context and onlineCount are
 * fixed at construction, while playerCountState is read anew on every run of the body.
 */
public final class SectionContent2 implements Function3 {
    public final Context context;
    public final int onlineCount;
    public final MutableState playerCountState;

    public SectionContent2(MutableState playerCountState, Context context, int onlineCount) {
        this.context = context;
        this.onlineCount = onlineCount;
        this.playerCountState = playerCountState;
    }

    /** The same with the state as the smart-send screen holds it. */
    public SectionContent2(C0.j0_2 playerCountState, Context context, int onlineCount) {
        // Casts the state and delegates to the primary constructor.
        this((MutableState) playerCountState, context, onlineCount);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Throws if the scope is null; the message names the receiver as $this$ConsoleSectionCard.
        Intrinsics.checkNotNullParameter(columnScope, "$this$ConsoleSectionCard");
        // When shouldExecute returns false the whole card body is skipped through skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // The popularity value from LazyUtils is formatted onto a fixed label and drawn in
            // colorPrimary.
            ButtonsCard.renderHighlightedText(StringFormatter.format("\u4eba\u6c14\uff1a", LazyUtils.getPopularity()), ButtonsCard.colorPrimary, composer, 48);
            ModifierFactory mf = ModifierFactory.Default;
            Spacer.place(composer, SizeModifiers.height(mf, 6));
            // The switch state is read from ConsoleState on each run; its handler is a
            // ConsoleCallback tagged 24, rebuilt only when the context instance changes.
            boolean zIsAutoTune = ConsoleState.isAutoTune();
            Context context = this.context;
            boolean zChanged = composer.changedInstance(context);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ComposerConstants.Empty;
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new ConsoleCallback(context, 24);
                composer.updateRememberedValue(objRememberedValue);
            }
            ButtonsCard.renderSwitchRow("\u6309\u4eba\u6c14\u81ea\u52a8\u8c03", zIsAutoTune, (Function1) objRememberedValue, composer, 6);
            Spacer.place(composer, SizeModifiers.height(mf, 4));
            VerticalArrangement verticalArrangementSpacedBy = Arrangements.spacedBy(6);
            Alignment startHorizontally = Alignments.Start;
            // The returned object is stored below as the node's measure policy, spacing children 6
            // apart and aligning them to the start.
            LazyListState lazyListStateRememberLazyListState = LayoutBuilder.rememberLazyListState(verticalArrangementSpacedBy, startHorizontally, composer, 6);
            // The long key hash is folded to an int with Long.hashCode before it is stored on the
            // node.
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifierColorModifier = ColorUtils.colorModifier(composer, mf);
            NodeConstructor constructor = ComposeNodeFields.Constructor;
            // The node steps must keep this order: start a reusable node, create it on insertion
            // or reuse the existing one, write policy, local map, key hash, modifier updater and
            // modifier, emit the children, then close with endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeNodeFields.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, lazyListStateRememberLazyListState);
            ComposeSetter setLocalMap = ComposeNodeFields.SetLocalMap;
            Updater.set(setLocalMap, composer, currentCompositionLocalMap);
            Integer numValueOf = compositeKeyHash;
            ComposeSetter setCompositeKeyHash = ComposeNodeFields.SetCompositeKeyHash;
            Updater.set(setCompositeKeyHash, composer, numValueOf);
            ComposeUpdater setModifier = ComposeNodeFields.SetModifier;
            Updater.reuseNode(composer, setModifier);
            ComposeSetter setDensity = ComposeNodeFields.SetDensity;
            Updater.set(setDensity, composer, modifierColorModifier);
            ButtonScope buttonScope = ButtonScope.Instance;
            Counter counter = ConsoleState.issueMode;
            // Selection follows issueMode: 0 marks the first chip and 1 the second, and any other
            // value leaves both unselected.
            boolean z = counter.get() == 0;
            Modifier modifierModifier = ButtonScope.modifier(buttonScope, mf);
            boolean zChanged2 = composer.changedInstance(context);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                // Tags 0 and 2 separate the two chip handlers; each occupies its own remembered
                // slot, read in this fixed order.
                objRememberedValue2 = new CacheItem(context, 0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ButtonsCard.renderChip("\u624b\u52a8 \u00b7 \u9884\u8bbe\u4e09\u6863", z, modifierModifier, (Function0) objRememberedValue2, composer, 6);
            boolean z2 = counter.get() == 1;
            Modifier modifierModifier2 = ButtonScope.modifier(buttonScope, mf);
            boolean zChanged3 = composer.changedInstance(context);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new CacheItem(context, 2);
                composer.updateRememberedValue(objRememberedValue3);
            }
            ButtonsCard.renderChip("\u667a\u80fd \u00b7 \u81ea\u52a8", z2, modifierModifier2, (Function0) objRememberedValue3, composer, 6);
            // Closes the reusable node opened for the two mode chips.
            composer.endGroup(true);
            Spacer.place(composer, SizeModifiers.height(mf, 8));
            // Each side opens a replaceable group with its own key, so the composer can swap this
            // section when issueMode changes; the else side keeps an empty group.
            if (counter.get() == 0) {
                composer.startReplaceableGroup(-1655586430);
                LazyListState lazyListStateRememberLazyListState2 = LayoutBuilder.rememberLazyListState(Arrangements.spacedBy(6), startHorizontally, composer, 6);
                int compositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                Modifier modifierColorModifier2 = ColorUtils.colorModifier(composer, mf);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, lazyListStateRememberLazyListState2);
                Updater.set(setLocalMap, composer, currentCompositionLocalMap2);
                Updater.set(setCompositeKeyHash, composer, Integer.valueOf(compositeKeyHash2));
                Updater.reuseNode(composer, setModifier);
                Updater.set(setDensity, composer, modifierColorModifier2);
                composer.startReplaceableGroup(2112028756);
                // Stage chips use indices 0 to 2; a chip is selected only when manualStage equals
                // its index, so at most one shows selected.
                for (int i2 = 0; i2 < 3; i2++) {
                    String stageName = ConsoleState.getStageName(i2);
                    boolean z3 = ConsoleState.manualStage.get() == i2;
                    Modifier modifierModifier3 = ButtonScope.modifier(buttonScope, mf);
                    // The handler is keyed on both the index and the context; the | runs both
                    // changed calls in every iteration, so slot reads stay aligned between passes.
                    boolean zChanged4 = composer.changed(i2) | composer.changedInstance(context);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == empty) {
                        objRememberedValue4 = new SyncAction(i2, 0, context);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    ButtonsCard.renderChip(stageName, z3, modifierModifier3, (Function0) objRememberedValue4, composer, 0);
                }
                // The first endGroup(false) closes the loop group, and endGroup(true) closes the
                // stage-chip node.
                composer.endGroup(false);
                composer.endGroup(true);
                Spacer.place(composer, SizeModifiers.height(mf, 6));
                int i3 = ConsoleState.manualStage.get();
                Iterator iterator = ConsoleState.getPlans().iterator();
                Object next;
                // first plan whose stage matches the manually selected one
                do {
                    // An empty list or no matching stage leaves next null. For example, with plans
                    // at stages 1, 0, 2 and manualStage 0, the loop stops on the second plan.
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (((LotteryPlan) next).stage != i3);
                LotteryPlan plan = (LotteryPlan) next;
                // A null plan shows a fixed placeholder in borderColor; otherwise three header
                // rows show the plan name, a fixed count of 1 with countdownMin minutes, and
                // describeTasks.
                if (plan == null) {
                    composer.startReplaceableGroup(-1655069877);
                    ButtonsCard.renderHighlightedText("\u6682\u65e0\u65b9\u6848", BroadcastController.borderColor, composer, 54);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1654996810);
                    ButtonsCard.renderSectionHeader("\u8be5\u9636\u6bb5\u65b9\u6848", plan.name, composer, 6);
                    // For example, a countdownMin of 5 places 5 between the fixed text pieces.
                    ButtonsCard.renderSectionHeader("\u4efd\u6570", "1 \u4eba\uff08\u56fa\u5b9a\uff09\u00b7 \u5012\u8ba1\u65f6 " + plan.countdownMin + " \u5206\u949f", composer, 6);
                    ButtonsCard.renderSectionHeader("\u53c2\u4e0e\u65b9\u5f0f", plan.describeTasks(), composer, 6);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1654779190);
                composer.endGroup(false);
            }
            Spacer.place(composer, SizeModifiers.height(mf, 8));
            Context context2 = ConsoleState.appContext;
            // playerCountState must hold a Number; its int value is passed to resolveStage to pick
            // the stage shown.
            int iIntValue = ((Number) this.playerCountState.getValue()).intValue();
            ConsoleState.manualStage.get();
            int iResolveStage = ConsoleState.resolveStage(iIntValue);
            // Auto-tune takes precedence; otherwise issueMode 1 picks the second label and any
            // other value the third. For example, auto-tune off with issueMode 0 picks the third
            // label.
            String strMode = ConsoleState.isAutoTune() ? "\u4eba\u6c14\u5224\u5b9a"
                    : ConsoleState.issueMode.get() == 1 ? "\u65f6\u95f4\u5224\u5b9a" : "\u624b\u52a8\u9009\u5b9a";
            String stageName = ConsoleState.getStageName(iResolveStage);
            // The status line joins onlineCount, the resolved stage name and the mode label
            // between fixed text pieces, drawn in colorPrimary.
            ButtonsCard.renderHighlightedText("\u5728\u7ebf " + this.onlineCount + " \u4eba \u00b7 " + stageName + " \u9636\u6bb5\uff08" + strMode
                    + "\uff09\u00b7 \u672c\u8f6e\u53d1 1 \u4e2a\u798f\u888b\u30011 \u4efd\u5956", ButtonsCard.colorPrimary, composer, 48);
        } else {
            // Keeps the earlier output when the body is not run; Unit is returned either way.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
