// Stand-in name for kotlin.random.Random.Default (the instance is K).
package E3;

/** The default random generator; its bits come from kotlin.random.Random.Default. */
public final class d_2 extends a {
    /** Random.Default. */
    public static final d_2 K = new d_2();

    private d_2() {
    }

    @Override
    public int nextBits(int bitCount) {
        return kotlin.random.Random.Default.nextBits(bitCount);
    }
}
