// Stand-in name for an R8 group of lambdas taking two arguments. Kind 9 (library) wraps a saver's
// save function; the app's kinds (17, 20, 22) come with the files that build them.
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
            default:
                throw new IllegalStateException("lambda kind " + kind + " is not built yet");
        }
    }
}
