/*
 * Adapts BroadcastController.BroadcastToggle to an A3.e_2 callback by supplying the stored enabled
 * flag, tint and action on each call.
 */
package app.ui2;

public final class ToggleSlot implements A3.e_2 {

    public final boolean enabled;
    public final long tint;
    public final A3.a action;

    public ToggleSlot(boolean bool_isEnabled, long fstOpacity, A3.a fn, int i_num) {
        this.enabled = bool_isEnabled;
        this.tint = fstOpacity;
        this.action = fn;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        C0.N_2 composer = (C0.N_2) obj;
        ((Integer) obj2).getClass();

        // The flags come from C0.u_2.E(433) rather than from obj2, whose value is never read; only
        // the getClass call touches it, and that throws if obj2 is null.
        int updatedFlags = C0.u_2.E(433);

        BroadcastController.BroadcastToggle(this.enabled, this.tint, this.action, composer, updatedFlags);
        return m3.m_2.a;
    }
}
