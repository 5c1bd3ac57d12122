// Stand-in name for kotlin.random.Random.Default (the shared random source of Kotlin).
package app.random;

import java.util.Random;

import kotlin.random.PlatformRandomKt;

/** Kotlin's default random source under the name RandomDelay.INSTANCE. */
public final class RandomDelay {
    public static final RandomDelay INSTANCE = new RandomDelay();

    private RandomDelay() {
    }

    /** A random int in 0 until bound; bound must be positive. */
    public int nextInt(int bound) {
        return kotlin.random.Random.Default.nextInt(bound);
    }

    /** The same random source seen as a java.util.Random. */
    public Random javaRandom() {
        return PlatformRandomKt.asJavaRandom(kotlin.random.Random.Default);
    }
}
