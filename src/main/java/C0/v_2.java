/*
 * Routes several two-argument calls through the single A3.e_2 method h, picking one by the kind
 * field fixed at construction. Each instance holds an owner, a payload and an int flags value, and
 * h casts them to whatever the chosen branch expects. Kinds 0 to 9 treat the first argument as an
 * N_2 composer and forward the stored values to a rendering call. Any other kind, including the 10
 * set by the Context constructor, posts a TransitionTask to the main handler. Every branch returns
 * m3.m_2.a.
 */
package C0;

import android.content.Context;
import android.os.Handler;

import app.studio.MainlineController;
import app.studio.TransitionTask;
import app.ui2.DebugComponents;

public final class v_2 implements A3.e_2 {
    /**
     * Selects the branch in h; the first two constructors fix it at 10 and 9, and the other two
     * take it from the caller.
     */
    public final int kind;
    /**
     * Handed to the called function, in several branches through u_2.E after its lowest bit is
     * set.
     */
    public final int flags;
    public final Object owner;
    public final Object payload;

    public v_2(int i, Context context, String text) {
        this.kind = 10;
        this.flags = i;
        this.owner = context;
        this.payload = text;
    }

    public v_2(int i, i0.x flowHost, Object obj) {
        this.kind = 9;
        this.owner = flowHost;
        this.flags = i;
        this.payload = obj;
    }

    /**
     * The extra argument is not stored. Kind must match the owner and payload types its branch
     * expects, or the casts in h throw ClassCastException.
     */
    public v_2(Object owner, int flags, Object payload, int extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flags = flags;
        this.payload = payload;
    }

    public v_2(Object owner, Object payload, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object h(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    // The second argument must be an Integer; it is unboxed but its value is not
                    // used, so a null there throws NullPointerException.
                    N_2 composer = (N_2) first;
                    ((Integer) second).intValue();
                    u_2.a((C0_2) this.owner, (A3.e_2) this.payload, composer, u_2.E(this.flags | 1));
                    return m3.m_2.a;
                }
            case 1:
                {
                    N_2 composer = (N_2) first;
                    ((Integer) second).intValue();
                    u_2.b((C0_2[]) this.owner, (A3.e_2) this.payload, composer, u_2.E(this.flags | 1));
                    return m3.m_2.a;
                }
            case 2:
                {
                    N_2 composer = (N_2) first;
                    ((Integer) second).intValue();
                    // Unlike the neighbouring branches, the low bit is set after u_2.E is applied,
                    // not before.
                    int i = this.flags;
                    ((M0.f_2) this.owner).f(this.payload, composer, u_2.E(i) | 1);
                    return m3.m_2.a;
                }
            case 3:
                {
                    N_2 composer = (N_2) first;
                    ((Integer) second).intValue();
                    ((W.p0_2) this.owner).a(this.payload, composer, u_2.E(this.flags | 1));
                    return m3.m_2.a;
                }
            case 4:
                {
                    N_2 composer = (N_2) first;
                    ((Integer) second).intValue();
                    Y.A_2.a(u_2.E(this.flags | 1), (A3.c_2) this.payload, composer, (S0.p_2) this.owner);
                    return m3.m_2.a;
                }
            case 5:
                {
                    N_2 composer = (N_2) first;
                    ((Integer) second).intValue();
                    ((g0.j_2) this.owner).b(this.flags, this.payload, composer, u_2.E(1));
                    return m3.m_2.a;
                }
            case 6:
                {
                    N_2 composer = (N_2) first;
                    ((Integer) second).intValue();
                    ((h0.h_2) this.owner).b(this.flags, this.payload, composer, u_2.E(1));
                    return m3.m_2.a;
                }
            case 7:
                {
                    N_2 composer = (N_2) first;
                    ((Integer) second).intValue();
                    DebugComponents.renderStatusLabel((String) this.owner, this.flags, (S0.p_2) this.payload, composer, u_2.E(7));
                    return m3.m_2.a;
                }
            case 8:
                {
                    N_2 composer = (N_2) first;
                    ((Integer) second).intValue();
                    DebugComponents.renderSectionHeader((String) this.owner, (String) this.payload, composer, u_2.E(this.flags | 1));
                    return m3.m_2.a;
                }
            case 9:
                {
                    N_2 composer = (N_2) first;
                    int intValue = (Integer) second;
                    // Only the two lowest bits of the Integer matter: bit 0, and whether both bits
                    // together differ from 2, go to composer.P, and when P returns false S runs
                    // instead of owner.b. For 6, bit 0 is clear and (6 & 3) == 2, so the second
                    // argument is false.
                    if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                        ((i0.x) this.owner).b(this.flags, this.payload, composer, 0);
                    } else {
                        composer.S();
                    }
                    return m3.m_2.a;
                }
            default:
                {
                    // Reached for kind 10 and any other unlisted kind; both arguments must be
                    // strings and owner a Context.
                    String firstText = (String) first;
                    String secondText = (String) second;
                    Context context = (Context) this.owner;
                    Handler handler = MainlineController.mainHandler;
                    String extra = (String) this.payload;
                    int value = this.flags;
                    // The task is posted, not run, so it executes later on the handler's thread;
                    // the second string is passed before the first.
                    handler.post(new TransitionTask(value, secondText, firstText, context, extra));
                    return m3.m_2.a;
                }
        }
    }
}
