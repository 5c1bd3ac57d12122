package A0;

import app.studio.MainlineController;

/**
 * One-argument lambdas. Kind 6 is the mainline's affirmation filter: a candidate line of a slot
 * passes when the current voice already has it cached (synthesized before), so an interjection
 * never waits for speech; tag is the previous segment's tag it follows. Kind 7 is the scanner's
 * effect over its lifecycle.
 */
public final class G_2 implements A3.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public G_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object i(Object value) {
        switch (kind) {
            case 6: {
                String voiceKey = (String) second;
                String slot = (String) third;
                String line = (String) value;
                return MainlineController.cachedLine(voiceKey, slot, line, MainlineController.lastAffirmPath) != null;
            }
            case 7: {
                // The scanner's effect over its lifecycle: back from the permission dialog or the
                // settings, the camera permission is read again; leaving stops listening.
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) first;
                android.content.Context context = (android.content.Context) second;
                C0.j0_2 granted = (C0.j0_2) third;
                androidx.lifecycle.LifecycleEventObserver observer = (source, event) -> {
                    if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                        granted.setValue(C.e_2.s(context, "android.permission.CAMERA") == 0);
                    }
                };
                owner.getLifecycle().addObserver(observer);
                return (C0.F_2) () -> owner.getLifecycle().removeObserver(observer);
            }
            default:
                throw new IllegalStateException("lambda kind " + kind + " is built by its own screen");
        }
    }
}
