/*
 * Holds the arguments for one selectable row and, when h is called with a composer, forwards all
 * of them to BroadcastController.showSelectableItem.
 */
package app.ui2;

public final class VoiceRowContent implements A3.e_2 {
    public final String voiceId;
    public final String subtitle;
    public final String detail;
    public final long timestamp;
    public final boolean selected;
    public final boolean enabled;
    public final A3.a onClick;
    /**
     * The flag word captured from the caller. h uses it in place of its own flag argument, which
     * it reads only to call getClass on it.
     */
    public final int changed;

    public VoiceRowContent(String voiceId, String subtitle, String detail, long timestamp, boolean selected, boolean enabled, A3.a onClick, int changed) {
        this.voiceId = voiceId;
        this.subtitle = subtitle;
        this.detail = detail;
        this.timestamp = timestamp;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        C0.N_2 composer = (C0.N_2) composerArg;
        ((Integer) flagsArg).getClass();
        // Bit 0 is forced on before C0.u_2.E, so a stored 6 goes in as 7.
        int updatedFlags = C0.u_2.E(this.changed | 1);
        String subtitle = this.subtitle;
        boolean enabled = this.enabled;
        A3.a onClick = this.onClick;
        BroadcastController.showSelectableItem(this.voiceId, subtitle, this.detail, this.timestamp, this.selected, enabled, onClick, composer, updatedFlags);
        return m3.m_2.a;
    }
}
