package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.List;

import A3.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import app.autopilot.AutoPilotUi;
import app.autopilot.CouponInfo;
import app.autopilot.ShelfInfo;
import app.autopilot.TemplateInfo;
import app.studio.AppStateStore;
import app.studio.ConsoleState;
import app.studio.LotteryPlan;
import app.studio.StudioLink;
import app.studio.ValidateResult;

/**
 * One callback class for several handlers; kind picks the behaviour.
 */
public final class ActionHandler2 implements A3.c_2 {
    public final Context $context;
    public final C0.j0_2 $state;
    public final int kind;

    /**
     * This constructor always makes the kind-5 handler.
     */
    public ActionHandler2(C0.j0_2 mutableState, Context context) {
        this.kind = 5;
        this.$state = mutableState;
        this.$context = context;
    }

    public ActionHandler2(Context context, C0.j0_2 mutableState, int i) {
        this.kind = i;
        this.$context = context;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Saves the plan, persists it, clears the editing state and confirms with a toast.
            case 0:
                LotteryPlan it = (LotteryPlan) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ConsoleState.upsertPlan(it);
                ConsoleState.saveConsoleState(this.$context);
                this.$state.setValue(null);
                DebugComponents.showToast(this.$context, "方案已保存");
                break;
            case 1:
                // The index must fall within the template list held in state. Without an active
                // plan nothing is changed or saved.
                int intValue = ((Number) obj).intValue();
                LotteryPlan activePlan = ConsoleState.getActivePlan();
                if (activePlan != null) {
                    ConsoleState.upsertPlan(LotteryPlan.copy$default(activePlan, null, 0, null, 0, false, false, null, false, false, 0, 0, ((TemplateInfo) ((List) this.$state.getValue()).get(intValue)).templateId, 16383));
                    ConsoleState.saveConsoleState(this.$context);
                    break;
                }
                break;
            case 2:
                // Cases 2 to 4 read an index into the list held in state, store the chosen id and
                // persist at once.
                int intValue2 = ((Number) obj).intValue();
                Context appContext = ConsoleState.appContext;
                String cardId = ((ShelfInfo) ((List) this.$state.getValue()).get(intValue2)).cardId;
                Intrinsics.checkNotNullParameter(cardId, "<set-?>");
                ConsoleState.selectedCardId.setValue(cardId);
                ConsoleState.saveConsoleState(this.$context);
                break;
            case 3:
                int intValue3 = ((Number) obj).intValue();
                Context appContext2 = ConsoleState.appContext;
                String couponId = ((CouponInfo) ((List) this.$state.getValue()).get(intValue3)).id;
                ConsoleState.selectedCouponId.setValue(couponId);
                ConsoleState.saveConsoleState(this.$context);
                break;
            case 4:
                int intValue4 = ((Number) obj).intValue();
                Context appContext3 = ConsoleState.appContext;
                String grouponId = ((ShelfInfo) ((List) this.$state.getValue()).get(intValue4)).grouponId;
                Intrinsics.checkNotNullParameter(grouponId, "<set-?>");
                ConsoleState.selectedGrouponId.setValue(grouponId);
                ConsoleState.saveConsoleState(this.$context);
                break;
            case 5:
                // The dialog flag is cleared first, so it closes even when the input is null or
                // blank and no connection is attempted.
                String str = (String) obj;
                this.$state.setValue(Boolean.FALSE);
                if (str != null && !StringsKt.isBlank(str)) {
                    Context linkContext = StudioLink.appContext;
                    StudioLink.connect(str, new StateUpdater2(this.$context, 2));
                    break;
                }
                break;
            case 6:
                String action = (String) obj;
                Intrinsics.checkNotNullParameter(action, "action");
                this.$state.setValue(action);
                C0.u0_2 toastVisible = AutoPilotUi.toastVisible;
                AutoPilotUi.postToast(this.$context, action);
                break;
            case 7:
                ValidateResult info = (ValidateResult) obj;
                // The card is stored whatever the outcome. On failure all state is reset, the
                // "pm2_auth" preferences are emptied and the message is placed in state for
                // display.
                AppStateStore.selectedItem.setValue(info.card);
                if (!info.ok) {
                    AppStateStore.resetAll();
                    Context context = this.$context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    SharedPreferences prefs = context.getSharedPreferences("pm2_auth", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                    prefs.edit().clear().apply();
                    float iconSize = BroadcastController.iconSize;
                    this.$state.setValue(info.message);
                    break;
                }
                break;
            default:
                ((Boolean) obj).booleanValue();
                this.$state.setValue(obj);
                if (!((Boolean) obj).booleanValue()) {
                    Toast.makeText(this.$context, "需要相机权限才能扫码连接", 0).show();
                    break;
                }
                break;
        }
        return unit;
    }

    /** The handler under A3.c_2's name, as the screens that remember it call it (A3.c_2 is also an A3.Function1). */
    @Override
    public final Object i(Object value) {
        return invoke(value);
    }
}
