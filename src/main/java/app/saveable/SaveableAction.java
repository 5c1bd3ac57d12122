package app.saveable;

import android.content.Context;

import app.studio.AppStateStore;
import app.studio.VoiceInfo;
import app.ui2.BroadcastController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 立即应用 of a new host voice with its products (kind 2): the voice becomes the host voice and is
 * saved, the dialog closes (onDone), and every product's script is written again in it, one after
 * the other (BroadcastController.generateScripts), with generating on and message telling the
 * progress.
 */
public final class SaveableAction implements A3.a {
    public final VoiceInfo voice;
    public final Context context;
    public final List products;
    public final C0.j0_2 message;
    public final A3.a onDone;
    public final C0.j0_2 generating;
    public final int kind;

    public SaveableAction(VoiceInfo voice, Context context, List products, C0.j0_2 message, A3.a onDone,
            C0.j0_2 generating, int kind) {
        this.voice = voice;
        this.context = context;
        this.products = products;
        this.message = message;
        this.onDone = onDone;
        this.generating = generating;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        AppStateStore.primaryVoice.setValue(voice);
        BroadcastController.saveVoiceSettings(context, voice);
        onDone.a();
        // A run already going keeps its own products; this tap only changes the voice.
        if (!Boolean.TRUE.equals(generating.getValue())) {
            BroadcastController.generateScripts(new B3.s_2(), generating, message, new ArrayList(products),
                    new LinkedHashMap(), new ArrayList());
        }
        return m3.m_2.a;
    }
}
