/*
 * Builds the bodies of several screen sections for a workstation and studio console, plus one
 * non-UI callback, all behind one three-argument function object. Each constructor stores three
 * values and a branch number, and invoke casts its own arguments and those fields according to
 * that branch. Branches 0 to 2 take a column scope, a GroupComposer and a change bitmask, and
 * either emit UI or skip the group when shouldExecute reports nothing to redo. The default branch
 * takes two booleans and a voice string and logs a product lookup, then resolves a product script
 * only when no product exists yet.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import app.util.CollectionHelper;
import checks.Preconditions;
import kotlin.collections.CollectionsKt;
import composable.ComposableLambdaFactory;
import core.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.ComposeState;
import hashing.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import app.console.StudioJob;
import lambdas.TileSheetLambda;
import app.scanner.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import app.scanner.ColumnScope;
import layout.FillModifier;
import layout.PaddingValues;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.Sizes;
import app.scanner.Spacer;
import layout.WeightModifier;
import material.Button;
import material.Buttons;
import material.ThemeDefaults;
import modifier.Alignments;
import modifier.HorizontalAlignment;
import modifier.Modifier;
import modifier.ModifierElement;
import modifier.ModifierMaterializer;
import modifier.VerticalAlignment;
import node.ComposeNode;
import node.ComposeNodeFields;
import node.NodeAction;
import node.NodeFactory;
import node.NodeSetter;
import runtime.ComposeOps;
import androidx.lifecycle.ComposerConstants;
import androidx.lifecycle.ComposerEmptyMarker;
import runtime.GroupComposer;
import runtime.LocalsMap;
import androidx.lifecycle.MutableState;
import androidx.lifecycle.StateHolder;
import shapes.RoundedShape;
import shapes.Shapes;
import app.studio.CardSlot;
import app.studio.ChainStoreInfo;
import app.studio.HostAssistSelector;
import app.studio.MainlineController;
import app.studio.ProductItem;
import app.studio.Slot;
import app.studio.StudioLink;
import app.studio.StudioSession;
import text.StringUtils;
import typography.TextWeight;
import units.TextUnits;

import java.util.Collection;
import java.util.List;

/**
 * A single Function3 whose invoke body is picked by branch. Each branch casts primary, secondary and
 * tertiary to different types, so a constructor must be paired with the branch that reads those
 * types. Otherwise invoke throws ClassCastException.
 */
public final class WorkstationScreenLambda implements Function3 {
    // selects which body invoke runs
    public final int branch;
    /**
     * Branch 0 reads this as the List of ChainStoreInfo, branch 1 and 2 as the Context, and the
     * default branch as the product id String.
     */
    public final Object primary;
    /**
     * Branch 0 reads this as the List of CardSlot, branch 1 as the click callback, branch 2 as a
     * MutableState handed to the toggle action, and the default branch as the voice String.
     */
    public final Object tertiary;
    /**
     * Holds the TileSheet for branches 0 to 2 and the ProductItem for the default branch.
     */
    public final Object secondary;

    /**
     * Pairs with branch 2, so the MutableState lands in tertiary, where that branch reads it when
     * it builds the toggle action.
     */
    public WorkstationScreenLambda(Context context, TileSheet sheet, MutableState bindState) {
        this.branch = 2;
        this.primary = context;
        this.secondary = sheet;
        this.tertiary = bindState;
    }

    /**
     * Pairs with branch 1; the argument order differs from the branch 2 constructor, but context
     * still goes to primary and the TileSheet to secondary.
     */
    public WorkstationScreenLambda(TileSheet sheet, Context context, Function0 onClick) {
        this.branch = 1;
        this.secondary = sheet;
        this.primary = context;
        this.tertiary = onClick;
    }

    /**
     * Takes the branch number explicitly, and the second argument goes to tertiary while the third
     * goes to secondary. For branch 0, pass stores, slots, sheet in that order.
     */
    public WorkstationScreenLambda(Object obj, Object obj2, Object obj3, int i5) {
        this.branch = i5;
        this.primary = obj;
        this.tertiary = obj2;
        this.secondary = obj3;
    }

    /**
     * Returns Unit for every branch, so callers use it only for its side effects on the composer
     * or the log.
     */
    @Override
    public final Object invoke(Object obj, Object p1, Object p2) {
        // Stays false, so branch 1's skip test gives the same result as the plain comparison in
        // the other branches.
        boolean forceRecompose = false;
        switch (this.branch) {
            case 0: {
                ColumnScope scope = (ColumnScope) obj;
                GroupComposer composer = (GroupComposer) p1;
                int modified = (Integer) p2;
                // Fails fast when the receiver scope is null, before anything is emitted into the
                // composer.
                Intrinsics.checkNotNullParameter(scope, "$this$CardBox");
                // The second argument is false only when bit 0x10 is set and bit 0x01 is clear,
                // for example 16; for 0 or 17 it is true. When shouldExecute returns false, the
                // else branch skips to the group end instead of emitting.
                if (composer.shouldExecute(modified & 1, (modified & 0x11) != 16)) {
                    long tone = TextUnits.sp(10);
                    TextWeight primary = TextWeight.header;
                    long labelColor = StudioUi.textMuted;
                    // The section caption is emitted before the empty check, so it appears even
                    // when there are no stores and no slots.
                    Button.Text("门店 / 卡槽", null, labelColor, tone, primary, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            1597830, 0, 262058);
                    List stores = (List) this.primary;
                    boolean noStores = stores.isEmpty();
                    Modifier companion = Modifier.Companion;
                    List slots = (List) this.tertiary;
                    // The empty hint shows only when both lists are empty. One store and zero
                    // slots still takes the else path and shows only the store section.
                    if (noStores && slots.isEmpty()) {
                        composer.startReplaceGroup(1924086038);
                        long emptyTone = TextUnits.sp(12);
                        Button.Text("还没有门店数据：卡槽按区域 / 门店下发，不指定到个人。",
                                Spacer.padding(companion, 0.0F, 10, 0.0F, 0.0F, 13), labelColor, emptyTone, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
                        composer.endGroup(false);
                    } else {
                        // Every startReplaceGroup here is closed by endGroup(false) in the same
                        // branch; an unbalanced pair would misalign the groups the composer tracks
                        // on later passes.
                        composer.startReplaceGroup(1924302728);
                        boolean noStoreRows = stores.isEmpty();
                        HorizontalAlignment columnAlignment = Alignments.horizontal;
                        VerticalAlignment verticalAlignment = Alignments.vertical;
                        long textColor = StudioUi.colorAccent;
                        TileSheet sheet = (TileSheet) this.secondary;
                        Collection slotCollection;
                        // When there are no stores, an empty replace group is still opened and
                        // closed below, so both outcomes leave a group at this position.
                        if (!noStoreRows) {
                            composer.startReplaceGroup(1924314973);
                            long sectionTone = TextUnits.sp(10);
                            float gap = 10;
                            ModifierElement sectionPadding = Spacer.padding(companion, 0.0F, gap, 0.0F, 0.0F, 13);
                            slotCollection = slots;
                            Button.Text("门店", sectionPadding, labelColor, sectionTone, primary, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 1597878, 0, 262056);
                            // Renders at most six stores; with nine stores, only the first six get
                            // rows.
                            for (ChainStoreInfo store : (List<ChainStoreInfo>) CollectionsKt.take(stores, 6)) {
                                ModifierElement rowModifier = Spacer.padding(Sizes.fillMaxWidth, 0.0F, gap, 0.0F, 0.0F,
                                        13);
                                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start,
                                        verticalAlignment, composer, 48);
                                // The row's key hash, locals and materialized modifier are
                                // captured before startNode, because they describe the node about
                                // to be opened.
                                int rowHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap rowLocals = composer.currentLocals();
                                ModifierElement rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                                ComposeNode.Companion.getClass();
                                NodeFactory factory = ComposeNodeFields.constructor;
                                // Opens the row node; it is closed by the second endGroup(true) at
                                // the end of the loop body, after the status text.
                                composer.startNode();
                                // On the first composition the node is created from the factory;
                                // on later passes the existing node is reused and only the setters
                                // below update it.
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                NodeSetter setMeasurePolicy = ComposeNodeFields.setMeasurePolicy;
                                ComposeOps.set(setMeasurePolicy, composer, rowPolicy);
                                NodeSetter setLocals = ComposeNodeFields.setLocals;
                                ComposeOps.set(setLocals, composer, rowLocals);
                                Integer rowHashValue = rowHash;
                                NodeSetter setHash = ComposeNodeFields.setCompositeKeyHash;
                                ComposeOps.set(setHash, composer, rowHashValue);
                                NodeAction applyHash = ComposeNodeFields.applyCompositeKeyHash;
                                ComposeOps.applyHash(composer, applyHash);
                                NodeSetter setModifier = ComposeNodeFields.setModifier;
                                ComposeOps.set(setModifier, composer, rowMaterialized);
                                // The icon tile is green for a live store and gray otherwise,
                                // using the shared TileSheet from secondary.
                                StudioUi.IconTile(sheet, ConsoleStep.LIVE, store.live ? ConsoleColor.GREEN : ConsoleColor.GRAY,
                                        38, 0L, composer, 3120);
                                Spacer.spacer(composer, Sizes.width(gap));
                                if (!(1.0F > 0.0)) {
                                    Preconditions.fail("invalid weight; must be greater than zero");
                                }
                                // The weight of 1 with fill true lets the nested column take the
                                // row's remaining width after the icon and spacer, leaving the
                                // status text at the row's end.
                                WeightModifier weight = new WeightModifier(1.0F, true);
                                ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top,
                                        columnAlignment, composer, 0);
                                // Same node-opening sequence as the row, but for the inner column
                                // holding name and subtitle; the hash is read again because the
                                // composer is now inside the row.
                                int columnHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap columnLocals = composer.currentLocals();
                                ModifierElement columnMaterialized = ModifierMaterializer.materialize(composer, weight);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeOps.set(setMeasurePolicy, composer, columnPolicy);
                                ComposeOps.set(setLocals, composer, columnLocals);
                                // Combines the set and apply steps that the row performs through
                                // two separate ComposeOps calls.
                                HashUtil.setCompositeKeyHash(columnHash, composer, setHash, composer, applyHash);
                                ComposeOps.set(setModifier, composer, columnMaterialized);
                                String name = store.name;
                                // Null or empty store names fall back to a fixed placeholder
                                // label, so the text call never receives null.
                                if (StringUtils.isNullOrEmpty(name)) {
                                    name = "门店";
                                }
                                TextWeight emphasis = TextWeight.emphasis;
                                long nameTone = TextUnits.sp(13);
                                Button.Text(name, null, StudioUi.textPrimary, nameTone, emphasis, 0L, null, 0L, 0, false,
                                        0, 0, null, composer, 1597824, 0, 262058);
                                String subtitle = store.subtitle;
                                if (StringUtils.isNullOrEmpty(subtitle)) {
                                    subtitle = "等待同步";
                                }
                                long subtitleTone = TextUnits.sp(11);
                                long statusColor = StudioUi.textMuted;
                                Button.Text(subtitle, null, statusColor, subtitleTone, null, 0L, null, 0L, 0, false, 0, 0,
                                        null, composer, 24960, 0, 262122);
                                // Closes the inner column, so the status text that follows becomes
                                // a sibling of the column inside the row.
                                composer.endGroup(true);
                                boolean live = store.live;
                                // Live stores get the accent color for their status; others keep
                                // the muted color assigned just above.
                                String status = live ? "开播中" : "待开播";
                                if (live) {
                                    statusColor = textColor;
                                }
                                Button.Text(status, null, statusColor, TextUnits.sp(11), emphasis, 0L, null, 0L, 0, false,
                                        0, 0, null, composer, 1597440, 0, 262058);
                                // Closes the row node opened at the top of this iteration.
                                composer.endGroup(true);
                            }
                            composer.endGroup(false);
                        } else {
                            // Both branches assign slotCollection, so the slot section below runs
                            // whether or not stores were shown.
                            slotCollection = slots;
                            composer.startReplaceGroup(1925429733);
                            composer.endGroup(false);
                        }
                        // Mirrors the store section: a titled list when slots exist, or an empty
                        // replace group to keep the group structure stable.
                        if (!slotCollection.isEmpty()) {
                            composer.startReplaceGroup(1925520470);
                            long sectionTone = TextUnits.sp(10);
                            TextWeight sectionWeight = TextWeight.header;
                            float gap = 10;
                            Button.Text("卡槽", Spacer.padding(companion, 0.0F, gap, 0.0F, 0.0F, 13), StudioUi.textMuted,
                                    sectionTone, sectionWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597878, 0,
                                    262056);
                            // Like the stores, only the first six slots are shown.
                            for (CardSlot slot : (List<CardSlot>) CollectionsKt.take(slotCollection, 6)) {
                                ModifierElement rowModifier = Spacer.padding(Sizes.fillMaxWidth, 0.0F, gap, 0.0F, 0.0F,
                                        13);
                                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start,
                                        verticalAlignment, composer, 48);
                                int rowHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap rowLocals = composer.currentLocals();
                                ModifierElement rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                                ComposeNode.Companion.getClass();
                                NodeFactory factory = ComposeNodeFields.constructor;
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                NodeSetter setMeasurePolicy = ComposeNodeFields.setMeasurePolicy;
                                ComposeOps.set(setMeasurePolicy, composer, rowPolicy);
                                NodeSetter setLocals = ComposeNodeFields.setLocals;
                                ComposeOps.set(setLocals, composer, rowLocals);
                                Integer rowHashValue = rowHash;
                                NodeSetter setHash = ComposeNodeFields.setCompositeKeyHash;
                                ComposeOps.set(setHash, composer, rowHashValue);
                                NodeAction applyHash = ComposeNodeFields.applyCompositeKeyHash;
                                ComposeOps.applyHash(composer, applyHash);
                                NodeSetter setModifier = ComposeNodeFields.setModifier;
                                ComposeOps.set(setModifier, composer, rowMaterialized);
                                // The slot icon is green when assigned and amber when not.
                                StudioUi.IconTile(sheet, ConsoleStep.LINK,
                                        slot.assigned ? ConsoleColor.GREEN : ConsoleColor.AMBER, 38, 0L, composer, 3120);
                                Spacer.spacer(composer, Sizes.width(gap));
                                if (!(1.0F > 0.0)) {
                                    Preconditions.fail("invalid weight; must be greater than zero");
                                }
                                WeightModifier weight = new WeightModifier(1.0F, true);
                                ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top,
                                        columnAlignment, composer, 0);
                                int columnHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap columnLocals = composer.currentLocals();
                                ModifierElement columnMaterialized = ModifierMaterializer.materialize(composer, weight);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeOps.set(setMeasurePolicy, composer, columnPolicy);
                                ComposeOps.set(setLocals, composer, columnLocals);
                                // As in the store rows, the inner column's hash is set and applied
                                // in one call.
                                HashUtil.setCompositeKeyHash(columnHash, composer, setHash, composer, applyHash);
                                ComposeOps.set(setModifier, composer, columnMaterialized);
                                String name = slot.name;
                                if (StringUtils.isNullOrEmpty(name)) {
                                    name = "卡槽";
                                }
                                TextWeight emphasis = TextWeight.emphasis;
                                long nameTone = TextUnits.sp(13);
                                Button.Text(name, null, StudioUi.textPrimary, nameTone, emphasis, 0L, null, 0L, 0, false,
                                        0, 0, null, composer, 1597824, 0, 262058);
                                String scopeName = slot.scope;
                                // Only "region" and "studio" get their own labels; any other scope
                                // string, including an empty one, shows the third, store-level
                                // label.
                                String scopeLabel = scopeName.equals("region") ? "区域卡槽"
                                        : scopeName.equals("studio") ? "工作室卡槽"
                                        : "门店卡槽";
                                long scopeTone = TextUnits.sp(11);
                                Button.Text(scopeLabel, null, StudioUi.textMuted, scopeTone, null, 0L, null, 0L, 0, false,
                                        0, 0, null, composer, 24960, 0, 262122);
                                // Closes the name and scope column; the assignment status below is
                                // laid out beside it in the row.
                                composer.endGroup(true);
                                boolean assigned = slot.assigned;
                                String status = assigned ? "已分配" : "待分配";
                                Button.Text(status, null, assigned ? textColor : StudioUi.colorPending, TextUnits.sp(11),
                                        emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                                // Closes the slot row.
                                composer.endGroup(true);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1926703461);
                            composer.endGroup(false);
                        }
                        // Closes the outer replace group opened for the non-empty case.
                        composer.endGroup(false);
                    }
                } else {
                    // Reached when shouldExecute declines, so the composer keeps what it emitted
                    // on the previous pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope scope = (ColumnScope) obj;
                GroupComposer composer = (GroupComposer) p1;
                int modified2 = (Integer) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$CardBox");
                // Same skip test as branch 0.
                if (composer.shouldExecute(modified2 & 1, (modified2 & 0x11) != 16 ? true : forceRecompose)) {
                    ConsoleStep consoleStep = ConsoleStep.SCAN;
                    ConsoleColor secondaryColor = ConsoleColor.MINT;
                    StateHolder state = StudioLink.connectedState;
                    // The bound-state flag is read three times, once each for the message, the
                    // button label and the button color.
                    String message = ((Boolean) state.getValue()).booleanValue()
                            ? "已绑定工作台：" + StudioLink.statusMessage.getValue() + "，点击解绑回到店员/个人模式"
                            : "扫码绑定工作台，解锁工作室 Tab";
                    String actionLabel = ((Boolean) state.getValue()).booleanValue() ? "解绑" : "去扫码";
                    long buttonColor = ((Boolean) state.getValue()).booleanValue()
                            ? StudioUi.colorBound
                            : StudioUi.colorPending;
                    Context context = (Context) this.primary;
                    boolean contextChanged = composer.changed(context);
                    Function0 onClick = (Function0) this.tertiary;
                    // Uses a bitwise OR so that both change checks always run; a short-circuit OR
                    // could skip the second check.
                    boolean shouldRemember = contextChanged | composer.changedInstance(onClick);
                    Object remembered = composer.rememberedValue();
                    // The StudioJob callback is rebuilt only when the context or the click
                    // callback changed, or when nothing has been remembered yet. Otherwise the
                    // previous instance is reused, so ActionRow receives the same callback object.
                    if (shouldRemember || remembered == ComposerConstants.EMPTY) {
                        remembered = new StudioJob(10, context, onClick);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 scanAction = (Function0) remembered;
                    // The TileSheet is cast at the call, so a branch-1 object built with another
                    // type in secondary fails here.
                    StudioUi.ActionRow((TileSheet) this.secondary, consoleStep, secondaryColor, "工作台扫码", message,
                            actionLabel, buttonColor, scanAction, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope scope = (ColumnScope) obj;
                GroupComposer composer = (GroupComposer) p1;
                int i8 = (Integer) p2;
                // The null-check label differs from branches 0 and 1 because this body is meant
                // for a different container.
                Intrinsics.checkNotNullParameter(scope, "$this$ScreenFrame");
                if (composer.shouldExecute(i8 & 1, (i8 & 0x11) != 16)) {
                    Boolean bool2 = (Boolean) StudioLink.connectedState.getValue();
                    boolean connected = bool2;
                    Boolean frameState = (Boolean) StudioSession.assetState.getValue();
                    Object studioUrl = StudioLink.studioUrl.getValue();
                    // The BindingEffect below is recreated when the connected flag or the context
                    // changes, so it always captures the current pair.
                    boolean connectedChanged = composer.changed(connected);
                    Context context = (Context) this.primary;
                    boolean shouldRemember = connectedChanged | composer.changed(context);
                    Object unitEmpty = composer.rememberedValue();
                    Object emptyMarker = ComposerConstants.EMPTY;
                    // rememberedValue is called without a key here and below, so the three
                    // remembered objects in this branch can only be told apart by call order; keep
                    // these blocks in the same sequence.
                    if (shouldRemember || unitEmpty == emptyMarker) {
                        unitEmpty = new BindingEffect(connected, context, null);
                        composer.updateRememberedValue(unitEmpty);
                    }
                    // Keyed on the connected flag and the studio URL, so a change in either
                    // restarts the effect with the remembered BindingEffect.
                    ComposeOps.launchedEffect(bool2, studioUrl, (Function2) unitEmpty, composer);
                    String stateStr = "已连接";
                    String statusText;
                    if (connected) {
                        CharSequence statusMessage = (CharSequence) StudioLink.statusMessage.getValue();
                        // When connected, the link's status message is shown, or a fixed connected
                        // label when that message is null or empty. When not connected, a fixed
                        // disconnected label is used.
                        statusText = (String) (StringUtils.isNullOrEmpty(statusMessage) ? "已连接" : statusMessage);
                    } else {
                        statusText = "未连接";
                    }
                    String modeText = connected ? "画面匹配" : "扫码绑定";
                    String bindText = !connected ? "待连接" : stateStr;
                    Pair bindPair = new Pair("绑定", bindText);
                    // Three-way status: TRUE and FALSE each get their own label, and null or any
                    // other value gets the third label.
                    String frameText = Intrinsics.areEqual(frameState, Boolean.TRUE) ? "已收到"
                            : Intrinsics.areEqual(frameState, Boolean.FALSE) ? "未响应" : "未读取";
                    List details = CollectionHelper.listOf(new Pair[]{bindPair, new Pair("画面", frameText)});
                    TileSheet sheet = (TileSheet) this.secondary;
                    // Crops the 512 by 512 square whose left edge is at x=512 on the top row of
                    // the sheet. This needs a sheet at least 1024 pixels wide and 512 tall, or
                    // createBitmap throws IllegalArgumentException.
                    Bitmap tile = Bitmap.createBitmap(sheet.bitmap, 512, 0, 512, 512);
                    Intrinsics.checkNotNullExpressionValue(tile, "createBitmap(...)");
                    StudioUi.HeaderCard(sheet, "工作台绑定", statusText, modeText, details, new ComposeState(tile), null,
                            composer, 48, 64);
                    // Two cards follow the header: one built from the connected flag and one from
                    // the TileSheet.
                    StudioUi.CardBox(ComposableLambdaFactory.create(-272247657, new ReactiveCollection(6, connected),
                            composer), composer, 6);
                    StudioUi.CardBox(ComposableLambdaFactory.create(-738448512, new TileSheetLambda(5, sheet),
                            composer), composer, 6);
                    // The toggle action captures connected, context and the MutableState from
                    // tertiary, but is rebuilt only when connected or context changes.
                    boolean rememberToggle = composer.changed(connected) | composer.changed(context);
                    Object toggleRemembered = composer.rememberedValue();
                    if (rememberToggle || toggleRemembered == emptyMarker) {
                        toggleRemembered = new ImageToggle(connected, context, (MutableState) this.tertiary);
                        composer.updateRememberedValue(toggleRemembered);
                    }
                    Function0 onToggle = (Function0) toggleRemembered;
                    FillModifier fill = Sizes.fillMaxWidth;
                    // Both buttons share full width, a 52 height and a corner of 20, so the filled
                    // and outlined buttons match.
                    float buttonHeight = 52;
                    ModifierElement toggleModifier = Sizes.height(fill, buttonHeight);
                    float corner = 20;
                    RoundedShape toggleShape = Shapes.rounded(corner);
                    PaddingValues contentPadding = ThemeDefaults.contentPadding;
                    // The fill color switches with the connection state, and the label content is
                    // built from the connected flag.
                    Buttons.filled(onToggle, toggleModifier, false, toggleShape,
                            ThemeDefaults.buttonColors(connected ? StudioUi.colorBound : StudioUi.colorAccent, 0L,
                                    composer, 14), null, null, null,
                            ComposableLambdaFactory.create(173589127, new ReactiveCollection(7, connected), composer),
                            composer, 805306416, 484);
                    ModifierElement secondModifier = Sizes.height(fill, buttonHeight);
                    RoundedShape secondShape = Shapes.rounded(corner);
                    // The outlined button's action depends only on the context, so it is rebuilt
                    // only when the context changes.
                    boolean contextChanged = composer.changed(context);
                    Object actionRemembered = composer.rememberedValue();
                    if (contextChanged || actionRemembered == emptyMarker) {
                        actionRemembered = new ContextAction(context, 6);
                        composer.updateRememberedValue(actionRemembered);
                    }
                    // Its third argument is the connected flag, where the filled button passes
                    // false, so this button's behavior follows the connection state.
                    Buttons.outlined((Function0) actionRemembered, secondModifier, connected, secondShape, null, null,
                            null, StudioComposables.outlinedContent, composer, 805306416, 496);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The non-UI branch: the invoke arguments are a has-product flag, a has-own flag
                // and a shared voice string, not a scope and composer.
                String productId = (String) this.primary;
                String voice = (String) this.tertiary;
                ProductItem productItem = (ProductItem) this.secondary;
                boolean hasProduct = (Boolean) obj;
                boolean hasOwn = (Boolean) p1;
                String sharedVoice = (String) p2;
                // Only sharedVoice is null-checked. The two booleans are unboxed above, so a null
                // there throws NullPointerException before this line.
                Intrinsics.checkNotNullParameter(sharedVoice, "sharedVoice");
                Slot hostSlot = HostAssistSelector.host;
                // Logs the probe inputs together with the host assist slot name, before any
                // decision, so every call leaves one line whichever path follows.
                Log.i("Mainline", "连锁库 probe pid=" + productId + " hasAny=" + hasProduct + " hasOwn=" + hasOwn
                        + " voice=" + voice + " assist=" + HostAssistSelector.assist.slotName + " shared=" + sharedVoice);
                // When any product already exists, nothing is generated and the existing product
                // is used; hasOwn only appears in the log.
                if (hasProduct) {
                    Log.i("EosApi", "连锁库已有成品 pid=" + productId + " own=" + hasOwn + " -> 跳过生成，直接用库里的");
                } else {
                    MainlineController mainlineController = MainlineController.INSTANCE;
                    // Resolves the product script only when no product exists, for the product
                    // item from secondary and the id from primary.
                    MainlineController.resolveProductScript(productItem, productId);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
