package lambdas;

import app.studio.StudioSession;
import app.ui2.StudioUi;
import app.ui2.TileSheet;

import java.util.List;

/**
 * Card contents drawn with the sprite sheet, chosen by kind: 5 is the binding screen's picture
 * card, one row per picture tag the studio reports (the tag it shows first), or a hint while it
 * has reported none.
 */
public final class TileSheetLambda implements A3.f_2 {
    public final int kind;
    public final TileSheet sheet;

    public TileSheetLambda(int kind, TileSheet sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public Object g(Object columnScope, Object composerObj, Object changedObj) {
        C0.N_2 composer = (C0.N_2) composerObj;
        int changed = (Integer) changedObj;
        if (composer.P(changed & 1, (changed & 17) != 16)) {
            z0.a2.b("画面 tag", null, StudioUi.textMuted, z.c_2.t(10), H1.k_2.R, z.c_2.t(1), null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 0x3ff00);
            List tags = (List) StudioSession.modeState.getValue();
            if (tags.isEmpty()) {
                composer.X(1);
                z0.a2.b("工作台还没推送画面 tag", null, StudioUi.textMuted, z.c_2.t(13), null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 0x3ff50);
                composer.p(false);
            }
            for (int i = 0; i < tags.size(); i++) {
                String tag = (String) tags.get(i);
                composer.X(tag.hashCode());
                StudioUi.TagRow(sheet, tag, i == 0, composer);
                composer.p(false);
            }
        } else {
            composer.S();
        }
        return m3.m_2.a;
    }
}
