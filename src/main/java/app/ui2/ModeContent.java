/*
 * Draws one of two card bodies inside a CardBox column, picked by variant. Variant 0 shows a small
 * fixed heading above a horizontal lazy row whose content is a ProductListContent. Every other
 * variant shows the current title text above a full-width icon button whose click action is a
 * SaveableCallback. Both branches hand the same items, keyword and four MutableStates to the
 * object they build. That object is cached in the composer and rebuilt only when the items
 * instance or the keyword changes.
 */
package app.ui2;

import java.util.ArrayList;

import app.saveable.SaveableCallback;
import foundation.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.scanner.Arrangements;
import app.scanner.ColumnScope;
import layout.ContentPadding;
import layout.ProductListContent;
import layout.SizeModifiers;
import app.scanner.Spacer;
import layout.VerticalArrangement;
import material.Button;
import material.IconButtons;
import material.ThemeDefaults;
import androidx.lifecycle.Composer;
import androidx.lifecycle.ComposerConstants;
import androidx.lifecycle.ComposerEmptyMarker;
import androidx.lifecycle.MutableState;
import shape.Dp;
import shape.DpFactory;
import text.ButtonColors;
import ui.Modifier;

/**
 * Function3 over the column scope, the composer and an integer of changed flags, returning Unit.
 * All fields are final, so an instance keeps one variant and one set of inputs for its whole life.
 */
public final class ModeContent implements Function3 {
    // selects which card body is rendered
    public final int variant;
    /**
     * Handed, with keyword, to the built row content or click action; compared by instance through
     * changedInstance, not by contents, when deciding whether to rebuild.
     */
    public final ArrayList items;
    public final String keyword;
    /**
     * The four states are passed through untouched to the built object; only titleState is read
     * here, by the non-zero variants, for the text shown above the button.
     */
    public final MutableState titleState;
    public final MutableState listState;
    public final MutableState detailState;
    public final MutableState selectedState;

    public ModeContent(ArrayList items, String keyword, MutableState titleState, MutableState listState, MutableState detailState, MutableState selectedState, int variant) {
        this.variant = variant;
        this.items = items;
        this.keyword = keyword;
        this.titleState = titleState;
        this.listState = listState;
        this.detailState = detailState;
        this.selectedState = selectedState;
    }

    /** The same with the states as the shot list holds them: every such state is a MutableState. */
    public ModeContent(ArrayList items, String keyword, C0.j0_2 titleState, C0.j0_2 listState, C0.j0_2 detailState, C0.j0_2 selectedState, int variant) {
        // Casts each state and delegates, so both constructors leave the fields set the same way.
        this(items, keyword, (MutableState) titleState, (MutableState) listState, (MutableState) detailState, (MutableState) selectedState, variant);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerConstants.Empty;
        // Only 0 has its own case, so any other value, such as 1 or 7, renders the button body.
        switch (this.variant) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // Throws if the scope is null; the message names the receiver as $this$CardBox.
                Intrinsics.checkNotNullParameter(columnScope, "$this$CardBox");
                // When shouldExecute returns false the body is not run: skipToGroupEnd is called
                // instead, and Unit is still returned.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    long titleSize = ComposeUtils.sp(10);
                    ButtonColors weight = ButtonColors.strong;
                    long letterSpacing = ComposeUtils.sp(1);
                    // Fixed heading in titleColor at 10 sp with 1 sp letter spacing and the strong
                    // weight; the trailing integer arguments are passed as given.
                    Button.renderButton("\u9009\u62e9\u5546\u54c1", null, BroadcastController.titleColor, titleSize, weight, letterSpacing, null, 0L, 0, false, 0, 0, null, composer,
                            102261126, 0, 261802);
                    VerticalArrangement arrangement = Arrangements.spacedBy(8);
                    Modifier modifier = Spacer.paddedModifier(SizeModifiers.fillMaxWidth, 0.0f, 10, 0.0f, 0.0f, 13);
                    ArrayList arrayList = this.items;
                    boolean zChanged = composer.changedInstance(arrayList);
                    String str = this.keyword;
                    // The non-short-circuit | makes both changed calls run on every pass, so the
                    // composer reads its remembered slots in the same order each time.
                    boolean zChanged2 = zChanged | composer.changed(str);
                    Object objRememberedValue = composer.rememberedValue();
                    // On the first pass the slot holds Empty, so a ProductListContent is built and
                    // stored. A later pass with the same items instance and keyword reuses it.
                    // Changing only the keyword sets zChanged2 and builds a new one.
                    if (zChanged2 || objRememberedValue == empty) {
                        ProductListContent productListContent = new ProductListContent(arrayList, str, this.titleState, this.listState, this.detailState, this.selectedState, 1);
                        composer.updateRememberedValue(productListContent);
                        objRememberedValue = productListContent;
                    }
                    // Row children are spaced 8 apart; the remembered object is used as the row's
                    // content function.
                    ComposeUtils.lazyRow(modifier, null, null, arrangement, null, null, false, null, (Function1) objRememberedValue, composer, 24582);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope2, "$this$CardBox");
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    MutableState titleState2 = this.titleState;
                    // The title state is read each time this body runs, so the text shown follows
                    // the state's current value.
                    String value = (String) titleState2.getValue();
                    long textSize = ComposeUtils.sp(13);
                    ButtonColors weight = ButtonColors.medium;
                    Button.renderButton(value, null, BroadcastController.borderColor2, textSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597824, 0, 262058);
                    ArrayList arrayList = this.items;
                    boolean zChanged2 = composer2.changedInstance(arrayList);
                    String str = this.keyword;
                    boolean zChanged3 = zChanged2 | composer2.changed(str);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged3 || objRememberedValue2 == empty) {
                        // The click action receives the same states as the row content does, but
                        // in a different argument order, with titleState2 third.
                        SaveableCallback saveableCallback = new SaveableCallback(this.listState, this.detailState, titleState2, this.selectedState, str, arrayList);
                        composer2.updateRememberedValue(saveableCallback);
                        objRememberedValue2 = saveableCallback;
                    }
                    Function0 function02 = (Function0) objRememberedValue2;
                    // Full width, 44 high, with 8 of padding on one side.
                    Modifier modifier42 = Spacer.paddedModifier(SizeModifiers.height(SizeModifiers.fillMaxWidth, 44), 0.0f, 8, 0.0f, 0.0f, 13);
                    Dp shape = DpFactory.create(16);
                    ContentPadding contentPadding = ThemeDefaults.contentPadding;
                    // The remembered callback runs on click; the corner shape is 16, the content
                    // colour is derived from accentColor, and the inner content is a shared
                    // singleton.
                    IconButtons.renderIconButton(function02, modifier42, false, shape, ThemeDefaults.contentColor(BroadcastController.accentColor, 0L, composer2, 14), null, null, null, ComposableSingletons.singleton58, composer2,
                            805306416, 484);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
