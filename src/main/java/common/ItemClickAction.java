package common;

import app.studio.VoiceInfo;

/**
 * A voice row's click actions, chosen by kind: 14 chooses the row's voice (first) into the sheet's
 * choice state (second); 15 hands the row's voice (second) to the row's preview callback (first).
 */
public final class ItemClickAction implements A3.a {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        if (kind == 14) {
            ((C0.j0_2) second).setValue((VoiceInfo) first);
        } else {
            ((A3.c_2) first).i((VoiceInfo) second);
        }
        return m3.m_2.a;
    }
}
