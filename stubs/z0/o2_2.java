// Stand-in for a material3 class (obfuscated z0.o2_2) that a library dispose lambda holds.
package z0;

/** A material3 object a dispose lambda captures. */
public final class o2_2 {
}
