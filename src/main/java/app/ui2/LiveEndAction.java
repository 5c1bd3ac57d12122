package app.ui2;

import A3.Function0;
import kotlin.Unit;

import android.content.Context;

/**
 * Click action that ends the live session with the message "直播已结束"; variant 2 ends the session
 * billing refused, its message the fee line that says why.
 */
public final class LiveEndAction implements A3.a {
    public final int variant;
    public final /* synthetic */ Context $context;
    public final /* synthetic */ C0.j0_2 $currentUserState;
    public final /* synthetic */ C0.j0_2 $editingState;
    public final /* synthetic */ C0.j0_2 $permissionState;
    public final /* synthetic */ C0.j0_2 $tabState;
    public final /* synthetic */ C0.j0_2 $titleState;
    public final /* synthetic */ C0.j0_2 $titleValue;
    public final /* synthetic */ C0.j0_2 $cookieState;
    public final /* synthetic */ C0.j0_2 $permissionLabel;
    public final /* synthetic */ C0.j0_2 jsState;

    public LiveEndAction(Context context, C0.j0_2 currentUserState, C0.j0_2 editingState, C0.j0_2 permissionState, C0.j0_2 tabState, C0.j0_2 titleState, C0.j0_2 titleValue, C0.j0_2 permissionLabel, C0.j0_2 cookieState, C0.j0_2 jsState, int variant) {
        this.variant = variant;
        this.$context = context;
        this.$currentUserState = currentUserState;
        this.$editingState = editingState;
        this.$permissionState = permissionState;
        this.$tabState = tabState;
        this.$titleState = titleState;
        this.$titleValue = titleValue;
        this.$permissionLabel = permissionLabel;
        this.$cookieState = cookieState;
        this.jsState = jsState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Arguments go through in constructor order, with permissionLabel before
                // cookieState. Swapping these two would pass each state to the other's parameter.
                BroadcastController.endLiveSession(this.$context, this.$currentUserState, this.$editingState, this.$permissionState, this.$tabState, this.$titleState, this.$titleValue, this.$permissionLabel, this.$cookieState, this.jsState, "直播已结束");
                return Unit.INSTANCE;
            case 2:
                BroadcastController.endLiveSession(this.$context, this.$currentUserState, this.$editingState, this.$permissionState, this.$tabState, this.$titleState, this.$titleValue, this.$permissionLabel, this.$cookieState, this.jsState, "算力计费：" + this.$editingState.getValue() + "，直播已结束");
                return Unit.INSTANCE;
            default:
                BroadcastController.endLiveSession(this.$context, this.$currentUserState, this.$editingState, this.$permissionState, this.$tabState, this.$titleState, this.$titleValue, this.$permissionLabel, this.$cookieState, this.jsState, "直播已结束");
                return Unit.INSTANCE;
        }
    }

    /** The action under A3.a's name, as the screens that remember it call it (A3.a is also an A3.Function0). */
    @Override
    public final Object a() {
        return invoke();
    }
}
