package L1;

import app.ui2.BroadcastController;

/**
 * Lazy-row item content (kind 1): the voice sheet's filter chip for BroadcastController.TabList's
 * entry at the item's index, marked while it is the chosen filter (the state; "" counts as the
 * first entry, 全部); a tap chooses it.
 */
public final class c_2 implements A3.g_2 {
    public final int kind;
    public final C0.j0_2 filter;

    public c_2(int kind, C0.j0_2 filter) {
        this.kind = kind;
        this.filter = filter;
    }

    @Override
    public final Object e(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        C0.N_2 composer = (C0.N_2) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        if (composer.P(changed & 1, (changed & 145) != 144)) {
            String tab = (String) BroadcastController.TabList.get(index);
            String chosen = (String) filter.getValue();
            boolean selected = tab.equals(chosen == null || chosen.isEmpty() ? BroadcastController.TabList.get(0) : chosen);
            BroadcastController.VoiceOptionRow(tab, null, S0.m_2.a, selected, () -> {
                filter.setValue(tab);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.S();
        }
        return m3.m_2.a;
    }
}
