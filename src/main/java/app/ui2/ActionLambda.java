/*
 * Runs one of seven two-argument callbacks, chosen by the kind field, using the four captured
 * objects as inputs. Kinds 0, 1 and 2, and any other unmatched kind, pass the captures plus the
 * first call argument to a rendering method. Kinds 3 and 5 build their UI inline, with the
 * composer as the first argument and the changed flags as the second. Kind 4 treats the two
 * arguments as a reply string and an error string and sends at most one reply. Every branch
 * returns m3.m_2.a.
 */
package app.ui2;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import app.autopilot.CommentInfo;
import app.autopilot.Hit;
import app.autopilot.ReplyEngine;
import app.launch.LaunchAction;
import app.studio.LotteryPlan;
import app.studio.MessageBus;
import app.studio.ProductItem;
import z0.p2_2;

public final class ActionLambda implements A3.e_2 {
    /**
     * The captured values' types depend on kind; h casts them per branch, so pairing a kind with
     * the wrong captures fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Values 0 to 5 have their own case in h; every other value, including the 6 set by the third
     * constructor, takes the default branch.
     */
    public final int kind;

    /**
     * Stores callback in third and function in fourth; the flags argument is not kept.
     */
    public ActionLambda(Object obj, Object obj2, A3.c_2 callback, m3.c_2 function, int flags, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = callback;
        this.fourth = function;
    }

    /**
     * The last two slots cross over: obj3 is stored in fourth and obj4 in third.
     */
    public ActionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.third = obj4;
    }

    /**
     * Kind is fixed at 6 so h takes the default branch, which casts fourth back to p2_2 and third
     * to M0.f_2; flags is not kept.
     */
    public ActionLambda(z0.H_2 h, z0.D1_2 d1, p2_2 p2, M0.f_2 composableLambda, int flags) {
        this.kind = 6;
        this.first = h;
        this.second = d1;
        this.fourth = p2;
        this.third = composableLambda;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            // Cases 0 to 2 ignore obj2 and pass the captures in field order, with the composer
            // cast from obj.
            case 0:
                DebugComponents.renderDetailCard((LotteryPlan) this.first, (A3.a) this.second, (A3.c_2) this.third, (A3.a) this.fourth, (C0.N_2) obj, C0.u_2.E(49));
                return m3.m_2.a;
            case 1:
                BroadcastController.ShotListScreen((TileSheet) this.first, (StudioRole) this.second, (A3.c_2) this.third, (A3.c_2) this.fourth, (C0.N_2) obj, C0.u_2.E(3457));
                return m3.m_2.a;
            case 2:
                BroadcastController.ProductCardItem((ProductItem) this.first, (A3.a) this.second, (A3.c_2) this.third, (A3.a) this.fourth, (C0.N_2) obj, C0.u_2.E(49));
                return m3.m_2.a;
            case 3:
                C0.N_2 composer = (C0.N_2) obj;
                int changed = (Integer) obj2;
                // The button is emitted only when P returns true; otherwise S is called and
                // nothing is built.
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    c.i_2 launcher = (c.i_2) this.first;
                    boolean launcherChanged = composer.h(launcher);
                    Object onClick = composer.M();
                    C0.f1_2 textState = (C0.j0_2) this.fourth;
                    // A new LaunchAction is built only when the launcher differs from the last
                    // pass or M returned C0.n_2.a; otherwise the object from M is reused as the
                    // click handler.
                    if (launcherChanged || onClick == C0.n_2.a) {
                        LaunchAction launchAction = new LaunchAction(launcher, (C0.j0_2) this.second, textState, (C0.j0_2) this.third, 1);
                        composer.h0(launchAction);
                        onClick = launchAction;
                    }
                    // Enabled only once the text state holds a non-blank value
                    z0.k_2.b((A3.a) onClick, null, !J3.g_2.z0((String) textState.getValue()), null, null, null, null, null, ComposableSingletons.singleton24, composer, 805306368, 506);
                } else {
                    composer.S();
                }
                return m3.m_2.a;
            case 4:
                String reply = (String) obj;
                String error = (String) obj2;
                // Only the first result (AI reply or fallback) is handled
                if (((AtomicBoolean) this.first).compareAndSet(false, true)) {
                    // The flag in first moves from false to true once, so any later callback for
                    // the same comment, such as a late error after a reply, returns without
                    // sending.
                    C0.u0_2 replyState = ReplyEngine.replyState;
                    CommentInfo commentInfo = (CommentInfo) this.second;
                    // A null or blank reply takes the fallback path; the error text is only
                    // logged.
                    if (reply == null || J3.g_2.z0(reply)) {
                        Log.w("EosAiReply", "deepseek-fail: " + error);
                        MessageBus messageBus = MessageBus.instance;
                        String fallbackReply = ReplyEngine.fallbackReply((String) this.fourth, (Hit) this.third);
                        // When fallbackReply yields null, nothing is sent and localFallbackState
                        // keeps its old value.
                        if (fallbackReply != null) {
                            System.currentTimeMillis();
                            String fallbackStatus = "本地合规兜底 · ".concat(fallbackReply);
                            ReplyEngine.localFallbackState.setValue(fallbackStatus);
                            ReplyEngine.sendReply(commentInfo, fallbackReply, "local-fallback");
                        }
                    } else {
                        System.currentTimeMillis();
                        // The status line shows the prefix plus N0 of the reply with 20, while
                        // sendReply still receives the full reply, tagged with its source.
                        String replyStatus = "DeepSeek · ".concat(J3.g_2.N0(reply, 20));
                        ReplyEngine.localFallbackState.setValue(replyStatus);
                        ReplyEngine.sendReply(commentInfo, reply, "deepseek");
                    }
                }
                return m3.m_2.a;
            case 5:
                C0.N_2 composer2 = (C0.N_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.P(changed2 & 1, (changed2 & 3) != 2)) {
                    // Built only when M returns C0.n_2.a, with no dependency check, so a different
                    // state object in a later pass does not replace it.
                    Object onPositioned = composer2.M();
                    C0.j0_2 state = (C0.j0_2) this.second;
                    if (onPositioned == C0.n_2.a) {
                        onPositioned = new t0.d_2(state, 0);
                        composer2.h0(onPositioned);
                    }
                    S0.p_2 boxModifier = q1.x.l((S0.p_2) this.first, (A3.c_2) onPositioned);
                    q1.O_2 boxPolicy = e0.o_2.d(S0.b_2.K, true);
                    int hashCode = Long.hashCode(composer2.T_3);
                    C0.y0_2 locals = composer2.l();
                    S0.p_2 materializedModifier = S0.a.c(composer2, boxModifier);
                    s1.g_2.J.getClass();
                    s1.y_2 nodeFactory = s1.f_2.b;
                    // The node opened here stays open until the final p(true) of this branch, so
                    // the setters and both children below must run before it closes.
                    composer2.a0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.k0();
                    }
                    C0.u_2.C(s1.f_2.e, composer2, boxPolicy);
                    C0.u_2.C(s1.f_2.d, composer2, locals);
                    C0.u_2.C(s1.f_2.f, composer2, Integer.valueOf(hashCode));
                    C0.u_2.y(composer2, s1.f_2.g);
                    C0.u_2.C(s1.f_2.c, composer2, materializedModifier);
                    ((M0.f_2) this.fourth).h(composer2, Integer.valueOf(0));
                    Object onDismiss = composer2.M();
                    if (onDismiss == C0.n_2.a) {
                        onDismiss = new StateAction(state, 22);
                        composer2.h0(onDismiss);
                    }
                    ((t0.c_2) this.third).b((A3.a) onDismiss, composer2, 6);
                    composer2.p(true);
                } else {
                    composer2.S();
                }
                return m3.m_2.a;
            default:
                z0.c0_2.b((z0.H_2) this.first, (z0.D1_2) this.second, (p2_2) this.fourth, (M0.f_2) this.third, (C0.N_2) obj, C0.u_2.E(3073));
                return m3.m_2.a;
        }
    }
}
