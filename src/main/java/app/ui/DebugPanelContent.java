/*
 * Packs several unrelated callbacks into one two-argument function object, where kind picks the
 * behaviour and first, second and third hold what that behaviour needs. Cases 0, 5 and 6 handle
 * data: scroll dispatch bookkeeping, a voice preview result and product script lines. The other
 * cases drive a composer to draw info rows, header cards, material lists, a styled block, a debug
 * console column and a box. Callers must pass arguments whose types match the casts of the chosen
 * kind, or a ClassCastException is thrown. Every case returns m3.m_2.a.
 */
package app.ui;

import android.content.Context;
import android.webkit.WebView;
import android.widget.Toast;

import app.autopilot.DanmuProcessor;
import app.autopilot.EosWebController;
import app.autopilot.ProductScriptItem;
import app.autopilot.ReplyEngine;
import app.studio.LiveAudioPlayer;
import app.studio.MainlineController;
import app.studio.MediaState;
import app.studio.ProductItem;
import app.studio.ScriptLinesCallback;
import app.studio.VoiceInfo;
import app.ui2.BroadcastController;
import app.ui2.ComposableSingletons;
import app.ui2.ConsoleSectionContent;
import app.ui2.ContextAction;
import app.ui2.DebugComponents;
import app.ui2.StateAction;
import app.ui2.StateSetter;

import java.util.ArrayList;
import java.util.List;

import z0.a2;

public final class DebugPanelContent implements A3.e_2 {
    /**
     * Selects the branch in h; 0 to 7 each have their own case, and any other value falls through
     * to the default box layout.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DebugPanelContent(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Builds the same object as the four-argument constructor, with kind taken from the last int.
     */
    public DebugPanelContent(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // obj is the new running total and obj2 must be a non-null Float; the getClass
                // call throws NullPointerException on null.
                float floatValue = (Float) obj;
                ((Float) obj2).getClass();
                B3.r_2 consumed = (B3.r_2) this.first;
                // consumed.K holds the amount already handled, so f is only the part not yet
                // dispatched. For example, obj 30 with K 10 gives f 20; if d comes back as 15, K
                // becomes 25, and a later call with 40 sends 15.
                float f = floatValue - consumed.K;
                ScrollHandler handler = (ScrollHandler) this.second;
                long h = handler.toOffset(handler.applyDirection(f));
                ScrollHandler scopeHandler = ((ScrollHandlerScope) this.third).handler;
                // The scope's handler does the dispatch with 1 as its third argument.
                // applyDirection is applied both before the delta becomes an offset and after the
                // result is turned back into a float.
                float d = handler.applyDirection(handler.toFloat(scopeHandler.dispatchScroll(scopeHandler.scrollScope, h, 1)));
                consumed.K += d;
                return m3.m_2.a;
            }
            case 1: {
                C0.N_2 composer = (C0.N_2) obj;
                ((Integer) obj2).getClass();
                int flags = C0.u_2.E(7);
                DebugComponents.renderInfoRow((String) this.first, (String) this.second, (A3.c_2) this.third, composer, flags);
                return m3.m_2.a;
            }
            case 2: {
                C0.N_2 composer = (C0.N_2) obj;
                ((Integer) obj2).getClass();
                int flags = C0.u_2.E(49);
                DebugComponents.renderHeaderCard((String) this.first, (String) this.second, (S0.p_2) this.third, composer, flags);
                return m3.m_2.a;
            }
            case 3: {
                C0.N_2 composer = (C0.N_2) obj;
                ((Integer) obj2).getClass();
                int flags = C0.u_2.E(9);
                String str3 = (String) this.second;
                A3.f_2 onSelect = (A3.f_2) this.third;
                BroadcastController.MaterialSectionList((MediaState) this.first, str3, onSelect, composer, flags);
                return m3.m_2.a;
            }
            case 4: {
                C0.N_2 composer = (C0.N_2) obj;
                int i2 = (Integer) obj2;
                // The body runs only when composer.P accepts the low bits of the flags; otherwise
                // only composer.S() runs.
                if (composer.P(i2 & 1, (i2 & 3) != 2)) {
                    S0.m_2 modifier = S0.m_2.a;
                    S0.p_2 scrollModifier = Y.A_2.p(modifier, Y.A_2.o(composer), true);
                    e0.v_2 columnPolicy = e0.t_2.a(e0.h_2.c, S0.b_2.V, composer, 0);
                    int hashCode = Long.hashCode(composer.T_3);
                    C0.y0_2 locals = composer.l();
                    S0.p_2 columnModifier = S0.a.c(composer, scrollModifier);
                    s1.g_2.J.getClass();
                    s1.y_2 nodeFactory = s1.f_2.b;
                    // A node is opened here: k with the factory runs when composer.S is true and
                    // k0 otherwise. Then the policy, locals, hash and modifier are set in that
                    // order before any children. The row block and the default case repeat this
                    // sequence.
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    s1.e_2 setPolicy = s1.f_2.e;
                    C0.u_2.C(setPolicy, composer, columnPolicy);
                    s1.e_2 setLocals = s1.f_2.d;
                    C0.u_2.C(setLocals, composer, locals);
                    Integer valueOf = hashCode;
                    s1.e_2 setHash = s1.f_2.f;
                    C0.u_2.C(setHash, composer, valueOf);
                    s1.d_2 applyHash = s1.f_2.g;
                    C0.u_2.y(composer, applyHash);
                    s1.e_2 setModifier = s1.f_2.c;
                    C0.u_2.C(setModifier, composer, columnModifier);
                    long smallText = z.c_2.t(11);
                    long hintColor = BroadcastController.secondaryTextColor;
                    // Fixed hint text above the export button stating that the panel is for
                    // debugging only and does not affect the real live stream.
                    a2.b("只做调试，不影响正式直播。", null, hintColor, smallText, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    float f4 = 8;
                    e0.b_2.d(composer, e0.i0_2.b(modifier, f4));
                    final Context context = (Context) this.first;
                    boolean h2 = composer.h(context);
                    // The object from composer.M() is reused unless it is the C0.n_2.a marker or
                    // composer.h(context) returns true. In either of those cases a new
                    // ContextAction for this context is built and stored with h0.
                    Object M = composer.M();
                    C0.g_2 empty = C0.n_2.a;
                    if (h2 || M == empty) {
                        M = new ContextAction(context, 5);
                        composer.h0(M);
                    }
                    A3.a onExport = (A3.a) M;
                    app.scanner.C_2 fillWidth = e0.i0_2.a;
                    l0.d_2 shape = l0.e_2.a(14);
                    e0.a0_2 buttonPadding = z0.q_2.a_2;
                    long accentColor = BroadcastController.accentColor;
                    z0.k_2.b(onExport, fillWidth, false, shape, z0.q_2.a(accentColor, 0L, composer, 14), null, null, null, ComposableSingletons.singleton34, composer, 805306416, 484);
                    long tinyText = z.c_2.t(10);
                    float f2 = 4;
                    // Caption under the export button: version, status values and this run's log,
                    // packed into a txt file for sharing.
                    a2.b("版本 + 各项状态 + 本次运行日志，打包成 txt 走分享。", e0.b_2.t(modifier, 0.0F, f2, 0.0F, 0.0F, 13), hintColor, tinyText, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
                    e0.b_2.d(composer, e0.i0_2.b(modifier, 12));
                    Object M2 = composer.M();
                    final C0.j0_2 mutableState = (C0.j0_2) this.second;
                    // These StateAction objects are built only while M() still returns the marker,
                    // and they are not rebuilt if second changes. Kinds 1 to 3 all receive the
                    // same string state from second.
                    if (M2 == empty) {
                        M2 = new StateAction(mutableState, 1);
                        composer.h0(M2);
                    }
                    z0.k_2.e((A3.a) M2, fillWidth, false, null, null, null, null, ComposableSingletons.singleton35, composer, 805306422, 508);
                    e0.b_2.d(composer, e0.i0_2.b(modifier, f4));
                    e0.f0_2 rowPolicy = e0.e0_2.a(e0.h_2.g(f4), S0.b_2.T, composer, 6);
                    int i5 = Long.hashCode(composer.T_3);
                    C0.y0_2 l2 = composer.l();
                    S0.p_2 rowModifier = S0.a.c(composer, modifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    C0.u_2.C(setPolicy, composer, rowPolicy);
                    C0.u_2.C(setLocals, composer, l2);
                    // A.n_2.s takes the place of the separate hash setter and applier calls used
                    // for the column.
                    A.n_2.s(i5, composer, setHash, composer, applyHash);
                    C0.u_2.C(setModifier, composer, rowModifier);
                    e0.g0_2 rowScope = e0.g0_2.a_2;
                    Object M3 = composer.M();
                    if (M3 == empty) {
                        M3 = new StateAction(mutableState, 2);
                        composer.h0(M3);
                    }
                    z0.k_2.e((A3.a) M3, e0.g0_2.a(rowScope, modifier), false, null, null, null, null, ComposableSingletons.singleton36, composer, 805306374, 508);
                    Object M4 = composer.M();
                    if (M4 == empty) {
                        M4 = new StateAction(mutableState, 3);
                        composer.h0(M4);
                    }
                    z0.k_2.e((A3.a) M4, e0.g0_2.a(rowScope, modifier), false, null, null, null, null, ComposableSingletons.singleton37, composer, 805306374, 508);
                    composer.p(true);
                    composer.X(-1394429540);
                    composer.p(false);
                    e0.b_2.d(composer, e0.i0_2.b(modifier, f4));
                    Object M5 = composer.M();
                    final C0.j0_2 mutableState2 = (C0.j0_2) this.third;
                    if (M5 == empty) {
                        M5 = new StateAction(mutableState2, 4);
                        composer.h0(M5);
                    }
                    // The button's content comes from ConsoleSectionContent over the Boolean state
                    // in third, which StateAction kind 4 also receives.
                    z0.k_2.f((A3.a) M5, null, false, null, null, null, M0.l_2.d(-385942359, new ConsoleSectionContent(mutableState2, 5), composer), composer, 805306374, 510);
                    // The run log appears only while the third state is true, and the placeholder
                    // （暂无） ('none yet') is shown when z0 is true for the log text. Each branch
                    // calls X with its own key followed by p(false).
                    if ((Boolean) mutableState2.getValue()) {
                        composer.X(-1394123849);
                        WebView webView = EosWebController.webView;
                        String str4 = (String) EosWebController.logText.getValue();
                        String logText = J3.g_2.z0(str4) ? "（暂无）" : str4;
                        long logTextSize = z.c_2.t(11);
                        a2.b(logText, null, BroadcastController.logTextColor, logTextSize, null, 0L, null, 0L, 2, false, 8, 0, null, composer, 24960, 24960, 241642);
                        composer.p(false);
                    } else {
                        composer.X(-1393855172);
                        composer.p(false);
                    }
                    // The status message from second is shown only when z0 is false for it. It
                    // uses the error colour when J3.g_2.r0 matches it against 失败 ('failed'), and
                    // the accent colour otherwise.
                    if (!J3.g_2.z0((String) mutableState.getValue())) {
                        composer.X(-1393811369);
                        e0.b_2.d(composer, e0.i0_2.b(modifier, f4));
                        a2.b((String) mutableState.getValue(), null,
                                J3.g_2.r0((String) mutableState.getValue(), "失败", false) ? BroadcastController.errorColor : accentColor,
                                z.c_2.t(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.p(false);
                    } else {
                        composer.X(-1393652804);
                        composer.p(false);
                    }
                    e0.b_2.d(composer, e0.i0_2.b(modifier, f4));
                    // Reply summary: 最近回复 ('latest reply') followed by the reply text, or a dash
                    // when z0 is true for it.
                    String str7 = (String) ReplyEngine.replyState.getValue();
                    boolean noReply = J3.g_2.z0(str7);
                    String placeholder = "—";
                    a2.b("最近回复：" + String.valueOf(noReply ? "—" : str7), null, hintColor, z.c_2.t(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    Q0.r_2 recentReplies = ReplyEngine.recentReplies;
                    // When recentReplies has entries, a count header is written, followed by the
                    // entries passed to n3.l_2.v0 with a newline separator; with three entries the
                    // header reads 最近 3 条：.
                    if (!recentReplies.isEmpty()) {
                        composer.X(-1393416801);
                        String recentText = "最近 " + recentReplies.size() + " 条：\n"
                                + n3.l_2.v0(recentReplies, "\n", null, null, null, 62);
                        long recentTextSize = z.c_2.t(10);
                        a2.b(recentText, e0.b_2.t(modifier, 0.0F, f2, 0.0F, 0.0F, 13), hintColor, recentTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                        composer.p(false);
                    } else {
                        composer.X(-1393125060);
                        composer.p(false);
                    }
                    // The local fallback and last poll tag lines follow the same pattern, showing
                    // a dash or 无 ('none') when z0 holds; the last poll tag is labelled 最近错误
                    // ('recent error').
                    String str9 = (String) ReplyEngine.localFallbackState.getValue();
                    a2.b("本地兜底：" + (!J3.g_2.z0(str9) ? str9 : placeholder), null, hintColor, z.c_2.t(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    CharSequence str10 = (CharSequence) DanmuProcessor.lastPollTag.getValue();
                    a2.b("最近错误：" + String.valueOf(J3.g_2.z0(str10) ? "无" : str10), null, hintColor, z.c_2.t(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return m3.m_2.a;
            }
            case 5: {
                String str11 = (String) obj;
                String str12 = (String) obj2;
                ((C0.j0_2) this.third).setValue(null);
                Context context = (Context) this.first;
                // A non-null first argument is passed to playFile under the name voice_preview_
                // plus the voice id, for example voice_preview_7 for id 7. Otherwise a short toast
                // shows the second argument, or 试听失败 ('preview failed') when that is null too.
                if (str11 != null) {
                    C0.u0_2 playingState = LiveAudioPlayer.isPlaying;
                    LiveAudioPlayer.playFile(context, "voice_preview_" + ((VoiceInfo) this.second).id, str11, null);
                } else {
                    Toast.makeText(context, str12 == null ? "试听失败" : str12, 0).show();
                }
                return m3.m_2.a;
            }
            case 6: {
                Iterable items = (List) obj;
                String err = (String) obj2;
                B3.k_2.e(items, "items");
                B3.k_2.e(err, "err");
                ArrayList withText = new ArrayList<>();
                // Only script items whose text makes z0 false are kept.
                for (Object item : items) {
                    if (!J3.g_2.z0(((ProductScriptItem) item).text)) {
                        withText.add(item);
                    }
                }
                ArrayList arrayList = new ArrayList<>(n3.m_2.j0(withText));
                // Each kept item becomes a play item tied to the product in third, and the input
                // order is preserved.
                for (ProductScriptItem scriptItem : (ArrayList<ProductScriptItem>) withText) {
                    MainlineController mainlineController = MainlineController.INSTANCE;
                    arrayList.add(MainlineController.toPlayItemWithRef((ProductItem) this.third, scriptItem));
                }
                // The cache entry under the key in first is written only when at least one line
                // remains. The callback in second is always called, with an empty list when every
                // item was dropped.
                if (!arrayList.isEmpty()) {
                    MainlineController.scriptCache.put((String) this.first, arrayList);
                }
                ((ScriptLinesCallback) this.second).onLines(arrayList);
                return m3.m_2.a;
            }
            case 7: {
                C0.N_2 composer2 = (C0.N_2) obj;
                ((Integer) obj2).getClass();
                int flags = C0.u_2.E(385);
                x0.g0_2 style = (x0.g0_2) this.second;
                M0.f_2 content = (M0.f_2) this.third;
                m0.K_2.e((S0.p_2) this.first, style, content, composer2, flags);
                return m3.m_2.a;
            }
            default: {
                C0.N_2 composer3 = (C0.N_2) obj;
                int i8 = (Integer) obj2;
                // Same gate on the flag bits as case 4; when it fails, only composer.S() runs.
                if (composer3.P(i8 & 1, (3 & i8) != 2)) {
                    // The StateSetter over second is created once and reused on later calls, then
                    // attached to the modifier from first through q1.x.l.
                    Object M7 = composer3.M();
                    if (M7 == C0.n_2.a) {
                        M7 = new StateSetter((C0.j0_2) this.second, 28);
                        composer3.h0(M7);
                    }
                    A3.c_2 onPositioned = (A3.c_2) M7;
                    S0.p_2 positioned = q1.x.l((S0.p_2) this.first, onPositioned);
                    // The box node is built with the same open-and-set steps as the column in case
                    // 4, and the content lambda in third is invoked inside it with flags 0.
                    q1.O_2 boxPolicy = e0.o_2.d(S0.b_2.K, true);
                    int i9 = Long.hashCode(composer3.T_3);
                    C0.y0_2 l3 = composer3.l();
                    S0.p_2 boxModifier = S0.a.c(composer3, positioned);
                    s1.g_2.J.getClass();
                    s1.y_2 nodeFactory2 = s1.f_2.b;
                    composer3.a0();
                    if (composer3.S) {
                        composer3.k(nodeFactory2);
                    } else {
                        composer3.k0();
                    }
                    C0.u_2.C(s1.f_2.e, composer3, boxPolicy);
                    C0.u_2.C(s1.f_2.d, composer3, l3);
                    Integer valueOf2 = i9;
                    C0.u_2.C(s1.f_2.f, composer3, valueOf2);
                    C0.u_2.y(composer3, s1.f_2.g);
                    C0.u_2.C(s1.f_2.c, composer3, boxModifier);
                    Integer zero = 0;
                    ((M0.f_2) this.third).h(composer3, zero);
                    composer3.p(true);
                } else {
                    composer3.S();
                }
                return m3.m_2.a;
            }
        }
    }
}
