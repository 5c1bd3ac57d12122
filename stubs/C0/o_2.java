// Stand-in name for an R8 group of lambdas taking two arguments. Kind 9 (library) wraps a saver's
// save function; kinds 17, 20 and 22 are the app's, each written from the file that builds it.
package C0;

import kotlin.jvm.functions.Function2;

/** kind picks the body h() runs. */
public final class o_2 implements A3.e_2 {
    public final int kind;
    public final int flags;
    public final Object capture;

    public o_2(int kind, Object capture) {
        this.kind = kind;
        this.flags = 0;
        this.capture = capture;
    }

    public o_2(int flags, int kind, Object capture) {
        this.kind = kind;
        this.flags = flags;
        this.capture = capture;
    }

    @Override
    public Object h(Object first, Object second) {
        switch (kind) {
            case 9:
                // A saver's save function, called with the saver scope and the value.
                return ((Function2) capture).invoke(first, second);
            case 20:
                // A speech result (audio path, error) handed to a setter: the path, or null when
                // the speech failed.
                return ((A3.c_2) capture).i(second == null ? first : null);
            case 17:
                // The restart of a comment row (DebugComponents.renderEventInfo): (composer, flags).
                app.ui2.DebugComponents.renderEventInfo((app.autopilot.CommentInfo) capture, (N_2) first, u_2.E(flags | 1));
                return m3.m_2.a;
            case 22:
                // The auto-pilot's looped card pop (ok, message): counted and remembered as a keyword pop is.
                return new app.ui2.ScriptLogAction(((app.autopilot.ShelfInfo) capture).cardId, 7, (byte) 0).h(first, second);
            default:
                throw new IllegalStateException("lambda kind " + kind + " is not built yet");
        }
    }
}
