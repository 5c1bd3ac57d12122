package app.ui2;

import android.content.Context;

/**
 * The start button of the live frame (SessionTask, kind 0): goes live with the context and the
 * fifteen states in BroadcastController.startBroadcast's order, read when the tap comes.
 */
public final class TextItem implements A3.a {
    public final Context context;
    public final C0.j0_2[] states;
    public final int kind;

    public TextItem(Context context, C0.j0_2 s1, C0.j0_2 s2, C0.j0_2 s3, C0.j0_2 s4, C0.j0_2 s5, C0.j0_2 s6, C0.j0_2 s7,
            C0.j0_2 s8, C0.j0_2 s9, C0.j0_2 s10, C0.j0_2 s11, C0.j0_2 s12, C0.j0_2 s13, C0.j0_2 s14, C0.j0_2 s15, int kind) {
        this.context = context;
        this.states = new C0.j0_2[] {s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15};
        this.kind = kind;
    }

    @Override
    public final Object a() {
        C0.j0_2[] s = states;
        BroadcastController.startBroadcast(context, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11],
                s[12], s[13], s[14]);
        return m3.m_2.a;
    }
}
