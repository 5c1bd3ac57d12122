// Stand-in name for an R8-merged class: here R8's string-building outlines and the camera state
// helpers R8 merged in.
// Other libraries' members merged into this name are added beside them.
package s;

/** Static members that R8 merged under one name. */
public class r_2 {

    /** prefix + count + suffix. */
    public static String c(int count, String prefix, String suffix) {
        return A.n_2.k(prefix, String.valueOf(count), suffix);
    }

    /** Concatenation of two strings. */
    public static String d(String first, String second) {
        return A.n_2.j(first, second);
    }

    /** A builder holding the five parts in order (ints between texts), for the caller to go on appending. */
    public static StringBuilder e(String first, int second, String third, int fourth, String fifth) {
        return f(first, second, third, fourth, fifth);
    }

    /** A builder holding the five parts in order, for the caller to go on appending. */
    public static StringBuilder f(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** The ordinal of a camera state value (Camera2CameraImpl.InternalState, see s.v_2). */
    public static int i(int state) {
        return state - 1;
    }

    /** The name of a camera state value. */
    public static String j(int state) {
        return v_2.stateName(state);
    }
}
