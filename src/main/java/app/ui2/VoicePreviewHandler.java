/*
 * Adapts a one-argument call into BroadcastController.loadPreviewUrl, using a state and context
 * captured at construction. Every mode does the same thing.
 */
package app.ui2;

import android.content.Context;

import app.studio.VoiceInfo;

public final class VoicePreviewHandler extends B3.i_2 implements A3.c_2 {
    public final int mode;
    public final C0.j0_2 state;
    public final Context context;

    public VoicePreviewHandler(C0.j0_2 mutableState, Context context, int mode) {
        // The super call declares arity 1, matching the single VoiceInfo that i receives.
        super(1, B3.j_2.class, "preview", "VoicePickRow$preview(Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/example/promax2/data/ComputeClient$VoiceInfo;)V", 0);
        this.mode = mode;
        // Both arms assign the same two fields, so mode only chooses a branch in i, and those
        // branches are identical.
        switch (mode) {
            case 1:
                this.state = mutableState;
                this.context = context;
                break;
            default:
                this.state = mutableState;
                this.context = context;
                break;
        }
    }

    @Override
    public final Object i(Object argument) {
        switch (this.mode) {
            case 0:
                // A non-VoiceInfo argument throws ClassCastException here, before B3.k_2.e or the
                // preview call runs.
                VoiceInfo voiceInfo = (VoiceInfo) argument;
                B3.k_2.e(voiceInfo, "p0");
                BroadcastController.loadPreviewUrl(this.state, this.context, voiceInfo);
                return m3.m_2.a;
            default:
                VoiceInfo voiceInfo2 = (VoiceInfo) argument;
                B3.k_2.e(voiceInfo2, "p0");
                BroadcastController.loadPreviewUrl(this.state, this.context, voiceInfo2);
                return m3.m_2.a;
        }
    }
}
