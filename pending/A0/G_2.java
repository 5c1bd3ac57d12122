package A0;

import app.studio.MainlineController;

/**
 * One-argument checks built by the mainline. Kind 6 is the affirmation filter: a candidate line
 * of a slot passes when the current voice already has it cached (synthesized before), so an
 * interjection never waits for speech. tag is the previous segment's tag it follows.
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
            default:
                throw new IllegalStateException("lambda kind " + kind + " is built by its own screen");
        }
    }
}
