/*
 * Runs one of four binding actions chosen by kind, and the roles of first and second change with
 * the branch. Kinds 0 and 1 put a loading tag in first and fetch lottery templates or coupons
 * through EosApi into a ListStateSetter. Kind 2 flips the boolean in first and clears second. Any
 * other kind submits the code held in first and reports progress in second.
 */
package app.ui2;

import android.content.Context;

import app.autopilot.EosApi;
import app.studio.AppStateStore;
import app.studio.ApiClient;
import app.studio.DispatchTask2;
import app.studio.SyncPushTask;

public final class BindingActions implements A3.a {
    public final int kind;
    public final C0.j0_2 first;
    public final C0.j0_2 second;

    public BindingActions(C0.j0_2 first, C0.j0_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        C0.j0_2 mutableState;
        C0.j0_2 mutableState2;
        switch (this.kind) {
            case 0:
                mutableState2 = this.first;
                mutableState2.setValue("lotteryTpl");
                // ListStateSetter takes the states in reverse order (second, then first) plus a
                // variant number that differs for each request.
                EosApi.INSTANCE.lotteries(new ListStateSetter(this.second, mutableState2, 0));
                break;
            case 1:
                mutableState2 = this.first;
                mutableState2.setValue("coupons");
                EosApi.INSTANCE.coupons(new ListStateSetter(this.second, mutableState2, 1));
                break;
            case 2:
                C0.j0_2 mutableState3 = this.first;
                mutableState = this.second;
                mutableState3.setValue(Boolean.valueOf(!BroadcastController.readBoolean(mutableState3)));
                mutableState.setValue("");
                break;
            default:
                C0.j0_2 mutableState4 = this.first;
                mutableState = this.second;
                // When J3.g_2.z0 is true for the code, only the prompt message is set and nothing
                // is submitted.
                if (J3.g_2.z0((String) mutableState4.getValue())) {
                    mutableState.setValue("请填写机构码");
                } else {
                    mutableState.setValue("绑定中…");
                    String code = (String) mutableState4.getValue();
                    long syncTime = ((Number) AppStateStore.lastSyncTime.getValue()).longValue();
                    String token = (String) AppStateStore.errorText.getValue();
                    // Variant 3 of ListStateSetter gets the message state and the code state. The
                    // sync time and the errorText value read just above go along as the token.
                    ListStateSetter callback = new ListStateSetter(mutableState, mutableState4, 3);
                    Context appContext = ApiClient.appContext;
                    // Without an app context the callback is answered on the main thread right away.
                    if (appContext == null) {
                        ApiClient.mainHandler.post(new DispatchTask2(0, callback));
                    } else {
                        // With a context present, a SyncPushTask holding the code, the context,
                        // the token and the last sync time is handed to D.k_2.a0 under the name
                        // pm2-org-bind.
                        D.k_2.a0("pm2-org-bind", new SyncPushTask(code, appContext, token, syncTime, callback), 23);
                    }
                }
                break;
        }
        return m3.Unit.INSTANCE;
    }

    /** The action under A3.a's name, as the screens that remember it call it (A3.a is also an A3.Function0). */
    @Override
    public final Object a() {
        return invoke();
    }
}
