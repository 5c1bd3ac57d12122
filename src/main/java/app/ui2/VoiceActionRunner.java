/*
 * Runs one of two UI actions, fixed by the constructor used. Mode 0 makes a voice the selection in
 * AppStateStore, saves it with BroadcastController.saveVoiceAssistSettings, sets a state to null,
 * sets a flag to true when MainlineController.active is set, and then calls the supplied callback.
 * Mode 1 passes one more than counter.g() to counter.h and hands four states to Gamepad.update.
 */
package app.ui2;

import android.content.Context;

import app.scan.Gamepad;
import app.studio.AppStateStore;
import app.studio.MainlineController;
import app.studio.VoiceInfo;

public final class VoiceActionRunner implements A3.a {
    public final int mode;
    /**
     * The names fit mode 0. In mode 1, payload is the counter, and extra and callback hold the
     * third and fourth states.
     */
    public final Object payload;
    public final C0.j0_2 state;
    public final C0.j0_2 visibleFlag;
    public final Object extra;
    public final Object callback;

    public VoiceActionRunner(C0.r0_2 counter, C0.j0_2 mutableState, C0.j0_2 mutableState2, C0.j0_2 mutableState3, C0.j0_2 mutableState4) {
        this.mode = 1;
        this.payload = counter;
        this.state = mutableState;
        this.visibleFlag = mutableState2;
        this.extra = mutableState3;
        this.callback = mutableState4;
    }

    public VoiceActionRunner(VoiceInfo voiceInfo, Context context, C0.j0_2 mutableState, A3.a function0, C0.j0_2 mutableState2) {
        this.mode = 0;
        this.payload = voiceInfo;
        this.extra = context;
        this.state = mutableState;
        this.callback = function0;
        this.visibleFlag = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                C0.u0_2 selectedVoice = AppStateStore.selectedVoice;
                VoiceInfo voiceInfo = (VoiceInfo) this.payload;
                selectedVoice.setValue(voiceInfo);
                BroadcastController.saveVoiceAssistSettings((Context) this.extra, voiceInfo);
                this.state.setValue(null);
                A3.a function0 = (A3.a) this.callback;
                C0.j0_2 mutableState = this.visibleFlag;
                MainlineController mainlineController = MainlineController.INSTANCE;
                // The flag is only ever set to true here, so when the controller is inactive it
                // keeps whatever value it had before.
                if (MainlineController.active) {
                    mutableState.setValue(Boolean.TRUE);
                }
                // The callback runs last, after the selection is stored, saved and the state is
                // cleared.
                function0.a();
                return m3.m_2.a;
            }
            default: {
                C0.r0_2 counter = (C0.r0_2) this.payload;
                counter.h(counter.g() + 1);
                // Gamepad.update receives the states in constructor order: second, third, fourth
                // and fifth arguments.
                Gamepad.update(this.state, this.visibleFlag, (C0.j0_2) this.extra, (C0.j0_2) this.callback);
                return m3.m_2.a;
            }
        }
    }
}
