// Stand-in for a material3 value class (obfuscated z0.G0_2) that a material3 holder's step takes.
package z0;

/** A value handed to {@link k0_2#f}. */
public final class G0_2 {
}
