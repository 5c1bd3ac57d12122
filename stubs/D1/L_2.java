// Stand-in for a class of Compose UI (obfuscated D1.L_2) that a library lambda only casts its argument to.
package D1;

/** A value a library lambda takes and does nothing with. */
public final class L_2 {
}
