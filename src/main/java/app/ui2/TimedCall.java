package app.ui2;

/** Restarts DebugComponents.renderHighlightedText with the same text and colour. */
public final class TimedCall implements A3.e_2 {
    public final String text;
    public final long color;
    public final int changed;

    public TimedCall(String text, long color, int changed) {
        this.text = text;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        DebugComponents.renderHighlightedText(text, color, (C0.N_2) composer, C0.u_2.E(changed | 1));
        return m3.m_2.a;
    }
}
