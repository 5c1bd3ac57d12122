// Stand-in for androidx.compose.material3.ColorScheme (obfuscated z0.H_2).
package z0;

/** A material3 colour scheme; the stand-in widgets draw with the light default scheme. */
public final class H_2 implements material.ColorScheme {
}
