/*
 * One Function3 class holds five composable bodies, and variant chooses between them. Variant 0
 * draws a context-menu item label, 1 draws a header row (title, optional clickable subtitle,
 * spacer, then caller content), 2 draws one navigation bar item per route, 3 draws a product edit
 * sheet, and any other value builds a drawing modifier for a text handle. The four Object fields
 * carry different types per variant, so each body casts them, and a non-null argument of the wrong
 * type fails with ClassCastException only when invoked. Values that must outlive a pass are kept
 * in composer slots and recreated when the slot still holds the empty sentinel or an input
 * changed.
 */
package app.ui.menu;

import kotlin.jvm.internal.Intrinsics;

import clickable.Clickables;

import components.ClickAction;

import composable.ComposableLambda;
import composable.ComposableLambdas;

import core.Pair;
import kotlin.Unit;

import draw.DrawModifiers;

import errors.Errors;

import fonts.TextWeight;

import geometry.Position;

import graphics.ColorUtil;
import graphics.Colors;
import graphics.HandleColor;

import handles.HandleEffect;
import handles.HandleVisibility;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.scanner.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import app.scanner.ColumnScope;
import layout.FillModifier;
import layout.LayoutModifiers;
import layout.PaddingValues;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowScope;
import layout.Sizes;
import layout.WeightModifier;

import material.ButtonColors;
import material.Buttons;
import material.ColorScheme;
import material.ColorSchemes;
import material.MaterialDefaults;
import material.NavItemColors;
import material.NavigationBars;
import material.TextFields;
import material.Texts;

import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.NodeUpdater;
import nodes.UiNode;
import nodes.UiNodeSetters;

import platform.Locals;
import platform.WindowInfo;
import platform.WindowInfoImpl;

import preconditions.Preconditions;

import app.studio.ProductItem;

import androidx.lifecycle.Composer;
import runtime.ComposerDefaults;
import runtime.DefaultAction;
import runtime.EmptyValue;
import runtime.LocalMap;
import runtime.Updaters;

import screens.AppTheme;
import app.ui2.CallbackRunner;
import app.ui2.ComposableSingletons;
import app.ui2.NavIcon;
import screens.NavigationAction;
import screens.NavigationIcon;
import screens.NavigationLabel;
import screens.NavigationModel;
import app.ui2.ProductFieldUpdater;

import selection.HandleDrawer;

import shapes.RoundedShape;
import shapes.Shapes;

import shared.HashUtil;

import state.HandleState;

import kotlin.text.StringsKt;

import text.HandleAnchor;
import text.TextState;

import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

import units.TextUnits;

public final class MenuComposableContent implements Function3 {
    /**
     * Selects which body invoke runs; any value other than 0-3 selects the handle-modifier body.
     */
    public final int variant;
    /**
     * Holds the label provider (0), the trailing content lambda (1), the list of route/icon pairs
     * (2), the product (3) or the handle color (others).
     */
    public final Object labelProvider;
    /**
     * Holds the owning menu (0), the title string (1), the current route (2), the update callback
     * (3) or the handle visibility (others).
     */
    public final Object menu;
    /**
     * Holds the icon (0), the subtitle (1), the route selection callback (2), the delete callback
     * (3) or the handle anchor (others).
     */
    public final Object content;
    /**
     * Holds the click action (0), the subtitle click action (1), the navigation model (2), the
     * save callback (3) or the text state (others).
     */
    public final Object onClick;

    public MenuComposableContent(Function2 label, ContextMenuContent owner, Function3 icon, Function0 action) {
        this.variant = 0;
        this.labelProvider = label;
        this.menu = owner;
        this.content = icon;
        this.onClick = action;
    }

    /**
     * Stores onSave in onClick and onDelete in content, the reverse of the positional order used
     * by the general constructor.
     */
    public MenuComposableContent(ProductItem product, Function1 onUpdate, Function0 onSave, Function0 onDelete) {
        this.variant = 3;
        this.labelProvider = product;
        this.menu = onUpdate;
        this.onClick = onSave;
        this.content = onDelete;
    }

    /**
     * Maps its arguments in order to labelProvider, menu, content and onClick, accepting any
     * variant number.
     */
    public MenuComposableContent(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.labelProvider = first;
        this.menu = second;
        this.content = third;
        this.onClick = fourth;
    }

    @Override // lambdas.Function3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Begins as the empty modifier; only the default branch may replace it, and only that
        // branch returns it.
        Modifier modifier = EmptyModifier.INSTANCE;
        Unit end = Unit.INSTANCE;
        // A remembered value equal to this sentinel means the slot has nothing stored yet.
        Object empty = ComposerDefaults.EMPTY;
        switch (this.variant) {
            case 0: {
                ContextMenuColors colors = (ContextMenuColors) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                // If the caller left the colors slot at zero, fill it from the composer: 4 when
                // the colors differ from last time, 2 when they are equal.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(colors) ? 4 : 2;
                }
                // Runs unless bit 0 is clear and bits 1 and 4 are both set, which is the pattern
                // 18.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Integer zero = 0;
                    // The label provider is composable itself and is called with change bits 0, so
                    // it computes its own; its result is cast to String.
                    String label = (String) ((Function2) this.labelProvider).invoke(composer, zero);
                    // A label that is empty or only whitespace is rejected through
                    // Preconditions.throwIllegalArgument before anything is drawn.
                    if (StringsKt.isBlank(label)) {
                        Preconditions.throwIllegalArgument("Label must not be blank");
                    }
                    ((ContextMenuContent) this.menu).getClass();
                    ComposableLambda labelContent = MenuComposables.labelContent;
                    Boolean enabled = Boolean.TRUE;
                    // Moves the colors slot from bits 1-3 to bits 10-12, where ItemLabelRenderer
                    // reads its colors argument. For example, changed 4 gives 2048, so the
                    // renderer skips its own comparison; all other slots stay zero and are
                    // computed there.
                    Integer labelFlags = changed << 9 & 0x1c00;
                    Function0 action = (Function0) this.onClick;
                    // content is the icon, which is null when addItem saw bit 8 in defaults.
                    // enabled is always TRUE on this path.
                    labelContent.invoke(label, enabled, colors, (Function3) this.content, action, composer, labelFlags);
                } else {
                    composer.skipToGroupEnd();
                }
                return end;
            }
            case 1: {
                ColumnScope box = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                // Throws for a null receiver, naming it $this$CardBox.
                Intrinsics.checkNotNullParameter(box, "$this$CardBox");
                if ((changed & 6) == 0) {
                    changed |= composer.changed(box) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    FillModifier fillWidth = Sizes.FILL_WIDTH;
                    VerticalAlignment verticalCenter = Alignments.VERTICAL_CENTER;
                    // The row is arranged from the start and centered vertically.
                    RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, verticalCenter, composer, 48);
                    // The compound key hash and the current locals are captured before the node
                    // opens, then written onto it below.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer, fillWidth);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                    // Node sequence: open a reusable node, create it while inserting or reuse the
                    // existing one, then set measure policy, locals and key hash, run the updater
                    // and set the modifier. The texts emitted before the later end(true) go inside
                    // this node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                    Updaters.set(UiNodeSetters.SET_LOCALS, composer, localMap);
                    Integer keyHash = hashCode;
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHash);
                    Updaters.update(composer, UiNodeSetters.UPDATE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer, rowModifier);
                    composer.startReplaceGroup(-1241164591);
                    composer.end(false);
                    long titleColor = AppTheme.TEXT_PRIMARY;
                    long titleSize = TextUnits.sp(15);
                    TextWeight titleWeight = TextWeight.TITLE;
                    if (!(1.0F > 0.0)) {
                        Errors.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    composer.startReplaceGroup(-1240881809);
                    // Stores a DefaultAction(18) on the first pass and reuses it afterwards as the
                    // title's click action.
                    Object titleValue = composer.rememberedValue();
                    if (titleValue == empty) {
                        titleValue = new DefaultAction(18);
                        composer.updateRememberedValue(titleValue);
                    }
                    Function0 titleAction = (Function0) titleValue;
                    composer.end(false);
                    // Makes the title clickable, on top of a weight modifier of 1.0 with its flag
                    // set to true.
                    Modifier titleModifier = Clickables.clickable(15, titleAction, weight, null, false);
                    // The title text comes from this.menu, drawn at 15 sp in the primary text
                    // color with title weight.
                    Texts.text((String) this.menu, titleModifier, titleColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
                    composer.startReplaceGroup(-1240416623);
                    composer.end(false);
                    composer.startReplaceGroup(-1239965263);
                    composer.end(false);
                    String subtitle = (String) this.content;
                    // When the subtitle is null, only an empty group with a different key is
                    // emitted in its place.
                    if (subtitle != null) {
                        composer.startReplaceGroup(-1239899977);
                        long subtitleColor = AppTheme.ACCENT;
                        long subtitleSize = TextUnits.sp(12);
                        TextWeight subtitleWeight = TextWeight.LABEL;
                        float subtitlePadding = 8;
                        Modifier clipped = DrawModifiers.clip(modifier, Shapes.rounded(subtitlePadding));
                        Function0 subtitleAction = (Function0) this.onClick;
                        // Without a subtitle click action, a remembered DefaultAction(18) is used,
                        // kept inside its own group. With an action, an empty group with another
                        // key is opened instead, so the remembered slot exists only on the null
                        // path.
                        if (subtitleAction == null) {
                            composer.startReplaceGroup(-1239596177);
                            Object fallback = composer.rememberedValue();
                            if (fallback == empty) {
                                fallback = new DefaultAction(18);
                                composer.updateRememberedValue(fallback);
                            }
                            subtitleAction = (Function0) fallback;
                        } else {
                            composer.startReplaceGroup(514201766);
                        }
                        composer.end(false);
                        // The modifier is built inside out: clip to a rounded shape of 8, then
                        // clickable, then padding of 8 and 4. The subtitle text is 12 sp in the
                        // accent color with label weight.
                        Texts.text(subtitle, LayoutModifiers.padding(Clickables.clickable(15, subtitleAction, clipped, null, false), subtitlePadding, 4), subtitleColor, subtitleSize, subtitleWeight, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 1597824, 0, 262056);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1239492079);
                        composer.end(false);
                    }
                    // Closes the row node opened by startReusableNode.
                    composer.end(true);
                    composer.startReplaceGroup(-318162719);
                    // A spacer 10 high goes under the row, and the caller's content follows it.
                    LayoutModifiers.spacer(composer, Sizes.height(modifier, 10));
                    // Only the receiver slot (bits 1-3) is forwarded. Here labelProvider must be a
                    // composable lambda (M0.f_2, under any of its names).
                    Integer boxFlags = changed & 0xe;
                    ((M0.f_2) this.labelProvider).invoke(box, composer, boxFlags);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return end;
            }
            case 2: {
                RowScope rowScope = (RowScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                if ((changed & 6) == 0) {
                    changed |= composer.changed(rowScope) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Draws one navigation item per (route, NavIcon) pair in list order; an empty
                    // list draws nothing.
                    for (Pair pair : (List<Pair>) this.labelProvider) {
                        String route = (String) pair.first;
                        NavIcon navIcon = (NavIcon) pair.second;
                        // An item is selected when its route equals this.menu, which holds the
                        // current route.
                        boolean selected = Intrinsics.areEqual(route, (String) this.menu);
                        Function1 onSelect = (Function1) this.content;
                        // The non-short-circuit | makes both changed calls run on every pass. The
                        // click wrapper is rebuilt when the callback or the route changes, or when
                        // the slot is still empty.
                        boolean invalid = composer.changed(onSelect) | composer.changed(route);
                        Object actionValue = composer.rememberedValue();
                        if (invalid || actionValue == empty) {
                            actionValue = new NavigationAction(onSelect, route, 2);
                            composer.updateRememberedValue(actionValue);
                        }
                        Function0 onItemClick = (Function0) actionValue;
                        // Icon and label are remembered composable lambdas under fixed keys. The
                        // icon captures the navigation model, icon, route and selection state; the
                        // label captures the route.
                        ComposableLambda iconContent = ComposableLambdas.remember(-1350337787, new NavigationIcon((NavigationModel) this.onClick, navIcon, route, selected), composer);
                        ComposableLambda labelContent = ComposableLambdas.remember(-547703096, new NavigationLabel(route, 1, (byte) 0), composer);
                        // Fixed ARGB values for the indicator color and the unselected icon and
                        // text colors.
                        long indicatorColor = Colors.fromArgb(4293195246L);
                        long unselectedIconColor = Colors.fromArgb(4286419353L);
                        long unselectedTextColor = Colors.fromArgb(4286419353L);
                        long disabledColor = ColorUtil.TRANSPARENT;
                        NavItemColors defaults = MaterialDefaults.navItemColors((ColorScheme) composer.consume(ColorSchemes.LOCAL));
                        long accent = AppTheme.ACCENT;
                        long selectedIconColor;
                        // Any color equal to 16L falls back to the matching entry of navItemColors
                        // built from the current color scheme. If AppTheme.ACCENT were 16L, both
                        // selected colors would come from those defaults; otherwise both use the
                        // accent.
                        if (accent != 16L) {
                            selectedIconColor = accent;
                        } else {
                            selectedIconColor = defaults.selectedIconColor;
                        }
                        long selectedTextColor = accent != 16L ? accent : defaults.selectedTextColor;
                        if (indicatorColor == 16L) {
                            indicatorColor = defaults.selectedIndicatorColor;
                        }
                        if (unselectedIconColor == 16L) {
                            unselectedIconColor = defaults.unselectedIconColor;
                        }
                        long unselectedText = unselectedTextColor != 16L ? unselectedTextColor : defaults.unselectedTextColor;
                        // Both disabled colors use ColorUtil.TRANSPARENT unless it equals 16L.
                        long disabledIconColor = disabledColor != 16L ? disabledColor : defaults.disabledIconColor;
                        long disabledTextColor = disabledColor != 16L ? disabledColor : defaults.disabledTextColor;
                        // Only the receiver slot (bits 1-3) is forwarded, OR-ed with the constant
                        // 0x180c00.
                        NavigationBars.item(rowScope, selected, onItemClick, iconContent, null, false, labelContent, false, new NavItemColors(selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor, unselectedText, disabledIconColor, disabledTextColor), composer,
                                changed & 0xe | 0x180c00);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return end;
            }
            case 3: {
                ColumnScope modalBottomSheet = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                // Throws for a null receiver, naming it $this$ModalBottomSheet.
                Intrinsics.checkNotNullParameter(modalBottomSheet, "$this$ModalBottomSheet");
                // Unlike the other bodies, this one never derives slot bits from its receiver; it
                // runs unless bit 0 is clear and bit 4 is set.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    FillModifier fillWidth = Sizes.FILL_WIDTH;
                    Modifier insetModifier = LayoutModifiers.insetsPadding(fillWidth);
                    float horizontalPadding = AppTheme.HORIZONTAL_PADDING;
                    float sectionSpacing = AppTheme.SECTION_SPACING;
                    // The column modifier is full width with window insets padding, then
                    // horizontal and section padding, then a paddingDefault call passing 24 with
                    // mask 7.
                    Modifier columnModifier = LayoutModifiers.paddingDefault(LayoutModifiers.padding(insetModifier, horizontalPadding, sectionSpacing), 0.0F, 0.0F, 0.0F, 24, 7);
                    // The column stacks its children from the top, aligned to the start. Its node
                    // opens below and stays open until the final end(true) of this body.
                    ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.HORIZONTAL_START, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    Updaters.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                    Updaters.set(setLocals, composer, localMap);
                    Integer keyHash = hashCode;
                    NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    Updaters.set(setKeyHash, composer, keyHash);
                    NodeUpdater update = UiNodeSetters.UPDATE;
                    Updaters.update(composer, update);
                    NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                    Updaters.set(setModifier, composer, materialized);
                    long headingSize = TextUnits.sp(17);
                    TextWeight headingWeight = TextWeight.HEADING;
                    // Fixed heading text, drawn at 17 sp with heading weight in the primary text
                    // color.
                    Texts.text("\u7f16\u8f91\u5546\u54c1\u5361", null, AppTheme.TEXT_PRIMARY, headingSize, headingWeight, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1597830, 0, 262058);
                    ProductItem product = (ProductItem) this.labelProvider;
                    String name = product.name;
                    // A blank product name is shown as a fixed placeholder string, but the name
                    // field below still edits the raw name.
                    String title = StringsKt.isBlank(name) ? "\u672a\u547d\u540d\u5546\u54c1" : name;
                    long subtitleSize = TextUnits.sp(12);
                    Texts.text(title, LayoutModifiers.paddingDefault(base, 0.0F, 4, 0.0F, 0.0F, 13), AppTheme.TEXT_SECONDARY, subtitleSize, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 25008, 0, 262120);
                    Function1 onUpdate = (Function1) this.menu;
                    // Each of the three field updaters is remembered separately and rebuilt
                    // whenever onUpdate or the product changes. Only the last ProductFieldUpdater
                    // argument, 0, 1 or 2, tells the name, details and notes handlers apart.
                    boolean nameInvalid = composer.changed(onUpdate) | composer.changed(product);
                    Object nameValue = composer.rememberedValue();
                    if (nameInvalid || nameValue == empty) {
                        nameValue = new ProductFieldUpdater(onUpdate, product, 0);
                        composer.updateRememberedValue(nameValue);
                    }
                    Function1 onNameChange = (Function1) nameValue;
                    // The name field sits below section spacing; the details and notes fields use
                    // field spacing instead.
                    Modifier nameModifier = LayoutModifiers.paddingDefault(fillWidth, 0.0F, sectionSpacing, 0.0F, 0.0F, 13);
                    ComposableLambda nameLabel = ComposableSingletons.NAME_LABEL;
                    // Radius 16 is shared by all three text fields and the save button.
                    float cornerRadius = 16;
                    RoundedShape nameShape = Shapes.rounded(cornerRadius);
                    TextFields.outlined(product.name, onNameChange, nameModifier, false, null, nameLabel, null, null, null, null, null, true, 0, 0, nameShape, null, composer,
                            1573248, 12582912, 6160312);
                    boolean detailsInvalid = composer.changed(onUpdate) | composer.changed(product);
                    Object detailsValue = composer.rememberedValue();
                    if (detailsInvalid || detailsValue == empty) {
                        detailsValue = new ProductFieldUpdater(onUpdate, product, 1);
                        composer.updateRememberedValue(detailsValue);
                    }
                    Function1 onDetailsChange = (Function1) detailsValue;
                    float fieldSpacing = AppTheme.FIELD_SPACING;
                    Modifier detailsModifier = LayoutModifiers.paddingDefault(fillWidth, 0.0F, fieldSpacing, 0.0F, 0.0F, 13);
                    ComposableLambda detailsLabel = ComposableSingletons.DETAILS_LABEL;
                    ComposableLambda detailsPlaceholder = ComposableSingletons.DETAILS_PLACEHOLDER;
                    RoundedShape detailsShape = Shapes.rounded(cornerRadius);
                    // Only the details field is given a placeholder.
                    TextFields.outlined(product.details, onDetailsChange, detailsModifier, false, null, detailsLabel, detailsPlaceholder, null, null, null, null, true, 0, 0, detailsShape, null, composer,
                            14156160, 12582912, 6160184);
                    boolean notesInvalid = composer.changed(onUpdate) | composer.changed(product);
                    Object notesValue = composer.rememberedValue();
                    if (notesInvalid || notesValue == empty) {
                        notesValue = new ProductFieldUpdater(onUpdate, product, 2);
                        composer.updateRememberedValue(notesValue);
                    }
                    Function1 onNotesChange = (Function1) notesValue;
                    Modifier notesModifier = LayoutModifiers.paddingDefault(fillWidth, 0.0F, fieldSpacing, 0.0F, 0.0F, 13);
                    ComposableLambda notesLabel = ComposableSingletons.NOTES_LABEL;
                    RoundedShape notesShape = Shapes.rounded(cornerRadius);
                    TextFields.outlined(product.notes, onNotesChange, notesModifier, false, null, notesLabel, null, null, null, null, null, true, 0, 0, notesShape, null,
                            composer, 1573248, 12582912, 6160312);
                    Modifier rowModifier = LayoutModifiers.paddingDefault(fillWidth, 0.0F, sectionSpacing, 0.0F, 0.0F, 13);
                    // The action row spreads its two actions across the width and centers them
                    // vertically. It reuses the node factory and setters fetched for the column.
                    RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.SPACE_BETWEEN, Alignments.VERTICAL_CENTER, composer, 54);
                    int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocalMap = composer.currentLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, rowPolicy);
                    Updaters.set(setLocals, composer, rowLocalMap);
                    // This helper takes the place of the inline key-hash set and updater call used
                    // for the column node.
                    HashUtil.applyKeyHash(rowHashCode, composer, setKeyHash, composer, update);
                    Updaters.set(setModifier, composer, rowMaterialized);
                    boolean enabled = product.enabled;
                    // An enabled product shows the first fixed label in the muted color; a
                    // disabled one shows the second in the accent color.
                    String toggleLabel = enabled ? "\u7981\u7528" : "\u542f\u7528";
                    long toggleColor = enabled ? AppTheme.TEXT_MUTED : AppTheme.ACCENT;
                    long actionSize = TextUnits.sp(12);
                    TextWeight actionWeight = TextWeight.LABEL;
                    boolean toggleInvalid = composer.changed(onUpdate) | composer.changed(product);
                    Object toggleValue = composer.rememberedValue();
                    if (toggleInvalid || toggleValue == empty) {
                        // The toggle action is built from onUpdate and the product, and rebuilt
                        // when either changes.
                        toggleValue = new ClickAction(11, onUpdate, product);
                        composer.updateRememberedValue(toggleValue);
                    }
                    Modifier toggleModifier = Clickables.clickable(15, (Function0) toggleValue, base, null, false);
                    float actionHorizontalPadding = 10;
                    float actionVerticalPadding = 6;
                    Texts.text(toggleLabel, LayoutModifiers.padding(toggleModifier, actionHorizontalPadding, actionVerticalPadding), toggleColor, actionSize, actionWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                            262056);
                    long deleteSize = TextUnits.sp(12);
                    Function0 onDelete = (Function0) this.content;
                    boolean deleteInvalid = composer.changed(onDelete);
                    Object deleteValue = composer.rememberedValue();
                    if (deleteInvalid || deleteValue == empty) {
                        // The delete wrapper depends only on onDelete. onDelete::invoke binds the
                        // callback object current at this pass, so a new callback requires this
                        // rebuild.
                        deleteValue = new CallbackRunner(onDelete::invoke, 2);
                        composer.updateRememberedValue(deleteValue);
                    }
                    // Delete text is drawn in the danger color, with the same 12 sp size, weight
                    // and 10 by 6 padding as the toggle.
                    Texts.text("\u5220\u9664", LayoutModifiers.padding(Clickables.clickable(15, (Function0) deleteValue, base, null, false), actionHorizontalPadding, actionVerticalPadding), AppTheme.DANGER, deleteSize, actionWeight,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
                    // Closes the action row node.
                    composer.end(true);
                    // The save button is full width and 44 high, placed below section spacing,
                    // with accent-based button colors.
                    Modifier buttonModifier = Sizes.height(LayoutModifiers.paddingDefault(fillWidth, 0.0F, sectionSpacing, 0.0F, 0.0F, 13), 44);
                    RoundedShape buttonShape = Shapes.rounded(cornerRadius);
                    PaddingValues contentPadding = Buttons.CONTENT_PADDING;
                    ButtonColors buttonColors = Buttons.colors(AppTheme.ACCENT, 0L, composer, 14);
                    ComposableLambda buttonContent = ComposableSingletons.BUTTON_CONTENT;
                    // onClick holds onSave, as set by the product constructor.
                    MaterialDefaults.button((Function0) this.onClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, buttonContent, composer, 805306416, 484);
                    // Closes the column node opened at the start of this body.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return end;
            }
            default: {
                // parent is the modifier being extended; the change bits are only checked for
                // null.
                Modifier parent = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                // The whole body runs inside one replace group, closed just before returning.
                composer.startReplaceGroup(-84507373);
                // HandleState is remembered and recreated whenever the inspection mode value
                // changes.
                boolean inspectionMode = (Boolean) composer.consume(Locals.INSPECTION_MODE);
                boolean modeChanged = composer.changed(inspectionMode);
                Object stateValue = composer.rememberedValue();
                if (modeChanged || stateValue == empty) {
                    stateValue = new HandleState(inspectionMode);
                    composer.updateRememberedValue(stateValue);
                }
                HandleState handleState = (HandleState) stateValue;
                HandleColor handleColor = (HandleColor) this.labelProvider;
                // A handle color equal to 16L counts as absent and blocks drawing.
                int hasColor = handleColor.value == 16L ? 0 : 1;
                // Drawing needs four conditions in turn: a focused window, a visible handle, a
                // specified anchor offset and a present color. If any fails, the result stays
                // EmptyModifier.INSTANCE rather than parent.
                if ((Boolean) ((WindowInfoImpl) (WindowInfo) composer.consume(Locals.WINDOW_INFO)).focused.getValue()) {
                    HandleVisibility visibility = (HandleVisibility) this.menu;
                    if (visibility.isVisible()) {
                        HandleAnchor anchor = (HandleAnchor) this.content;
                        long offset = anchor.offset;
                        if (Position.isSpecified(offset) && hasColor != 0) {
                            composer.startReplaceGroup(-707487962);
                            Position position = new Position(offset);
                            boolean stateChanged = composer.changedInstance(handleState);
                            Object effectValue = composer.rememberedValue();
                            // The effect object is tied to the current HandleState. It is launched
                            // under anchor.key and the wrapped offset.
                            if (stateChanged || effectValue == empty) {
                                effectValue = new HandleEffect(handleState, null);
                                composer.updateRememberedValue(effectValue);
                            }
                            Function2 effect = (Function2) effectValue;
                            Updaters.launchedEffect(anchor.key, position, effect, composer);
                            boolean stateChangedAgain = composer.changedInstance(handleState);
                            TextState textState = (TextState) this.onClick;
                            // The drawer is rebuilt when the handle state, text state, anchor,
                            // visibility or color changes; | keeps every check running.
                            boolean invalid = stateChangedAgain | composer.changedInstance(textState) | composer.changed(anchor) | composer.changedInstance(visibility) | composer.changed(handleColor);
                            Object drawValue = composer.rememberedValue();
                            if (invalid || drawValue == empty) {
                                drawValue = new HandleDrawer(handleState, textState, anchor, visibility, handleColor, 4);
                                composer.updateRememberedValue(drawValue);
                            }
                            // The drawer is attached to parent; this is the only path whose result
                            // is built on parent.
                            modifier = DrawModifiers.drawWith(parent, (Function1) drawValue);
                            composer.end(false);
                        } else {
                            // All three non-drawing branches open an empty group with this same
                            // key.
                            composer.startReplaceGroup(-705473241);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(-705473241);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.end(false);
                }
                composer.end(false);
                return modifier;
            }
        }
    }
}
