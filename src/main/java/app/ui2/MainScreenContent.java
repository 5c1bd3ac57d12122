/*
 * Column content of the main screen frame: it counts the visible products, launches the screen's
 * background effects, and lays out a section card and a login button. invoke first filters
 * AppStateStore's products. It then builds the LoadTokenLambda, SessionLoadEffect, ConnectAttempt
 * and StatusUpdateLambda objects, stores each through the composer and passes each to a C0.u_2
 * call together with the values it should follow. The effects, the card content and the login
 * action all share the captured state holders, so titles, flags and the device id written by one
 * are seen by the others.
 */
package app.ui2;

import A3.Function0;
import A3.Function2;
import A3.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.autopilot.RoomLinkManager;
import app.studio.AppStateStore;
import app.studio.ProductItem;
import app.studio.VoiceInfo;
import app.text.StringFormatter;
import kotlin.Unit;

import android.content.Context;

import java.util.ArrayList;
import java.util.Set;

public final class MainScreenContent implements Function3 {
    public final /* synthetic */ C0.j0_2 $authToken$delegate;
    public final /* synthetic */ C0.j0_2 $bindCode$delegate;
    public final /* synthetic */ C0.j0_2 $bindState$delegate;
    public final /* synthetic */ C0.j0_2 $bindStatus$delegate;
    public final /* synthetic */ C0.j0_2 $bindingState$delegate;
    public final /* synthetic */ C0.j0_2 $cardNumber$delegate;
    public final /* synthetic */ C0.j0_2 $codeInput$delegate;
    public final /* synthetic */ Context $context;
    public final /* synthetic */ C0.j0_2 $deviceId$delegate;
    public final /* synthetic */ C0.j0_2 $extraValue$delegate;
    public final /* synthetic */ C0.j0_2 $homeFlag;
    public final /* synthetic */ C0.j0_2 $homeTitle$delegate;
    public final /* synthetic */ C0.j0_2 $liveFlag;
    public final /* synthetic */ C0.j0_2 $liveTitle$delegate;
    public final /* synthetic */ C0.j0_2 $loginNotice$delegate;
    public final /* synthetic */ C0.j0_2 $productFlag;
    public final /* synthetic */ C0.j0_2 $productTitle$delegate;
    public final /* synthetic */ C0.j0_2 $pwdInput$delegate;
    public final /* synthetic */ C0.j0_2 $scanFlag;
    public final /* synthetic */ C0.j0_2 $scanTitle$delegate;
    public final /* synthetic */ C0.j0_2 $selectedScript$delegate;
    public final /* synthetic */ C0.j0_2 $sessionId$delegate;
    public final /* synthetic */ C0.j0_2 $toastMsg$delegate;
    public final /* synthetic */ C0.j0_2 $userName$delegate;
    public final /* synthetic */ C0.j0_2 $userState$delegate;
    public final /* synthetic */ C0.j0_2 $workstationId$delegate;
    public final /* synthetic */ TileSheet previousLanguage;

    public MainScreenContent(Context context, C0.j0_2 homeFlag, C0.j0_2 liveFlag, C0.j0_2 userState, C0.j0_2 scanFlag, C0.j0_2 productFlag, C0.j0_2 authToken, C0.j0_2 loginNotice, C0.j0_2 homeTitle, C0.j0_2 liveTitle, C0.j0_2 selectedScript, C0.j0_2 deviceId, TileSheet tileSheet, C0.j0_2 scanTitle, C0.j0_2 productTitle, C0.j0_2 bindStatus, C0.j0_2 codeInput, C0.j0_2 extraValue, C0.j0_2 sessionId, C0.j0_2 bindingState, C0.j0_2 bindCode, C0.j0_2 cardNumber, C0.j0_2 workstationId, C0.j0_2 bindState, C0.j0_2 toastMsg, C0.j0_2 pwdInput, C0.j0_2 userName) {
        this.$context = context;
        this.$homeFlag = homeFlag;
        this.$liveFlag = liveFlag;
        this.$userState$delegate = userState;
        this.$scanFlag = scanFlag;
        this.$productFlag = productFlag;
        this.$authToken$delegate = authToken;
        this.$loginNotice$delegate = loginNotice;
        this.$homeTitle$delegate = homeTitle;
        this.$liveTitle$delegate = liveTitle;
        this.$selectedScript$delegate = selectedScript;
        this.$deviceId$delegate = deviceId;
        this.previousLanguage = tileSheet;
        this.$scanTitle$delegate = scanTitle;
        this.$productTitle$delegate = productTitle;
        this.$bindStatus$delegate = bindStatus;
        this.$codeInput$delegate = codeInput;
        this.$extraValue$delegate = extraValue;
        this.$sessionId$delegate = sessionId;
        this.$bindingState$delegate = bindingState;
        this.$bindCode$delegate = bindCode;
        this.$cardNumber$delegate = cardNumber;
        this.$workstationId$delegate = workstationId;
        this.$bindState$delegate = bindState;
        this.$toastMsg$delegate = toastMsg;
        this.$pwdInput$delegate = pwdInput;
        this.$userName$delegate = userName;
    }

    @Override // A3.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        e0.w_2 columnScope = (e0.w_2) obj;
        C0.N_2 composer = (C0.N_2) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(columnScope, "$this$ScreenFrame");
        // Worked bits: changed 16 gives changed & 17 equal to 16, so the second argument is false,
        // while changed 17 or 0 gives true. The low bit is passed separately as the first
        // argument.
        boolean shouldCompose = composer.P(changed & 1, (changed & 17) != 16);
        Unit unit = Unit.INSTANCE;
        if (shouldCompose) {
            ArrayList products = AppStateStore.getProducts();
            ArrayList arrayList = new ArrayList<>();
            for (Object obj4 : products) {
                ProductItem productItem = (ProductItem) obj4;
                // A product counts only if it is enabled and its id is not in hiddenProductIds.
                // Example: five products with one disabled and one hidden give size 3.
                if (productItem.enabled && !((Set) AppStateStore.hiddenProductIds.getValue()).contains(productItem.id)) {
                    arrayList.add(obj4);
                }
            }
            int size = arrayList.size();
            Integer sizeKey = size;
            VoiceInfo value = (VoiceInfo) AppStateStore.primaryVoice.getValue();
            // Each voice name is null when that voice is not set; both names go with the count to
            // C0.u_2.h alongside LoadTokenLambda.
            String str = value != null ? value.name : null;
            VoiceInfo value2 = (VoiceInfo) AppStateStore.secondaryVoice.getValue();
            String secondName = value2 != null ? value2.name : null;
            Context context = this.$context;
            boolean contextChanged = composer.h(context);
            Object syncEffect = composer.M();
            C0.g_2 empty = C0.n_2.a;
            // A new LoadTokenLambda is built and passed to composer.h0 only when contextChanged is
            // true or composer.M() returned the empty value; otherwise the earlier object is
            // reused. It captures the panel flags, user state, token, login notice and home title
            // holders.
            if (contextChanged || syncEffect == empty) {
                syncEffect = new LoadTokenLambda(context, this.$homeFlag, this.$liveFlag, this.$userState$delegate, this.$scanFlag, this.$productFlag, this.$authToken$delegate, this.$loginNotice$delegate, this.$homeTitle$delegate, null);
                composer.h0(syncEffect);
            }
            C0.u_2.h(sizeKey, str, secondName, (Function2) syncEffect, composer);
            // The control wired to StateAction on the user state (variant 14), drawn with the
            // accent color, appears only when at least one product is visible. Both branches call
            // composer.X with their own number and then composer.p(false).
            if (size > 0) {
                composer.X(1309395191);
                Object toggle = composer.M();
                if (toggle == empty) {
                    toggle = new StateAction(this.$userState$delegate, 14);
                    composer.h0(toggle);
                }
                Function0 onClick = (Function0) toggle;
                S0.p_2 modifier = e0.i0_2.b(e0.i0_2.a, 6);
                long accentColor = BroadcastController.accentColor;
                z0.n1_2.b(onClick, modifier, accentColor, Z0.t_2.b(0.15F, accentColor), 1, 0.0F, null, composer, 3510, 96);
                composer.p(false);
            } else {
                composer.X(1309784396);
                composer.p(false);
            }
            String str2 = "组长同步后自动读取";
            // With size 3 the label comes from StringFormatter.concat applied to 3 and the two
            // text pieces; with size 0 it falls back to str2.
            String str3 = size > 0 ? StringFormatter.concat(size, "已读取 ", " 个商品，无需确认") : str2;
            boolean contextChanged2 = composer.h(context);
            Object loadEffect = composer.M();
            C0.j0_2 liveTitle = this.$liveTitle$delegate;
            if (contextChanged2 || loadEffect == empty) {
                // SessionLoadEffect gets the context and the live title holder. It is passed with
                // Unit, a value that never changes.
                loadEffect = new SessionLoadEffect(context, liveTitle, null);
                composer.h0(loadEffect);
            }
            C0.u_2.f((Function2) loadEffect, composer, unit);
            String titleValue = (String) liveTitle.getValue();
            boolean contextChanged3 = composer.h(context);
            Object connectEffect = composer.M();
            C0.j0_2 deviceId = this.$deviceId$delegate;
            if (contextChanged3 || connectEffect == empty) {
                // ConnectAttempt is passed with the live title value read just above, so each
                // change of that title hands C0.u_2.f a different value. The effect also captures
                // the selected script and device id holders.
                connectEffect = new ConnectAttempt(context, liveTitle, this.$selectedScript$delegate, deviceId, null);
                composer.h0(connectEffect);
            }
            C0.u_2.f((Function2) connectEffect, composer, titleValue);
            C0.u0_2 linkState = RoomLinkManager.linkState;
            String roomId = RoomLinkManager.currentRoomId();
            Integer roomStatus = RoomLinkManager.currentStatus();
            Object statusEffect = composer.M();
            // Unlike the effects above, StatusUpdateLambda is not rebuilt on a context change: it
            // is built once and passed with the current room id and status from RoomLinkManager.
            if (statusEffect == empty) {
                statusEffect = new StatusUpdateLambda(deviceId, null);
                composer.h0(statusEffect);
            }
            C0.u_2.g(roomId, roomStatus, (Function2) statusEffect, composer);
            C0.j0_2 scanTitle = this.$scanTitle$delegate;
            TileSheet tileSheet = this.previousLanguage;
            C0.j0_2 productTitle = this.$productTitle$delegate;
            C0.j0_2 bindStatus = this.$bindStatus$delegate;
            // The card content receives the filtered count, the label chosen above, the tileSheet
            // and the scan, live, product, bind and device holders, so its rows work on the same
            // state as the effects.
            BroadcastController.SectionCard(M0.l_2.d(113119126, new CardRowContent(tileSheet, str3, size, context, scanTitle, liveTitle, deviceId, productTitle, bindStatus), composer), composer, 6);
            boolean contextChanged4 = composer.h(context);
            Object loginAction = composer.M();
            if (contextChanged4 || loginAction == empty) {
                // LoginActionRunner is built with variant 1 and the login, binding, input and
                // title holders; like the effects, it is reused until contextChanged4 is true.
                loginAction = new LoginActionRunner(context, this.$loginNotice$delegate, this.$codeInput$delegate, this.$extraValue$delegate, this.$sessionId$delegate, this.$bindingState$delegate, this.$bindCode$delegate, this.$cardNumber$delegate, this.$workstationId$delegate, this.$bindState$delegate, this.$toastMsg$delegate, this.$homeFlag, this.$pwdInput$delegate, productTitle, bindStatus, this.$userName$delegate, 1);
                composer.h0(loginAction);
            }
            Function0 onLogin = (Function0) loginAction;
            S0.p_2 buttonModifier = e0.i0_2.b(e0.i0_2.a, 54);
            l0.d_2 shape = l0.e_2.a(20);
            e0.a0_2 contentPadding = z0.q_2.a_2;
            // The button runs onLogin, uses the shape from l0.e_2.a(20) and the accent color, and
            // takes its content from ComposableSingletons.buttonContent.
            z0.k_2.b(onLogin, buttonModifier, false, shape, z0.q_2.a(BroadcastController.accentColor, 0L, composer, 14), null, null, null, ComposableSingletons.buttonContent, composer, 805306416, 484);
            return unit;
        }
        // When shouldCompose is false, none of the content above is built and only composer.S()
        // runs.
        composer.S();
        return unit;
    }
}
