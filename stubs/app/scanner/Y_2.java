// Stand-in name for androidx.compose.foundation.layout.PaddingValues (obfuscated e0.a0_2) in this package.
package app.scanner;

/** The PaddingValues type under this name. */
public interface Y_2 extends e0.a0_2 {
}
