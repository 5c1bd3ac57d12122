package g0;

import java.util.UUID;

import app.studio.LotteryPlan;

/**
 * The app's click lambdas of one R8 group, each on a MutableState. Kinds 2 and 7 flip a section's expanded
 * flag; kind 3 opens the plan dialog on a new, unsaved plan; kind 8 closes it; kinds 13 and 14 open what
 * their state shows (the pending-items list, the account's QR code).
 */
public final class k_2 implements A3.a {
    public final C0.j0_2<Object> state;
    public final int kind;

    @SuppressWarnings("unchecked")
    public k_2(C0.j0_2<?> state, int kind) {
        this.state = (C0.j0_2<Object>) state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 3:
                // A fresh id, so the dialog does not offer to delete a saved plan; name and template start empty.
                state.setValue(new LotteryPlan(UUID.randomUUID().toString(), null, null, 16386));
                break;
            case 8:
                state.setValue(null);
                break;
            case 13:
            case 14:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(!((Boolean) state.getValue()));
                break;
        }
        return m3.m_2.a;
    }
}
