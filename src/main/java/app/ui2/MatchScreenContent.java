/*
 * Renders the body of a card that shows the match between the connected workstation's screen and a
 * product, and wires its buttons to actions. The caller fills the fields once, and g reads them on
 * each call. g first draws a title. It then picks one of four middle views: a not-connected hint,
 * a loading line, a fallback message, or product details plus a material list. Next comes a
 * four-button upload grid whenever a product is matched, and a footer button always.
 * uploadingState is shared by all four upload buttons and the uploading line. The three
 * MutableState fields are handed unchanged to every PickMediaAction.
 */
package app.ui2;

import android.content.Context;

import app.actions.MenuItemAction;
import app.studio.MatchProduct;
import app.studio.MediaState;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and only read inside g, so a changed input needs a new instance of this
 * class.
 */
public final class MatchScreenContent implements A3.f_2 {
    public final boolean connected;
    public final boolean workspaceLoading;
    public final MediaState workspace;
    public final MatchProduct matchedProduct;
    /**
     * Only its emptiness is checked here, to choose a middle view; its elements are never read.
     */
    public final List matchedFields;
    /**
     * A blank value selects the built-in fallback message. A non-blank value is shown itself, in
     * the status colour.
     */
    public final String statusText;
    public final Context context;
    /**
     * Its current value is the label passed to the material list, and the same state object is
     * given to MediaSelectHandler.
     */
    public final C0.j0_2 labelState;
    /**
     * Passed to every PickMediaAction and included in the checks that decide whether those actions
     * are rebuilt.
     */
    public final c.i_2 onAction;
    /**
     * While its value is true, all four upload buttons are disabled and an uploading line appears
     * under them.
     */
    public final C0.j0_2 uploadingState;
    /**
     * These three states are not read here; each upload action receives all three.
     */
    public final androidx.lifecycle.MutableState priceConfirmedState;
    public final androidx.lifecycle.MutableState uploadState;
    public final androidx.lifecycle.MutableState priceState;

    /**
     * Stores arguments as given with no checks. When connected, with no workspace and no product,
     * list.isEmpty() is called, so list must then be non-null.
     */
    public MatchScreenContent(boolean connected, boolean loading, MediaState mediaState, MatchProduct matchProduct, List list, String str, Context context, C0.j0_2 mutableState, c.i_2 launcher, C0.j0_2 mutableState2, androidx.lifecycle.MutableState mutableState3, androidx.lifecycle.MutableState mutableState4, androidx.lifecycle.MutableState mutableState5) {
        this.connected = connected;
        this.workspaceLoading = loading;
        this.workspace = mediaState;
        this.matchedProduct = matchProduct;
        this.matchedFields = list;
        this.statusText = str;
        this.context = context;
        this.labelState = mutableState;
        this.onAction = launcher;
        this.uploadingState = mutableState2;
        this.priceConfirmedState = mutableState3;
        this.uploadState = mutableState4;
        this.priceState = mutableState5;
    }

    @Override
    public final Object g(Object receiver, Object composerObj, Object changedObj) {
        e0.w_2 columnScope = (e0.w_2) receiver;
        C0.N_2 composer = (C0.N_2) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        int i = intValue;
        B3.k_2.e(columnScope, "$this$CardBox");
        // The whole body runs only if composer.P returns true for (changed & 1) and ((changed &
        // 17) != 16). Otherwise only composer.S() runs. For example, changed = 16 gives arguments
        // 0 and false, while changed = 0 gives 0 and true.
        if (composer.P(i & 1, (i & 17) != 16)) {
            long titleSize = z.c_2.t(10);
            H1.k_2 boldWeight = H1.k_2.R;
            long titleSpacing = z.c_2.t(1);
            long textColor = BroadcastController.colorText;
            // The title is drawn first in every case, connected or not.
            z0.a2.b("画面匹配", null, textColor, titleSize, boldWeight, titleSpacing, null, 0L, 0, false, 0, 0, null, composer, 102261126, 0, 261802);
            // Compared with composer.M() below to decide whether a fresh handler or action object
            // must be built.
            C0.g_2 emptyMarker = C0.n_2.a;
            S0.m_2 modifier = S0.m_2.a;
            boolean isConnected = this.connected;
            boolean isLoading = this.workspaceLoading;
            MatchProduct matchProduct = this.matchedProduct;
            Context context = this.context;
            // Disconnected shows only the hint in the middle. The upload section and footer are
            // still reached below, with their buttons disabled.
            if (!isConnected) {
                composer.X(-1471597485);
                long hintSize = z.c_2.t(14);
                H1.k_2 normalWeight = H1.k_2.P;
                z0.a2.b("未连接工作台：请先到「工作台」页扫码绑定。", e0.b_2.t(modifier, 0.0f, 8, 0.0f, 0.0f, 13), BroadcastController.colorHint, hintSize, normalWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597878, 0, 262056);
                composer.p(false);
            } else {
                MediaState mediaState = this.workspace;
                List list = this.matchedFields;
                String str = this.statusText;
                // The loading line needs all five conditions. Loading with a non-blank status, say
                // "x", fails the last test and falls to the next branch, which shows "x".
                if (isLoading && mediaState == null && matchProduct == null && list.isEmpty() && J3.g_2.z0(str)) {
                    composer.X(-1471367496);
                    long loadingSize = z.c_2.t(13);
                    z0.a2.b("正在读取工作台画面状态…", e0.b_2.t(modifier, 0.0f, 8, 0.0f, 0.0f, 13), textColor, loadingSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
                    composer.p(false);
                } else if (mediaState == null && (matchProduct == null && list.isEmpty())) {
                    composer.X(-1471204033);
                    String message = str;
                    if (J3.g_2.z0(message)) {
                        message = "工作台已连接，暂未收到画面素材或匹配商品。";
                    }
                    String shownMessage = message;
                    // The colour follows the original status, not the shown message, so the
                    // fallback text keeps the plain text colour.
                    long messageColor = !J3.g_2.z0(str) ? BroadcastController.colorStatus : textColor;
                    long messageSize = z.c_2.t(13);
                    z0.a2.b(shownMessage, e0.b_2.t(modifier, 0.0f, 8, 0.0f, 0.0f, 13), messageColor, messageSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                    composer.p(false);
                } else {
                    // Product details and the material list are each optional here. Either may be
                    // drawn without the other.
                    composer.X(-1471010345);
                    if (matchProduct != null) {
                        composer.X(-1470977485);
                        long labelSize = z.c_2.t(10);
                        S0.p_2 labelPadding = e0.b_2.t(modifier, 0.0f, 8, 0.0f, 0.0f, 13);
                        String[] strArr = new String[3];
                        z0.a2.b("匹配商品", labelPadding, textColor, labelSize, boldWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597878, 0, 262056);
                        strArr[0] = matchProduct.title;
                        strArr[1] = matchProduct.detail;
                        strArr[2] = matchProduct.extra;
                        Iterable parts = D.k_2.K(strArr);
                        ArrayList arrayList = new ArrayList();
                        // Only non-blank parts are joined into the product line
                        for (Object part : parts) {
                            if (!J3.g_2.z0((String) part)) {
                                arrayList.add(part);
                            }
                        }
                        float f = 4;
                        // The kept parts are joined with " · ". Title "A", blank detail and extra
                        // "B" yield "A · B". If all three parts are blank, the line is empty.
                        z0.a2.b(n3.l_2.v0(arrayList, " · ", null, null, null, 62), e0.b_2.t(modifier, 0.0f, f, 0.0f, 0.0f, 13), BroadcastController.colorAccent, z.c_2.t(14), H1.k_2.P, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
                        // Text and colour both follow priceConfirmed: accent colour when
                        // confirmed, pending colour otherwise.
                        String priceText = matchProduct.priceConfirmed ? "价格已确认" : "价格待确认";
                        boolean priceConfirmed = matchProduct.priceConfirmed;
                        z0.a2.b(priceText, e0.b_2.t(modifier, 0.0f, f, 0.0f, 0.0f, 13), priceConfirmed ? BroadcastController.colorAccent : BroadcastController.colorPending, z.c_2.t(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                        composer.p(false);
                    } else {
                        composer.X(-1470298058);
                        composer.p(false);
                    }
                    if (mediaState != null) {
                        composer.X(-1470259277);
                        C0.j0_2 mutableState = this.labelState;
                        String label = (String) mutableState.getValue();
                        // A new MediaSelectHandler is made only when composer.h(context) is true
                        // or composer.M() gives the empty marker. Otherwise the object from
                        // composer.M() is reused and passed to MaterialSectionList.
                        boolean contextChanged = composer.h(context);
                        Object handler = composer.M();
                        if (contextChanged || handler == emptyMarker) {
                            handler = new MediaSelectHandler(mutableState, context);
                            composer.h0(handler);
                        }
                        BroadcastController.MaterialSectionList(mediaState, label, (A3.f_2) handler, composer, 8);
                        composer.p(false);
                    } else {
                        composer.X(-1470164138);
                        composer.p(false);
                    }
                    composer.p(false);
                }
            }
            // Depends only on matchProduct, not on the middle view chosen above, so the upload
            // grid also appears while disconnected, with every button disabled.
            if (matchProduct != null) {
                composer.X(-1470068596);
                long sectionSize = z.c_2.t(10);
                H1.k_2 sectionWeight = H1.k_2.R;
                long sectionSpacing = z.c_2.t(1);
                z0.a2.b("上传对应素材", e0.b_2.t(modifier, 0.0f, 14, 0.0f, 0.0f, 13), BroadcastController.colorText, sectionSize, sectionWeight, sectionSpacing, null, 0L, 0, false, 0, 0, null, composer, 102261174, 0, 261800);
                app.scanner.C_2 fillWidth = e0.i0_2.a;
                // Used both as the top padding of each row and as the spacing between the two
                // buttons in a row.
                float gap = 8;
                // First row of upload buttons
                S0.p_2 rowPadding = e0.b_2.t(fillWidth, 0.0f, gap, 0.0f, 0.0f, 13);
                e0.f_2 arrangement = e0.h_2.g(gap);
                S0.f_2 alignment = S0.b_2.T;
                e0.f0_2 measurePolicy = e0.e0_2.a(arrangement, alignment, composer, 6);
                // The second row below repeats this setup with its own padding, policy, hash and
                // local map, but reuses nodeFactory and the same setter objects.
                int hashCode = Long.hashCode(composer.T_3);
                C0.y0_2 localMap = composer.l();
                S0.p_2 rowModifier = S0.a.c(composer, rowPadding);
                s1.g_2.J.getClass();
                s1.y_2 nodeFactory = s1.f_2.b;
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                s1.e_2 setMeasurePolicy = s1.f_2.e;
                C0.u_2.C(setMeasurePolicy, composer, measurePolicy);
                s1.e_2 setLocalMap = s1.f_2.d;
                C0.u_2.C(setLocalMap, composer, localMap);
                Integer compositeHash = hashCode;
                s1.e_2 setCompositeHash = s1.f_2.f;
                C0.u_2.C(setCompositeHash, composer, compositeHash);
                s1.d_2 applyHash = s1.f_2.g;
                C0.u_2.y(composer, applyHash);
                s1.e_2 setModifier = s1.f_2.c;
                C0.u_2.C(setModifier, composer, rowModifier);
                e0.g0_2 rowScope = e0.g0_2.a_2;
                C0.f1_2 uploading = this.uploadingState;
                // Each button recomputes this from the same two inputs, so all four are enabled or
                // disabled together.
                boolean firstEnabled = isConnected && !(Boolean) uploading.getValue();
                S0.p_2 firstWeight = e0.g0_2.a(rowScope, modifier);
                // The action is rebuilt only when isConnected, context, matchProduct or launcher
                // is reported changed. The three MutableState fields are not checked, so swapping
                // only those keeps the stored action.
                boolean firstChanged = composer.g(isConnected) | composer.h(context) | composer.f(matchProduct);
                c.i_2 launcher = this.onAction;
                firstChanged = firstChanged | composer.h(launcher);
                Object firstAction = composer.M();
                if (firstChanged || firstAction == emptyMarker) {
                    // The final argument, 0 to 3, is the only thing that differs between the four
                    // actions. Each one gets the same three states.
                    firstAction = new PickMediaAction(isConnected, context, matchProduct, launcher, this.priceConfirmedState, this.uploadState, this.priceState, 0);
                    composer.h0(firstAction);
                }
                z0.k_2.e((A3.a) firstAction, firstWeight, firstEnabled, null, null, null, null, ComposableSingletons.uploadOptionOne, composer, 805306368, 504);
                boolean secondEnabled = isConnected && !(Boolean) uploading.getValue();
                S0.p_2 secondWeight = e0.g0_2.a(rowScope, modifier);
                boolean secondChanged = composer.g(isConnected) | composer.h(context) | composer.f(matchProduct) | composer.h(launcher);
                Object secondAction = composer.M();
                if (secondChanged || secondAction == emptyMarker) {
                    secondAction = new PickMediaAction(isConnected, context, matchProduct, launcher, this.priceConfirmedState, this.uploadState, this.priceState, 1);
                    composer.h0(secondAction);
                }
                z0.k_2.e((A3.a) secondAction, secondWeight, secondEnabled, null, null, null, null, ComposableSingletons.uploadOptionTwo, composer, 805306368, 504);
                composer.p(true);
                // Second row of upload buttons
                S0.p_2 secondRowPadding = e0.b_2.t(fillWidth, 0.0f, gap, 0.0f, 0.0f, 13);
                e0.f0_2 secondMeasurePolicy = e0.e0_2.a(e0.h_2.g(gap), alignment, composer, 6);
                int secondHash = Long.hashCode(composer.T_3);
                C0.y0_2 secondLocalMap = composer.l();
                S0.p_2 secondRowModifier = S0.a.c(composer, secondRowPadding);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                C0.u_2.C(setMeasurePolicy, composer, secondMeasurePolicy);
                C0.u_2.C(setLocalMap, composer, secondLocalMap);
                A.n_2.s(secondHash, composer, setCompositeHash, composer, applyHash);
                C0.u_2.C(setModifier, composer, secondRowModifier);
                boolean thirdEnabled = isConnected && !(Boolean) uploading.getValue();
                S0.p_2 thirdWeight = e0.g0_2.a(rowScope, modifier);
                boolean thirdChanged = composer.g(isConnected) | composer.h(context) | composer.f(matchProduct) | composer.h(launcher);
                Object thirdAction = composer.M();
                if (thirdChanged || thirdAction == emptyMarker) {
                    thirdAction = new PickMediaAction(isConnected, context, matchProduct, launcher, this.priceConfirmedState, this.uploadState, this.priceState, 2);
                    composer.h0(thirdAction);
                }
                z0.k_2.e((A3.a) thirdAction, thirdWeight, thirdEnabled, null, null, null, null, ComposableSingletons.uploadOptionThree, composer, 805306368, 504);
                boolean fourthEnabled = isConnected && !(Boolean) uploading.getValue();
                S0.p_2 fourthWeight = e0.g0_2.a(rowScope, modifier);
                boolean fourthChanged = composer.g(isConnected) | composer.h(context) | composer.f(matchProduct) | composer.h(launcher);
                Object fourthAction = composer.M();
                if (fourthChanged || fourthAction == emptyMarker) {
                    fourthAction = new PickMediaAction(isConnected, context, matchProduct, launcher, this.priceConfirmedState, this.uploadState, this.priceState, 3);
                    composer.h0(fourthAction);
                }
                z0.k_2.e((A3.a) fourthAction, fourthWeight, fourthEnabled, null, null, null, null, ComposableSingletons.uploadOptionFour, composer, 805306368, 504);
                composer.p(true);
                // Shown under both rows only while uploadingState is true. The empty branch keeps
                // the same call shape when it is false.
                if (((Boolean) uploading.getValue()).booleanValue()) {
                    composer.X(-1468860929);
                    long uploadingSize = z.c_2.t(11);
                    z0.a2.b("正在上传…", e0.b_2.t(modifier, 0.0f, 6, 0.0f, 0.0f, 13), BroadcastController.colorAccent, uploadingSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
                } else {
                    composer.X(-1468777322);
                }
                composer.p(false);
                composer.p(false);
            } else {
                composer.X(-1468767402);
                composer.p(false);
            }
            // Unlike the upload buttons, the footer ignores uploadingState but is disabled while
            // the workspace is loading.
            boolean footerEnabled = isConnected && !isLoading;
            S0.p_2 footerModifier = e0.i0_2.b(e0.b_2.t(e0.i0_2.a, 0.0f, 12, 0.0f, 0.0f, 13), 44);
            l0.d_2 footerShape = l0.e_2.a(18);
            // MenuItemAction is rebuilt only when isConnected or context changes. Its first
            // argument is fixed at 1.
            boolean footerChanged = composer.g(isConnected) | composer.h(context);
            Object footerAction = composer.M();
            if (footerChanged || footerAction == emptyMarker) {
                footerAction = new MenuItemAction(1, context, isConnected);
                composer.h0(footerAction);
            }
            // FooterButtonContent receives isLoading so its content can follow the loading flag,
            // which also disables the button.
            z0.k_2.e((A3.a) footerAction, footerModifier, footerEnabled, footerShape, null, null, null, M0.l_2.d(-258636386, new FooterButtonContent(1, isLoading), composer), composer, 805306416, 496);
        } else {
            composer.S();
        }
        // Every path returns the same m3.m_2.a singleton.
        return m3.m_2.a;
    }
}
