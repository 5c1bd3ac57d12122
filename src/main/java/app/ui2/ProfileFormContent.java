/*
 * Composable content for a button. It keeps one PlanSaveAction click handler in the composer's
 * remembered slot and passes it to ButtonKit.iconButton with fixed icon content. The handler
 * captures the save callback, the plan and eleven mutable states, so the composer is asked about
 * all thirteen inputs on each run. The handler is rebuilt only when one of them differs or nothing
 * has been remembered yet. When the changed flags allow it, the group is skipped.
 */
package app.ui2;

import app.runtime.ComposerSlots;
import androidx.compose.runtime.MutableState;
import app.runtime.UiComposer;
import app.studio.LotteryPlan;
import app.widget.ButtonKit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileFormContent implements Function2 {
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState phoneState;
    public final MutableState addressState;
    public final MutableState cityState;
    public final MutableState zipState;
    public final Function1 onSave;
    public final LotteryPlan plan;
    public final MutableState pageState;
    public final MutableState sortState;
    public final MutableState filterState;
    public final MutableState searchState;
    public final MutableState selectionState;

    /**
     * Parameter order differs from field order: the callback comes first and the plan last, and
     * the eleven states are assigned in order from nameState to selectionState.
     */
    public ProfileFormContent(Function1 function1, MutableState mutableState,
            MutableState mutableState2, MutableState mutableState3, MutableState mutableState4,
            MutableState mutableState5, MutableState mutableState6, MutableState mutableState7,
            MutableState mutableState8, MutableState mutableState9, MutableState mutableState10,
            MutableState mutableState11, LotteryPlan lotteryPlan) {
        this.nameState = mutableState;
        this.emailState = mutableState2;
        this.phoneState = mutableState3;
        this.addressState = mutableState4;
        this.cityState = mutableState5;
        this.zipState = mutableState6;
        this.onSave = function1;
        this.plan = lotteryPlan;
        this.pageState = mutableState7;
        this.sortState = mutableState8;
        this.filterState = mutableState9;
        this.searchState = mutableState10;
        this.selectionState = mutableState11;
    }

    /** The same with the states as the plan dialog holds them. */
    public ProfileFormContent(Function1 onSave, C0.j0_2 state, C0.j0_2 state2, C0.j0_2 state3, C0.j0_2 state4,
            C0.j0_2 state5, C0.j0_2 state6, C0.j0_2 state7, C0.j0_2 state8, C0.j0_2 state9, C0.j0_2 state10,
            C0.j0_2 state11, LotteryPlan plan) {
        // Delegates after casting each state to MutableState; a state object of another type fails
        // here with a ClassCastException.
        this(onSave, (MutableState) state, (MutableState) state2, (MutableState) state3, (MutableState) state4,
                (MutableState) state5, (MutableState) state6, (MutableState) state7, (MutableState) state8,
                (MutableState) state9, (MutableState) state10, (MutableState) state11, plan);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer $composer = (UiComposer) obj;
        int changed = (Integer) obj2;
        // Bit 0 of changed is passed on, and the second argument is false only when the low two
        // bits equal 2, which lets the composer skip this body.
        if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean it = $composer.changed(nameState);
            // The non-short-circuit | makes every changed call run on each pass, so the composer
            // sees the same sequence of checks regardless of earlier results.
            boolean it2 = it | $composer.changed(emailState);
            boolean it3 = it2 | $composer.changed(phoneState);
            boolean it4 = it3 | $composer.changed(addressState);
            boolean it5 = it4 | $composer.changed(cityState);
            boolean it6 = it5 | $composer.changed(zipState);
            boolean it7 = it6 | $composer.changed(onSave);
            boolean it8 = it7 | $composer.changed(plan);
            boolean it9 = it8 | $composer.changed(pageState);
            boolean it10 = it9 | $composer.changed(sortState);
            boolean it11 = it10 | $composer.changed(filterState);
            boolean it12 = it11 | $composer.changed(searchState);
            boolean it13 = it12 | $composer.changed(selectionState);
            Object remembered = $composer.rememberedValue();
            // Rebuild the click handler only when one of its inputs changed
            if (it13 || remembered == ComposerSlots.EMPTY) {
                PlanSaveAction onClick = new PlanSaveAction(onSave, nameState, emailState,
                    phoneState, addressState, cityState, zipState,
                    pageState, sortState, filterState, searchState,
                    selectionState, plan);
                $composer.updateRememberedValue(onClick);
                remembered = onClick;
            }
            // The remembered handler becomes the click action; the other arguments stay null or
            // false, and the flag constants are passed through unchanged.
            ButtonKit.iconButton(
                (Function0) remembered,
                null,
                false,
                null,
                null,
                null,
                ComposableSingletons.singleton5,
                $composer,
                805306368,
                510);
        } else {
            // Skipping leaves the previously composed button and the remembered handler in place.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
