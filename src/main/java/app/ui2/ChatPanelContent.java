/*
 * Emits a single send button for a chat panel. It keeps one VoiceActionRunner as the click action
 * across recompositions, building a new one only when the voice, context or send callback changes.
 * The button's content is a ButtonContent that gets the compact flag.
 */
package app.ui2;

import android.content.Context;
import app.studio.VoiceInfo;

public final class ChatPanelContent implements A3.e_2 {
    public final Context $context;
    public final boolean $compact;
    public final C0.j0_2 $draft;
    public final A3.a $onSend;
    public final C0.j0_2 $sending;
    public final VoiceInfo $repo;

    public ChatPanelContent(VoiceInfo repo, Context context, A3.a onSend, C0.j0_2 draft, C0.j0_2 sending, boolean compact) {
        this.$repo = repo;
        this.$context = context;
        this.$onSend = onSend;
        this.$draft = draft;
        this.$sending = sending;
        this.$compact = compact;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        C0.N_2 composer = (C0.N_2) obj;
        int flags = (Integer) obj2;
        // When composer.P returns false, the whole body is skipped through composer.S.
        if (composer.P(flags & 1, (flags & 3) != 2)) {
            boolean changed = composer.f(this.$repo) | composer.h(this.$context) | composer.f(this.$onSend);
            Object remembered = composer.M();
            // The draft and sending states are not in the change check, so a runner is only
            // rebuilt for a new voice, context or send callback.
            if (changed || remembered == C0.n_2.a) {
                VoiceActionRunner runner = new VoiceActionRunner(this.$repo, this.$context, this.$draft, this.$onSend, this.$sending);
                composer.h0(runner);
                remembered = runner;
            }
            z0.k_2.f((A3.a) remembered, null, false, null, null, null, M0.l_2.d(-1254335183, new ButtonContent(4, this.$compact), composer), composer, 805306368, 510);
        } else {
            composer.S();
        }
        return m3.m_2.a;
    }
}
