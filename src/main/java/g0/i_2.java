package g0;

import app.studio.MainlineController;
import app.studio.WarmCache;

/**
 * The speech of the opening line, made when no cached opening existed: the audio is kept in the
 * voice's warm cache, so the next broadcast opens with it.
 */
public final class i_2 implements A3.e_2 {
    public final String voiceKey;
    public final int session;

    public i_2(String voiceKey, int session) {
        this.voiceKey = voiceKey;
        this.session = session;
    }

    @Override
    public final Object h(Object path, Object error) {
        if (error == null && path instanceof String && !J3.g_2.z0((String) path)) {
            WarmCache.store(voiceKey, "opening", MainlineController.openingLine, (String) path);
        }
        return m3.m_2.a;
    }
}
