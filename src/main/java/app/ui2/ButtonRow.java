package app.ui2;

import A3.Function2;
import kotlin.Unit;

/**
 * Restart lambda. Kind 0 redraws VoiceInfoBanner and any other kind redraws WorkspaceBindingPanel,
 * both with the captured flag.
 */
public final class ButtonRow implements Function2 {
    public final boolean $card;
    public final int kind;

    public ButtonRow(int i, int i2, boolean z) {
        this.kind = i2;
        this.$card = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        C0.N_2 composer = (C0.N_2) obj;
        ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Flags are rebuilt from 1 through E on every call.
                int updateChangedFlags = C0.u_2.E(1);
                BroadcastController.VoiceInfoBanner(this.$card, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = C0.u_2.E(1);
                BroadcastController.WorkspaceBindingPanel(this.$card, composer, updateChangedFlags2);
                break;
        }
        return unit;
    }
}
