package app.overlay;

import static app.ui2.BroadcastController.layout;
import static app.ui2.BroadcastController.text;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.autopilot.AutoPilotUi;
import app.ui2.BroadcastController;

/**
 * The floating ball's content. Collapsed it is the ball alone; expanded, the ball heads a panel with
 * the quick console actions (福袋, 优惠券, 秒杀, 弹商品卡), sent the way the console's tab bar sends
 * them (AutoPilotUi.postToast), and the running action or the last feedback under them. The ball
 * takes no clicks itself: a tap on it reaches the service's touch listener, which toggles the panel.
 */
public final class PromoBannerKt {
    /** The quick actions, under the names the console's action task knows. */
    static final String[] ACTIONS = {"福袋", "优惠券", "秒杀", "弹商品卡"};

    private PromoBannerKt() {
    }

    /** The ball, or the ball over the action panel when expanded; onToggle closes the panel. */
    public static void ExpandableTip(boolean expanded, A3.a onToggle, C0.N_2 composerArg, int changed) {
        C0.N_2 composer = composerArg.Y(-1745224905);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            if (expanded) {
                composer.X(-371385311);
                panel(onToggle, composer);
                composer.p(false);
            } else {
                composer.X(-371325708);
                ball(composer);
                composer.p(false);
            }
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                ExpandableTip(expanded, onToggle, (C0.N_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The 70dp square of the window at ball size, holding the 56dp round handle. */
    static void ball(C0.N_2 composer) {
        layout(composer, e0.o_2.d(S0.b_2.O, false), e0.i0_2.f(S0.m_2.a, 70), () -> {
            S0.p_2 handle = Y.A_2.f(W0.g_2.a(e0.i0_2.f(S0.m_2.a, 56), l0.e_2.a), BroadcastController.accentColor, l0.e_2.a);
            layout(composer, e0.o_2.d(S0.b_2.O, false), handle,
                    () -> text("AI", null, BroadcastController.cardColor, 18, H1.k_2.R, composer));
        });
    }

    /** The ball and title, two rows of action buttons and the status line, on a white card. */
    static void panel(A3.a onToggle, C0.N_2 composer) {
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
        // The action last sent from this panel, for the "正在执行" line.
        Object remembered = composer.M();
        if (remembered == C0.n_2.a) {
            remembered = C0.u_2.v("");
            composer.h0(remembered);
        }
        C0.u0_2 currentAction = (C0.u0_2) remembered;
        boolean running = (Boolean) AutoPilotUi.toastVisible.getValue();
        S0.p_2 card = Y.A_2.f(W0.g_2.a(e0.i0_2.b, l0.e_2.a(16)), BroadcastController.cardColor, l0.e_2.a(16));
        layout(composer, e0.t_2.a(e0.h_2.g(8), S0.b_2.V, composer, 0), card, () -> {
            // Top-aligned, so the ball keeps the window's top-left corner where the touch listener
            // looks for it, as at ball size.
            layout(composer, e0.e0_2.a(e0.h_2.a, S0.b_2.T, composer, 0), e0.i0_2.a, () -> {
                ball(composer);
                layout(composer, e0.t_2.a(e0.h_2.g(2), S0.b_2.V, composer, 0),
                        e0.b_2.t(new app.scanner.T_2(1.0F, true), 0, 14, 0, 0, 0xd), () -> {
                    text("直播AI ProMax", null, BroadcastController.titleColor, 14, H1.k_2.R, composer);
                    text("快捷发放", null, BroadcastController.secondaryTextColor, 12, null, composer);
                });
                text("收起", e0.b_2.r(Y.A_2.j(1, onToggle, S0.m_2.a, null, true), 12, 8),
                        BroadcastController.secondaryTextColor, 13, null, composer);
            });
            for (int row = 0; row < ACTIONS.length; row += 2) {
                String first = ACTIONS[row];
                String second = ACTIONS[row + 1];
                layout(composer, e0.e0_2.a(e0.h_2.g(8), S0.b_2.U, composer, 0), e0.b_2.r(e0.i0_2.a, 12, 0), () -> {
                    actionButton(first, !running, context, currentAction, composer);
                    actionButton(second, !running, context, currentAction, composer);
                });
            }
            statusLine(running, (String) currentAction.getValue(), composer);
        });
    }

    /**
     * One action: a rounded green-tinted box with its name. While an action runs the buttons take
     * no clicks, as the console's tabs do.
     */
    static void actionButton(String action, boolean enabled, Context context, C0.u0_2 currentAction, C0.N_2 composer) {
        kotlin.jvm.functions.Function0<Object> send = () -> {
            currentAction.setValue(action);
            AutoPilotUi.postToast(context, action);
            return kotlin.Unit.INSTANCE;
        };
        S0.p_2 box = Y.A_2.j(0, send, Y.A_2.f(W0.g_2.a(e0.i0_2.b(new app.scanner.T_2(1.0F, true), 44), l0.e_2.a(12)),
                BroadcastController.highlightColor, l0.e_2.a(12)), null, enabled);
        layout(composer, e0.o_2.d(S0.b_2.O, false), box,
                () -> text(action, null, BroadcastController.accentColor, 14, H1.k_2.R, composer));
    }

    /** "正在执行：…" while an action runs, else the last feedback, red when it tells of a failure. */
    static void statusLine(boolean running, String action, C0.N_2 composer) {
        String feedback = (String) AutoPilotUi.toastMessage.getValue();
        S0.p_2 padded = e0.b_2.r(S0.m_2.a, 12, 0);
        if (running) {
            composer.X(-1526914334);
            text("正在执行：" + action + " …", padded, BroadcastController.accentColor, 12, H1.k_2.P, composer);
            composer.p(false);
        } else if (!J3.g_2.z0(feedback)) {
            composer.X(-1526766003);
            boolean failed = feedback.contains("失败") || feedback.contains("还没") || feedback.contains("未")
                    || feedback.contains("不存在");
            text("执行反馈：" + feedback, padded, failed ? BroadcastController.errorColor : BroadcastController.accentColor,
                    12, H1.k_2.P, composer);
            composer.p(false);
        } else {
            composer.X(-1526600127);
            composer.p(false);
        }
    }
}
