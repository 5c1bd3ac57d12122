// Stand-in name for kotlin.collections.ArraysKt (the member the code calls).
package n3;

/** Array helpers of kotlin-stdlib. */
public final class k_2 {
    private k_2() {
    }

    /** contains: whether the array holds the value. */
    public static boolean h0(int[] array, int value) {
        return kotlin.collections.ArraysKt.contains(array, value);
    }
}
