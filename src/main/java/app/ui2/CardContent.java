/*
 * Renders one of three sections of a shot-plan card into a composer as the body of a card box, and
 * the field kind picks the section. Each call receives a column scope, a composer and an int flag
 * word. Each section first asks shouldExecute whether to emit, and calls skipToGroupEnd instead
 * when it declines. The A-roll section writes headings, the product and category, the shot size,
 * an optional rule and the plan's lines. The B-roll section builds a column holding a row per
 * batch, and the segment section builds one row per segment. Every node opened with startNode is
 * closed with endGroup(true) before the next item starts.
 */
package app.ui2;

import app.checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.layout.Alignment;
import app.layout.Alignments;
import app.layout.ColorUtils;
import app.layout.Modifier;
import app.layout.Modifier2;
import app.node.ComposeNode;
import app.node.ComposeNodeFields;
import app.node.ComposeNodeStore;
import androidx.lifecycle.Composer;
import app.runtime.LocalMap;
import androidx.lifecycle.StateFactory;
import app.scanner.Arrangements;
import app.scanner.ColumnPolicy;
import app.scanner.ColumnScope;
import app.scanner.FillModifier;
import app.scanner.LayoutBuilder;
import app.scanner.ModifierFactory;
import app.scanner.RowLayoutBuilder;
import app.scanner.RowPolicy;
import app.scanner.Sizing;
import app.scanner.WeightModifier;
import app.studio.ProductShotPlan;
import app.studio.ShotBatch;
import app.studio.ShotLine;
import app.style.ButtonColors;
import app.support.HashUtil;
import kotlin.text.StringsKt;
import app.units.ErrorMapper;
import app.util.CollectionHelper;
import app.widgets.Button;
import app.widgets.TextFormatter;
import java.util.Iterator;
import java.util.List;

    /**
     * Both fields are fixed at construction, so one instance always renders the same section of
     * the same plan, and each call re-reads the plan's current fields.
     */
    public final class CardContent implements Function3 {
        /**
         * Only 0 and 1 have their own cases; every other value, negative ones included, falls to
         * the segment list.
         */
        public final int kind;
        public final ProductShotPlan card;

        /**
         * The plan comes first and the selector second, the reverse of the field order.
         */
        public CardContent(ProductShotPlan productShotPlan, int i) {
            this.kind =  i; this.card = productShotPlan;
        }

        // kind selects the card section: 0 = A-roll, 1 = B-roll, otherwise the segment list
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            // Each case returns Unit.INSTANCE, so the Function3 result carries no data and all
            // output goes to the composer.
            switch (this.kind) {
                case 0: {
                    // Each argument is cast without a check, so a caller passing other types gets
                    // a ClassCastException before anything is emitted.
                    ColumnScope columnScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Integer) obj3).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$CardBox");
                    // Bit 1 of the flag word and a masked test of bits 1 and 16 decide whether to
                    // emit; when shouldExecute says no, the else branch only skips to the group
                    // end.
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        long sp = ErrorMapper.sp(10);
                        ButtonColors buttonColors = ButtonColors.LABEL;
                        long sp2 = ErrorMapper.sp(1);
                        // Kept in j because the same secondary colour is reused for the rule line
                        // and the lines heading below.
                        long j = ButtonDefaults.secondaryText;
                        Button.text("A-roll \u00b7 口播主线", null, j, sp, buttonColors, sp2, null, 0L, 0, false, 0, 0, null, composer, 102261126, 0, 261802);
                        ProductShotPlan productShotPlan = card;
                        String str = productShotPlan.product;
                        // A blank or whitespace-only product name is replaced by fixed fallback
                        // text, so the title never starts with an empty part.
                        if (StringsKt.isBlank(str)) {
                            str = "商品";
                        }
                        String str2 = productShotPlan.category;
                        // The category gets its own fallback in the same way, so a plan with both
                        // fields blank still shows two fallback words joined by the separator.
                        if (StringsKt.isBlank(str2)) {
                            str2 = "通用";
                        }
                        Button.text(str + " \u00b7 " + str2, ModifierFactory.padding(Modifier.INSTANCE, 0.0f, 6, 0.0f, 0.0f, 13), ButtonDefaults.primaryText, ErrorMapper.sp(15), ButtonColors.TITLE, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
                        // The shot size is appended with no blank check, so an empty size leaves
                        // only the prefix on screen.
                        Button.text("\u666f\u522b ".concat(productShotPlan.aRollShotSize), ModifierFactory.padding(Modifier.INSTANCE, 0.0f, 4, 0.0f, 0.0f, 13), ButtonDefaults.accent, ErrorMapper.sp(12), ButtonColors.CAPTION, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
                        String str3 = productShotPlan.aRollRule;
                        // Each branch opens a group with its own key, the blank one with nothing
                        // inside, so both outcomes leave a recorded group in the composer.
                        if (StringsKt.isBlank(str3)) {
                            composer.startGroup(1613755137);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1613659998);
                            Button.text("\u89c4\u5219\uff1a".concat(str3), ModifierFactory.padding(Modifier.INSTANCE, 0.0f, 4, 0.0f, 0.0f, 13), j, ErrorMapper.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                            composer.endGroup(false);
                        }
                        List<ShotLine> list = productShotPlan.aRollLines;
                        // With no lines, neither the heading nor any line is written, and only an
                        // empty keyed group is recorded.
                        if (list.isEmpty()) {
                            composer.startGroup(1614116225);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1613812549);
                            Button.text("台词", ModifierFactory.padding(Modifier.INSTANCE, 0.0f, 10, 0.0f, 0.0f, 13), j, ErrorMapper.sp(10), buttonColors, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597878, 0, 262056);
                            // Lines are shown in list order as beat, a dot and the text; a line
                            // with beat 2 and text "Hi" shows as "2. Hi".
                            for (ShotLine shotLine : list) {
                                Button.text(shotLine.beat + ". " + shotLine.text, ModifierFactory.padding(Modifier.INSTANCE, 0.0f, 4, 0.0f, 0.0f, 13), ButtonDefaults.primaryText, ErrorMapper.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                            }
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ColumnScope columnScope2 = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue2 = ((Integer) obj3).intValue();
                    Intrinsics.checkNotNullParameter(columnScope2, "$this$CardBox");
                    if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                        long sp3 = ErrorMapper.sp(10);
                        ButtonColors buttonColors2 = ButtonColors.LABEL;
                        Button.text("B-roll \u00b7 空镜素材", null, ButtonDefaults.secondaryText, sp3, buttonColors2, ErrorMapper.sp(1), null, 0L, 0, false, 0, 0, null, composer, 102261126, 0, 261802);
                        // i is the zero-based position of the batch and i2 the one-based number
                        // shown in fallback tags.
                        int i = 0;
                        for (ShotBatch shotBatch : card.bRoll) {
                            int i2 = i + 1;
                            // i goes negative only if the counter wraps past Integer.MAX_VALUE,
                            // and then the helper throws, so the throw null after it is never
                            // reached.
                            if (i < 0) {
                                CollectionHelper.throwIndexOverflow();
                                throw null;
                            }
                            ShotBatch shotBatch2 = shotBatch;
                            FillModifier fill = Sizing.FILL;
                            // The first batch gets a top padding of 8 and every later batch 14, so
                            // batches are spaced further apart than the card heading is from the
                            // first one.
                            Modifier2 padding = ModifierFactory.padding(fill, 0.0f, i == 0 ? 8 : 14, 0.0f, 0.0f, 13);
                            // The column's policy, key hash, local map and modifier are all
                            // computed before startNode, because the setters below apply them to
                            // the node that startNode opens.
                            ColumnPolicy build = LayoutBuilder.build(Arrangements.TOP, Alignments.START, composer, 0);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.localMap();
                            Modifier2 materialize = ColorUtils.materialize(composer, padding);
                            ComposeNodeStore.INSTANCE.getClass();
                            ComposeNode composeNode = ComposeNodeFields.FACTORY;
                            composer.startNode();
                            // While inserting, a new node is created from the factory; otherwise
                            // the existing node is reused and the setters below update it.
                            if (composer.inserting) {
                                composer.createNode(composeNode);
                            } else {
                                composer.useNode();
                            }
                            StateFactory.set(ComposeNodeFields.SET_MEASURE_POLICY, composer, build);
                            StateFactory.set(ComposeNodeFields.SET_LOCAL_MAP, composer, localMap);
                            StateFactory.set(ComposeNodeFields.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                            StateFactory.applyKeyHash(composer, ComposeNodeFields.APPLY_KEY_HASH);
                            StateFactory.set(ComposeNodeFields.SET_MODIFIER, composer, materialize);
                            // This inner row lays out the tag and the clip at opposite ends,
                            // centred vertically, and is nested inside the column opened above.
                            RowPolicy build2 = RowLayoutBuilder.build(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54);
                            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap2 = composer.localMap();
                            Modifier2 materialize2 = ColorUtils.materialize(composer, fill);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(composeNode);
                            } else {
                                composer.useNode();
                            }
                            StateFactory.set(ComposeNodeFields.SET_MEASURE_POLICY, composer, build2);
                            StateFactory.set(ComposeNodeFields.SET_LOCAL_MAP, composer, localMap2);
                            // For the row, the key hash goes through HashUtil.updateNode rather
                            // than through the separate set and applyKeyHash calls used for the
                            // column.
                            HashUtil.updateNode(keyHash2, composer, ComposeNodeFields.SET_KEY_HASH, composer, ComposeNodeFields.APPLY_KEY_HASH);
                            StateFactory.set(ComposeNodeFields.SET_MODIFIER, composer, materialize2);
                            String str4 = shotBatch2.tag;
                            // A blank tag falls back to a numbered label built from i2, so the
                            // third batch with a blank tag is numbered 3.
                            Button.text(StringsKt.isBlank(str4) ? HashUtil.format("卡槽 ", i2) : str4, null, ButtonDefaults.primaryText, ErrorMapper.sp(14), ButtonColors.TITLE, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                            String str5 = shotBatch2.clip;
                            // A blank clip falls back to fixed text, so the right side of the row
                            // is never empty.
                            Button.text(StringsKt.isBlank(str5) ? "中景" : str5, null, ButtonDefaults.accent, ErrorMapper.sp(11), ButtonColors.CAPTION, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                            // Closes the row node, so the texts that follow are children of the
                            // column, below the row.
                            composer.endGroup(true);
                            Button.text(shotBatch2.shotSize, ModifierFactory.padding(Modifier.INSTANCE, 0.0f, 4, 0.0f, 0.0f, 13), ButtonDefaults.secondaryText, ErrorMapper.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                            // The line is built by TextFormatter.build from a prefix, the batch's
                            // minCount and a suffix, so a count of 3 sits between the two fixed
                            // strings.
                            Button.text(TextFormatter.build(new StringBuilder("最少 "), shotBatch2.minCount, " 条"), ModifierFactory.padding(Modifier.INSTANCE, 0.0f, 4, 0.0f, 0.0f, 13), ButtonDefaults.secondaryText, ErrorMapper.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                            // The line list sits in its own keyed group, which is still opened and
                            // closed when a batch has no lines.
                            composer.startGroup(1425686084);
                            Iterator it = ((Iterable) shotBatch2.lines).iterator();
                            while (it.hasNext()) {
                                Button.text("对应台词：".concat(((ShotLine) it.next()).text), ModifierFactory.padding(Modifier.INSTANCE, 0.0f, 4, 0.0f, 0.0f, 13), ButtonDefaults.primaryText, ErrorMapper.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                            }
                            composer.endGroup(false);
                            // Closes the column opened for this batch; it must come after the
                            // lines group ends so the nesting of groups matches the nesting of
                            // nodes.
                            composer.endGroup(true);
                            // Advances the index only at the end of the body, so the padding and
                            // fallback tag above see this batch's own position.
                            i = i2;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ColumnScope columnScope3 = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue3 = ((Integer) obj3).intValue();
                    Intrinsics.checkNotNullParameter(columnScope3, "$this$CardBox");
                    if (composer.shouldExecute(1 & intValue3, (intValue3 & 17) != 16)) {
                        Button.text("分段拍摄对照", null, ButtonDefaults.secondaryText, ErrorMapper.sp(10), ButtonColors.LABEL, ErrorMapper.sp(1), null, 0L, 0, false, 0, 0, null, composer, 102261126, 0, 261802);
                        // Each segment gets its own row with a top padding of 8; an empty segment
                        // list leaves only the heading.
                        for (ShotLine shotLine2 : card.segments) {
                            Modifier2 padding2 = ModifierFactory.padding(Sizing.FILL, 0.0f, 8, 0.0f, 0.0f, 13);
                            Alignment alignment = Alignments.TOP;
                            RowPolicy build3 = RowLayoutBuilder.build(Arrangements.START, alignment, composer, 48);
                            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap3 = composer.localMap();
                            Modifier2 materialize3 = ColorUtils.materialize(composer, padding2);
                            ComposeNodeStore.INSTANCE.getClass();
                            ComposeNode composeNode2 = ComposeNodeFields.FACTORY;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(composeNode2);
                            } else {
                                composer.useNode();
                            }
                            StateFactory.set(ComposeNodeFields.SET_MEASURE_POLICY, composer, build3);
                            StateFactory.set(ComposeNodeFields.SET_LOCAL_MAP, composer, localMap3);
                            StateFactory.set(ComposeNodeFields.SET_KEY_HASH, composer, Integer.valueOf(keyHash3));
                            StateFactory.applyKeyHash(composer, ComposeNodeFields.APPLY_KEY_HASH);
                            StateFactory.set(ComposeNodeFields.SET_MODIFIER, composer, materialize3);
                            // The beat number goes in a cell sized with 28, so the segment texts
                            // start at the same offset whatever width the number has.
                            Button.text(String.valueOf(shotLine2.beat), Sizing.sized(28), ButtonDefaults.accent, ErrorMapper.sp(12), ButtonColors.CAPTION, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
                            long sp4 = ErrorMapper.sp(12);
                            if (!(1.0F > 0.0)) {
                                Preconditions.fail("invalid weight; must be greater than zero");
                            }
                            // The segment text gets a weight of 1.0 with its second argument true,
                            // so it shares the row width left after the beat cell.
                            WeightModifier weightModifier = new WeightModifier(1.0F, true);
                            Button.text(shotLine2.text, weightModifier, ButtonDefaults.primaryText, sp4, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
                            // Closes this segment's row before the next segment opens its own.
                            composer.endGroup(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }
