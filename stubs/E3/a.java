// Stand-in name for kotlin.random.Random.
package E3;

/** A random number generator (kotlin.random.Random) with the obfuscated member names the code calls. */
public abstract class a extends kotlin.random.Random {
    /** nextInt(until): a value in [0, until). */
    public int g(int until) {
        return nextInt(until);
    }

    /** nextLong(from, until): a value in [from, until). */
    public long e(long from, long until) {
        return nextLong(from, until);
    }
}
