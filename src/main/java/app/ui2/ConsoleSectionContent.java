/*
 * Supplies content for several cards and buttons from one class, choosing a branch by the variant
 * given at construction. Variants 0 and 1 fill console section cards: the first shows
 * DanmuProcessor.recentSummary, the second shows EosWebController.logText followed by clear-log
 * and logout buttons. Variants 2 to 6 only pick a button label from the loading flag. Every branch
 * checks the scope argument against its expected receiver name and passes the changed mask to P,
 * calling S instead when P returns false.
 */
package app.ui2;

import android.webkit.WebView;

import app.autopilot.DanmuProcessor;
import app.autopilot.EosWebController;

/**
 * g switches on variant at every call. 0 to 5 have their own cases, and any other value, including
 * a negative one, falls to the default case.
 */
public final class ConsoleSectionContent implements A3.f_2 {
    public final int variant;
    /**
     * loading is the only state read by every branch. Variant 4 passes it to isRegisterMode
     * instead of reading it directly.
     */
    public final C0.j0_2 loading;

    public ConsoleSectionContent(C0.j0_2 loading, int variant) {
        this.variant = variant;
        this.loading = loading;
    }

    /**
     * Each case casts obj to the scope type it expects: e0.w_2 for the cards, e0.g0_2 for the
     * buttons. A variant used with the wrong scope therefore throws ClassCastException.
     */
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                e0.w_2 scope = (e0.w_2) obj;
                C0.N_2 composer = (C0.N_2) obj2;
                int changed = (Integer) obj3;
                B3.k_2.e(scope, "$this$ConsoleSectionCard");
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    // When loading is false, the branch still calls X with its own key and then
                    // p(false), emitting nothing.
                    if ((Boolean) this.loading.getValue()) {
                        composer.X(2032662196);
                        e0.b_2.d(composer, e0.i0_2.b(S0.m_2.a, 6));
                        CharSequence summary = (CharSequence) DanmuProcessor.recentSummary.getValue();
                        // A blank summary is replaced by a placeholder meaning no new type has
                        // been read yet.
                        if (J3.g_2.z0(summary)) {
                            summary = "（还没读到新类型）";
                        }
                        z0.a2.b((String) summary, null, BroadcastController.mutedColor, z.c_2.t(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                        composer.p(false);
                    } else {
                        composer.X(2032900524);
                        composer.p(false);
                    }
                } else {
                    composer.S();
                }
                return m3.m_2.a;
            }
            case 1: {
                e0.w_2 scope = (e0.w_2) obj;
                C0.N_2 composer = (C0.N_2) obj2;
                int changed = (Integer) obj3;
                B3.k_2.e(scope, "$this$ConsoleSectionCard");
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    if ((Boolean) this.loading.getValue()) {
                        composer.X(929630630);
                        WebView webView = EosWebController.webView;
                        String logText = (String) EosWebController.logText.getValue();
                        // A blank log is replaced by a placeholder meaning nothing yet.
                        if (J3.g_2.z0(logText)) {
                            logText = "（暂无）";
                        }
                        S0.m_2 modifier = S0.m_2.a;
                        z0.a2.b(logText, Y.A_2.p(e0.i0_2.c(modifier, 0.0F, 240, 1), Y.A_2.o(composer), true), ConsoleButtons.logTextColor, z.c_2.t(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
                        float gap = 6;
                        e0.b_2.d(composer, e0.i0_2.b(modifier, gap));
                        app.scanner.C_2 fillWidth = e0.i0_2.a;
                        // Both callbacks are C0.y_2 instances that are built only when M() returns
                        // the sentinel, told apart by 21 for clear log and 22 for log out. A
                        // 6-unit gap precedes each button.
                        Object clearLog = composer.M();
                        C0.g_2 empty = C0.n_2.a;
                        if (clearLog == empty) {
                            clearLog = new C0.y_2(21);
                            composer.h0(clearLog);
                        }
                        ConsoleButtons.ActionButton("清空日志", fillWidth, (A3.a) clearLog, composer, 438, 0);
                        e0.b_2.d(composer, e0.i0_2.b(modifier, gap));
                        Object logout = composer.M();
                        if (logout == empty) {
                            logout = new C0.y_2(22);
                            composer.h0(logout);
                        }
                        ConsoleButtons.ActionButton("退出登录", fillWidth, (A3.a) logout, composer, 438, 0);
                        composer.p(false);
                    } else {
                        composer.X(930187049);
                        composer.p(false);
                    }
                } else {
                    composer.S();
                }
                return m3.m_2.a;
            }
            case 2: {
                e0.g0_2 scope = (e0.g0_2) obj;
                C0.N_2 composer = (C0.N_2) obj2;
                int changed = (Integer) obj3;
                B3.k_2.e(scope, "$this$Button");
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    // While loading is true, the label reads saving; otherwise it reads save and
                    // confirm all products.
                    z0.a2.b(((Boolean) this.loading.getValue()).booleanValue() ? "保存中…" : "保存并确认全部商品", null, 0L, 0L, H1.k_2.Q, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.S();
                }
                return m3.m_2.a;
            }
            case 3: {
                e0.g0_2 scope = (e0.g0_2) obj;
                C0.N_2 composer = (C0.N_2) obj2;
                int changed = (Integer) obj3;
                B3.k_2.e(scope, "$this$Button");
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    // While loading is true, the label reads generating; otherwise it reads
                    // generate all scripts in one tap.
                    z0.a2.b(((Boolean) this.loading.getValue()).booleanValue() ? "生成中…" : "一键生成全部话术", null, 0L, 0L, H1.k_2.Q, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.S();
                }
                return m3.m_2.a;
            }
            case 4: {
                e0.g0_2 scope = (e0.g0_2) obj;
                C0.N_2 composer = (C0.N_2) obj2;
                int changed = (Integer) obj3;
                B3.k_2.e(scope, "$this$TextButton");
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    // In register mode the link offers to go to login for existing accounts;
                    // otherwise it offers to register on first use.
                    z0.a2.b(BroadcastController.isRegisterMode(this.loading) ? "已有账号？去登录" : "第一次使用？注册账号", null, BroadcastController.accentColor, z.c_2.t(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                } else {
                    composer.S();
                }
                return m3.m_2.a;
            }
            case 5: {
                e0.g0_2 scope = (e0.g0_2) obj;
                C0.N_2 composer = (C0.N_2) obj2;
                int changed = (Integer) obj3;
                B3.k_2.e(scope, "$this$TextButton");
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    // Toggles between hide log (true) and view log (false).
                    z0.a2.b(((Boolean) this.loading.getValue()).booleanValue() ? "收起日志" : "查看日志", null, BroadcastController.accentColor, z.c_2.t(12), H1.k_2.P, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                } else {
                    composer.S();
                }
                return m3.m_2.a;
            }
            default: {
                e0.g0_2 scope = (e0.g0_2) obj;
                C0.N_2 composer = (C0.N_2) obj2;
                int changed = (Integer) obj3;
                B3.k_2.e(scope, "$this$TextButton");
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    // Shows 智能发放 (smart distribution) when true and 中控台 (console) when false.
                    z0.a2.b(((Boolean) this.loading.getValue()).booleanValue() ? "智能发放" : "中控台", null, BroadcastController.accentColor, z.c_2.t(13), H1.k_2.P, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                } else {
                    composer.S();
                }
                return m3.m_2.a;
            }
        }
    }
}
