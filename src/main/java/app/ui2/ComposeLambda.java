/*
 * Holds many small UI bodies behind one Function3 entry point, and the int index fixed at
 * construction picks which body invoke runs. Most branches cast the arguments to a receiver scope,
 * a UiComposer and an int flag word. They then either emit labels through app.material.Button.show
 * or ask the composer to skip the current group. Indexes 0, 7 and 10 also open a column node
 * themselves, write its measure policy, local scope, key hash and modifier, and close it on the
 * same composer, so each start is matched by an end. Index 25 takes two lists and a nullable
 * string and writes to AppStateStore instead of emitting anything. Any index not listed in the
 * switch behaves as a measure lambda that sizes one child and returns a layout result.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import app.console.Placement;
import app.direction.Direction;
import kotlin.jvm.functions.Function3;
import app.geometry.ConstraintsHolder;
import app.graphics.ZeroSize;
import kotlin.Unit;
import app.material.CircularProgress;
import app.measure.LayoutMeasureScope;
import app.measure.MeasurableNode;
import app.measure.PlaceableNode;
import app.modifier.Alignments;
import app.modifier.EmptyModifier;
import app.modifier.HorizontalAlignment;
import app.modifier.ModifierResolver;
import app.modifier.UiModifier;
import app.node.ComposeNodeFields;
import app.node.NodeConstructor;
import app.node.UiNode;
import app.preconditions.Preconditions;
import app.runtime.LocalScopeMap;
import androidx.lifecycle.StateFactory;
import app.runtime.UiComposer;
import app.scanner.Arrangements;
import app.scanner.ButtonScope;
import app.scanner.ColumnContentScope;
import app.scanner.ColumnLayout;
import app.scanner.ColumnMeasure;
import app.scanner.LayoutBuilder;
import app.scanner.Sizing;
import app.scanner.WeightModifier;
import app.sizing.Sizer;
import app.studio.AppStateStore;
import app.studio.StudioSession;
import app.text.FontWeights;
import app.units.TextUnits;
import app.util.CollectionHelper;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves as composable content, a state callback and a measure lambda; which role it
 * plays depends only on index and on the argument kinds the caller passes to invoke.
 */
public final class ComposeLambda implements Function3 {
    /**
     * Read only by the switch in invoke. A value not matched by any case, such as 27 or -1, does
     * not fail; it falls to the default branch and is treated as a measure call.
     */
    public final int index;

    public ComposeLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.index) {
            case 0: {
                final ColumnContentScope CardBox = (ColumnContentScope) p1;
                final UiComposer composer = (UiComposer) p2;
                // Flag word from the caller; only bits 0 and 4 are inspected below.
                final int n = (int) p3;
                // Throws on a null receiver before any composer call, so no group or node is
                // opened for a call that fails here.
                Intrinsics.checkNotNullParameter(CardBox, "$this$CardBox");
                // The composer gets bit 0 and whether bits 0 and 4 together differ from 16. For
                // example, n = 16 gives 0 and false, while n = 17 gives 1 and true. When
                // shouldExecute returns false, nothing below runs and only skipCurrentGroup is
                // called.
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    // Header label emitted in the caller's CardBox scope, before and outside the
                    // column node opened below.
                    app.material.Button.show("今天只需做这三步", null, AppColors.secondaryTextColor, TextUnits.sp(10), FontWeights.Bold, TextUnits.sp(1), null, 0L, 0, false, 0, 0, null, composer, 102261126, 0, 261802);
                    // Full-width modifier with padding values passed positionally; it only takes
                    // effect after ModifierResolver.resolve and being written into the node.
                    final UiModifier modifier = LayoutBuilder.paddingModifier(Sizing.fillWidth, 0.0f, 10, 0.0f, 0.0f, 13);
                    final HorizontalAlignment start = Alignments.Start;
                    // Top arrangement with Start alignment stacks the step labels from the top,
                    // start-aligned.
                    final ColumnMeasure layoutPolicy = ColumnLayout.measurePolicy(Arrangements.Top, start, composer, 48);
                    // The node's key is the composer's long compositeKeyHash folded to an int
                    // through Long.hashCode.
                    final int uniqueHash = Long.hashCode(composer.compositeKeyHash);
                    final LocalScopeMap currentLocalScope = composer.currentLocalScope();
                    // Resolved against the composer before the node is opened, so the value
                    // written into the node is the resolved modifier, not the raw one.
                    final UiModifier modifier2 = ModifierResolver.resolve(composer, modifier);
                    UiNode.Companion.getClass();
                    final NodeConstructor constructor = ComposeNodeFields.constructor;
                    // Opens the node that the setters below write into. It must be closed by the
                    // final endGroup(true) of this branch, or the composer's groups stay
                    // unbalanced.
                    composer.startReusableNode();
                    // While inserting, a fresh node is built from the shared constructor.
                    // Otherwise the node already at this position is reused, and only the setters
                    // below update it.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    // The measure policy, local map, key hash and modifier are written in this
                    // order into the current node, with init on reusePrevious placed between the
                    // hash and the modifier.
                    StateFactory.set(ComposeNodeFields.measurePolicy, composer, layoutPolicy);
                    StateFactory.set(ComposeNodeFields.localMap, composer, currentLocalScope);
                    StateFactory.set(ComposeNodeFields.compositionKey, composer, uniqueHash);
                    StateFactory.init(composer, ComposeNodeFields.reusePrevious);
                    StateFactory.set(ComposeNodeFields.modifierOfNode, composer, modifier2);
                    // Replaceable group around the loop. The first endGroup after the loop closes
                    // it, and it must close before the node's own endGroup(true).
                    composer.startReplaceableGroup(-1175633423);
                    // Three fixed step labels, drawn in list order inside the column.
                    final Iterable iterable = CollectionHelper.listOf("1 分配卡槽", "2 下发门店", "3 查看开播");
                    // Position counter, used only to pick the colour of each label.
                    int n2 = 0;
                    final Iterator<Object> iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        // The counter only goes negative if the int wrapped; CollectionHelper then
                        // throws instead of carrying on with a wrong position.
                        if (n2 < 0) {
                            CollectionHelper.throwIndexOverflow();
                        }
                        final String s = (String)next;
                        long accentColor;
                        // Only position 0 gets the accent colour. With the three labels, the first
                        // is accented and the second and third use the secondary text colour.
                        if (n2 == 0) {
                            accentColor = AppColors.accentColor;
                        }
                        else {
                            accentColor = AppColors.secondaryTextColor;
                        }
                        // Guard for the weight handed to WeightModifier, which must be greater
                        // than zero. With the literal 1.0f it passes, so the throw is not reached.
                        if (!(1.0f > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Each step label carries the same WeightModifier(1.0f, true), together
                        // with its chosen colour at 11 sp medium weight.
                        app.material.Button.show(s, new WeightModifier(1.0f, true), accentColor, TextUnits.sp(11), FontWeights.Medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                        ++n2;
                    }
                    // Closes the replaceable group with false and then the node with true, the
                    // reverse of the order they were opened in.
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                else {
                    // Skip path: no header, node or labels are emitted, and the composer is only
                    // told to skip the current group.
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final ButtonScope TextButton = (ButtonScope) p1;
                final UiComposer composer2 = (UiComposer) p2;
                final int n3 = (int) p3;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (composer2.shouldExecute(n3 & 1, (n3 & 0x11) != 16)) {
                    // Single label at 12 sp medium; the modifier slot is null and the colour slot
                    // is 0L, unlike the header in case 0.
                    app.material.Button.show("复制", null, 0L, TextUnits.sp(12), FontWeights.Medium, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597446, 0, 262062);
                }
                else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final ButtonScope Button = (ButtonScope) p1;
                final UiComposer composer3 = (UiComposer) p2;
                final int n4 = (int) p3;
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if (composer3.shouldExecute(n4 & 1, (n4 & 0x11) != 16)) {
                    // No colour or size is passed here; those slots carry 0L and only the medium
                    // font weight is set.
                    app.material.Button.show("连接链接", null, 0L, 0L, FontWeights.Medium, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1572870, 0, 262078);
                }
                else {
                    composer3.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final ButtonScope OutlinedButton = (ButtonScope) p1;
                final UiComposer composer4 = (UiComposer) p2;
                final int n5 = (int) p3;
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if (composer4.shouldExecute(n5 & 1, (n5 & 0x11) != 16)) {
                    // Plainest form of the label call: apart from the text, only 0L, null and zero
                    // values are passed.
                    app.material.Button.show("断开", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                }
                else {
                    composer4.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final ButtonScope Button2 = (ButtonScope) p1;
                final UiComposer composer5 = (UiComposer) p2;
                final int n6 = (int) p3;
                Intrinsics.checkNotNullParameter(Button2, "$this$Button");
                if (composer5.shouldExecute(n6 & 1, (n6 & 0x11) != 16)) {
                    // Same call shape as case 2; only the label differs.
                    app.material.Button.show("手动添加商品卡", null, 0L, 0L, FontWeights.Medium, 0L, null, 0L, 0, false, 0, 0, null, composer5, 1572870, 0, 262078);
                }
                else {
                    composer5.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final ButtonScope Button3 = (ButtonScope) p1;
                final UiComposer composer6 = (UiComposer) p2;
                final int n7 = (int) p3;
                Intrinsics.checkNotNullParameter(Button3, "$this$Button");
                if (composer6.shouldExecute(n7 & 1, (n7 & 0x11) != 16)) {
                    // Identical to case 4 except for the leading "+" in the label.
                    app.material.Button.show("+ 手动添加商品卡", null, 0L, 0L, FontWeights.Medium, 0L, null, 0L, 0, false, 0, 0, null, composer6, 1572870, 0, 262078);
                }
                else {
                    composer6.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final ButtonScope Button4 = (ButtonScope) p1;
                final UiComposer composer7 = (UiComposer) p2;
                final int n8 = (int) p3;
                Intrinsics.checkNotNullParameter(Button4, "$this$Button");
                if (composer7.shouldExecute(n8 & 1, (n8 & 0x11) != 16)) {
                    // Largest button label in this class, at 17 sp with semibold weight.
                    app.material.Button.show("点一下，开始开播", null, 0L, TextUnits.sp(17), FontWeights.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, composer7, 1597446, 0, 262062);
                }
                else {
                    composer7.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final ColumnContentScope CardBox2 = (ColumnContentScope) p1;
                final UiComposer composer8 = (UiComposer) p2;
                final int n9 = (int) p3;
                Intrinsics.checkNotNullParameter(CardBox2, "$this$CardBox");
                if (composer8.shouldExecute(n9 & 1, (n9 & 0x11) != 16)) {
                    // Header for the CardBox body, styled in the secondary colour at 10 sp bold
                    // like the header in case 0.
                    app.material.Button.show("本组今日", null, AppColors.secondaryTextColor, TextUnits.sp(10), FontWeights.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer8, 1597830, 0, 262058);
                    // Same padding call as case 0, with 8 instead of 10 in the third position.
                    final UiModifier modifier3 = LayoutBuilder.paddingModifier(Sizing.fillWidth, 0.0f, 8, 0.0f, 0.0f, 13);
                    // Unlike case 0, children are centred both by arrangement and horizontally.
                    final ColumnMeasure columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.Center, Alignments.CenterHorizontally, composer8, 6);
                    final int hashCode = Long.hashCode(composer8.compositeKeyHash);
                    final LocalScopeMap currentLocalScope2 = composer8.currentLocalScope();
                    final UiModifier modifier4 = ModifierResolver.resolve(composer8, modifier3);
                    UiNode.Companion.getClass();
                    final NodeConstructor constructor2 = ComposeNodeFields.constructor;
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(constructor2);
                    }
                    else {
                        composer8.useNode();
                    }
                    StateFactory.set(ComposeNodeFields.measurePolicy, composer8, columnMeasurePolicy);
                    StateFactory.set(ComposeNodeFields.localMap, composer8, currentLocalScope2);
                    // Key hash written the same way as in case 0, folded from the composer's long
                    // key.
                    StateFactory.set(ComposeNodeFields.compositionKey, composer8, hashCode);
                    StateFactory.init(composer8, ComposeNodeFields.reusePrevious);
                    StateFactory.set(ComposeNodeFields.modifierOfNode, composer8, modifier4);
                    // Placeholder value "--" at 22 sp bold in the primary colour, with a status
                    // line emitted beneath it inside the same node.
                    app.material.Button.show("--", null, AppColors.primaryTextColor, TextUnits.sp(22), FontWeights.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer8, 1597830, 0, 262058);
                    app.material.Button.show("等待门店同步", null, AppColors.secondaryTextColor, TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 24966, 0, 262122);
                    // Only one endGroup here, because this branch opens no replaceable group
                    // inside the node.
                    composer8.endGroup(true);
                }
                else {
                    composer8.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final ButtonScope Button5 = (ButtonScope) p1;
                final UiComposer composer9 = (UiComposer) p2;
                final int n10 = (int) p3;
                Intrinsics.checkNotNullParameter(Button5, "$this$Button");
                if (composer9.shouldExecute(n10 & 1, (n10 & 0x11) != 16)) {
                    app.material.Button.show("完成", null, 0L, 0L, FontWeights.Medium, 0L, null, 0L, 0, false, 0, 0, null, composer9, 1572870, 0, 262078);
                }
                else {
                    composer9.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final ButtonScope Button6 = (ButtonScope) p1;
                final UiComposer composer10 = (UiComposer) p2;
                final int n11 = (int) p3;
                Intrinsics.checkNotNullParameter(Button6, "$this$Button");
                if (composer10.shouldExecute(n11 & 1, (n11 & 0x11) != 16)) {
                    app.material.Button.show("去管理页生成话术", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                }
                else {
                    composer10.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final ColumnContentScope CardBox3 = (ColumnContentScope) p1;
                final UiComposer composer11 = (UiComposer) p2;
                final int n12 = (int) p3;
                Intrinsics.checkNotNullParameter(CardBox3, "$this$CardBox");
                if (composer11.shouldExecute(n12 & 1, (n12 & 0x11) != 16)) {
                    final HorizontalAlignment start2 = Alignments.Start;
                    // EmptyModifier is used twice: as the column's modifier and as the base for
                    // the progress indicator's size.
                    final EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
                    final ColumnMeasure layoutPolicy2 = ColumnLayout.measurePolicy(Arrangements.Top, start2, composer11, 48);
                    final int hashCode2 = Long.hashCode(composer11.compositeKeyHash);
                    final LocalScopeMap currentLocalScope3 = composer11.currentLocalScope();
                    // Even the empty modifier goes through ModifierResolver.resolve, the same as
                    // the padded modifiers in the other node branches.
                    final UiModifier modifier5 = ModifierResolver.resolve(composer11, defaultModifier);
                    UiNode.Companion.getClass();
                    final NodeConstructor constructor3 = ComposeNodeFields.constructor;
                    composer11.startReusableNode();
                    if (composer11.inserting) {
                        composer11.createNode(constructor3);
                    }
                    else {
                        composer11.useNode();
                    }
                    StateFactory.set(ComposeNodeFields.measurePolicy, composer11, layoutPolicy2);
                    StateFactory.set(ComposeNodeFields.localMap, composer11, currentLocalScope3);
                    StateFactory.set(ComposeNodeFields.compositionKey, composer11, hashCode2);
                    StateFactory.init(composer11, ComposeNodeFields.reusePrevious);
                    StateFactory.set(ComposeNodeFields.modifierOfNode, composer11, modifier5);
                    // Circular progress sized 18 from the empty base modifier, drawn in the accent
                    // colour.
                    CircularProgress.show(Sizing.size(defaultModifier, 18), AppColors.accentColor, 2, 0L, 0, 0.0f, composer11, 438);
                    // Spacer of height 10 separating the progress indicator from the status text
                    // below it.
                    LayoutBuilder.spacer(composer11, Sizing.height(10));
                    // Status text at 13 sp in the secondary colour, the last child before the node
                    // is closed.
                    app.material.Button.show("正在读取拍摄清单…", null, AppColors.secondaryTextColor, TextUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 24966, 0, 262122);
                    composer11.endGroup(true);
                }
                else {
                    composer11.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final ButtonScope Button7 = (ButtonScope) p1;
                final UiComposer composer12 = (UiComposer) p2;
                final int n13 = (int) p3;
                Intrinsics.checkNotNullParameter(Button7, "$this$Button");
                if (composer12.shouldExecute(n13 & 1, (n13 & 0x11) != 16)) {
                    app.material.Button.show("重新读取", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                }
                else {
                    composer12.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final ButtonScope TextButton2 = (ButtonScope) p1;
                final UiComposer composer13 = (UiComposer) p2;
                final int n14 = (int) p3;
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if (composer13.shouldExecute(n14 & 1, (n14 & 0x11) != 16)) {
                    // Accent-coloured, medium-weight label, in contrast to the secondary-coloured
                    // labels of cases 13 and 15.
                    app.material.Button.show("确认", null, AppColors.accentColor, 0L, FontWeights.Medium, 0L, null, 0L, 0, false, 0, 0, null, composer13, 1573254, 0, 262074);
                }
                else {
                    composer13.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final ButtonScope TextButton3 = (ButtonScope) p1;
                final UiComposer composer14 = (UiComposer) p2;
                final int n15 = (int) p3;
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if (composer14.shouldExecute(n15 & 1, (n15 & 0x11) != 16)) {
                    // Secondary colour with no weight set; case 15 makes the same call.
                    app.material.Button.show("取消", null, AppColors.secondaryTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 390, 0, 262138);
                }
                else {
                    composer14.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                final ButtonScope Button8 = (ButtonScope) p1;
                final UiComposer composer15 = (UiComposer) p2;
                final int n16 = (int) p3;
                Intrinsics.checkNotNullParameter(Button8, "$this$Button");
                if (composer15.shouldExecute(n16 & 1, (n16 & 0x11) != 16)) {
                    app.material.Button.show("结束直播", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                }
                else {
                    composer15.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final ButtonScope TextButton4 = (ButtonScope) p1;
                final UiComposer composer16 = (UiComposer) p2;
                final int n17 = (int) p3;
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if (composer16.shouldExecute(n17 & 1, (n17 & 0x11) != 16)) {
                    // Same call and values as case 13.
                    app.material.Button.show("取消", null, AppColors.secondaryTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 390, 0, 262138);
                }
                else {
                    composer16.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final ButtonScope TextButton5 = (ButtonScope) p1;
                final UiComposer composer17 = (UiComposer) p2;
                final int n18 = (int) p3;
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if (composer17.shouldExecute(n18 & 1, (n18 & 0x11) != 16)) {
                    // Same styling as case 12: accent colour with medium weight.
                    app.material.Button.show("立即应用", null, AppColors.accentColor, 0L, FontWeights.Medium, 0L, null, 0L, 0, false, 0, 0, null, composer17, 1573254, 0, 262074);
                }
                else {
                    composer17.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final ButtonScope Button9 = (ButtonScope) p1;
                final UiComposer composer18 = (UiComposer) p2;
                final int n19 = (int) p3;
                Intrinsics.checkNotNullParameter(Button9, "$this$Button");
                if (composer18.shouldExecute(n19 & 1, (n19 & 0x11) != 16)) {
                    // Only the semibold weight is set; the colour and size slots stay 0L.
                    app.material.Button.show("去分配卡槽", null, 0L, 0L, FontWeights.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, composer18, 1572870, 0, 262078);
                }
                else {
                    composer18.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final ButtonScope TextButton6 = (ButtonScope) p1;
                final UiComposer composer19 = (UiComposer) p2;
                final int n20 = (int) p3;
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if (composer19.shouldExecute(n20 & 1, (n20 & 0x11) != 16)) {
                    // Secondary colour, matching the cancel-style labels in cases 13 and 15.
                    app.material.Button.show("下次开播生效", null, AppColors.secondaryTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 390, 0, 262138);
                }
                else {
                    composer19.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final ButtonScope OutlinedButton2 = (ButtonScope) p1;
                final UiComposer composer20 = (UiComposer) p2;
                final int n21 = (int) p3;
                Intrinsics.checkNotNullParameter(OutlinedButton2, "$this$OutlinedButton");
                if (composer20.shouldExecute(n21 & 1, (n21 & 0x11) != 16)) {
                    // Accent colour on an outlined button, shared with case 20.
                    app.material.Button.show("配置中控发放", null, AppColors.accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 390, 0, 262138);
                }
                else {
                    composer20.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final ButtonScope OutlinedButton3 = (ButtonScope) p1;
                final UiComposer composer21 = (UiComposer) p2;
                final int n22 = (int) p3;
                Intrinsics.checkNotNullParameter(OutlinedButton3, "$this$OutlinedButton");
                if (composer21.shouldExecute(n22 & 1, (n22 & 0x11) != 16)) {
                    app.material.Button.show("刷新卡槽", null, AppColors.accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 390, 0, 262138);
                }
                else {
                    composer21.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final ButtonScope OutlinedButton4 = (ButtonScope) p1;
                final UiComposer composer22 = (UiComposer) p2;
                final int n23 = (int) p3;
                Intrinsics.checkNotNullParameter(OutlinedButton4, "$this$OutlinedButton");
                if (composer22.shouldExecute(n23 & 1, (n23 & 0x11) != 16)) {
                    // StudioSession.loadingState is read each time this body runs, and its value
                    // is cast to Boolean. True shows the loading text and false shows the refresh
                    // text. A null value would throw on unboxing.
                    app.material.Button.show(((Boolean) StudioSession.loadingState.getValue()).booleanValue() ? "正在读取画面状态…" : "刷新画面匹配状态", null, AppColors.accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 384, 0, 262138);
                }
                else {
                    composer22.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final ButtonScope Button10 = (ButtonScope) p1;
                final UiComposer composer23 = (UiComposer) p2;
                final int n24 = (int) p3;
                Intrinsics.checkNotNullParameter(Button10, "$this$Button");
                if (composer23.shouldExecute(n24 & 1, (n24 & 0x11) != 16)) {
                    // Default-valued label call like cases 3, 9 and 11.
                    app.material.Button.show("刷新门店数据", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                }
                else {
                    composer23.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final ButtonScope Button11 = (ButtonScope) p1;
                final UiComposer composer24 = (UiComposer) p2;
                final int n25 = (int) p3;
                Intrinsics.checkNotNullParameter(Button11, "$this$Button");
                if (composer24.shouldExecute(n25 & 1, (n25 & 0x11) != 16)) {
                    app.material.Button.show("选视频", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                }
                else {
                    composer24.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                final ButtonScope TextButton7 = (ButtonScope) p1;
                final UiComposer composer25 = (UiComposer) p2;
                final int n26 = (int) p3;
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if (composer25.shouldExecute(n26 & 1, (n26 & 0x11) != 16)) {
                    // Unlike the other cancel labels in cases 13 and 15, no colour is passed here.
                    app.material.Button.show("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                }
                else {
                    composer25.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                // State callback rather than UI. The casts expect two lists and a nullable string,
                // so this index must only be used where the caller passes those.
                final List list = (List) p1;
                final List list2 = (List) p2;
                final String s2 = (String) p3;
                // Both lists must be non-null even though only the first is written out below; a
                // null list throws before any state changes.
                Intrinsics.checkNotNullParameter(list, "items");
                Intrinsics.checkNotNullParameter(list2, "deleted");
                // A non-null string only updates selectedPage and leaves personalItems as it was.
                if (s2 != null) {
                    AppStateStore.selectedPage.setValue(s2);
                }
                else {
                    // With no string, the items list is stored first, and the selected page is
                    // then cleared to null.
                    AppStateStore.personalItems.setValue(list);
                    AppStateStore.selectedPage.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                final ButtonScope Button12 = (ButtonScope) p1;
                final UiComposer composer26 = (UiComposer) p2;
                final int n27 = (int) p3;
                Intrinsics.checkNotNullParameter(Button12, "$this$Button");
                if (composer26.shouldExecute(n27 & 1, (n27 & 0x11) != 16)) {
                    // Transparent colour at 13 sp medium; the colour comes from ZeroSize rather
                    // than AppColors.
                    app.material.Button.show("刷新二维码", null, ZeroSize.transparent, TextUnits.sp(13), FontWeights.Medium, 0L, null, 0L, 0, false, 0, 0, null, composer26, 1597830, 0, 262058);
                }
                else {
                    composer26.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Default branch: the arguments are taken as a measure scope, a child and a holder
                // of constraints.
                final LayoutMeasureScope AlignContainer = (LayoutMeasureScope) p1;
                // The child is measured with the holder's constraints unchanged, so the layout
                // reports exactly the size the child chose.
                final PlaceableNode apply = ((MeasurableNode) p2).measure(((ConstraintsHolder) p3).constraints);
                final int width = apply.width;
                final int height = apply.height;
                // A new Sizer and Placement are built on every call; the placement wraps the
                // measured child.
                final Sizer Sizer = new Sizer(4);
                final Placement placement = new Placement(apply, 10);
                // Left-to-right layout of the child's own width and height. This branch returns
                // the layout result instead of Unit.
                return AlignContainer.layout(width, height, Direction.Ltr, Sizer, placement);
            }
        }
    }
}
