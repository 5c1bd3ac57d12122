// Stand-in for R8 outlines under the readable name the code gives them (shared.HashUtil); each member
// hands on to the one outline that does the work (A.n_2, s.r_2).
package shared;

/** R8 outlines of data-class hashCode. */
public final class HashUtil {
    private HashUtil() {
    }

    /** hashCode step for a long field. */
    public static int combine(int hash, int multiplier, long value) {
        return app.util.HashUtil.combineLong(hash, multiplier, value);
    }
}
