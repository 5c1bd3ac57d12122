// Stand-in for androidx.compose.ui.Alignment (obfuscated S0.g_2).
package S0;

/** Where a child sits in a Box, as an Android gravity. */
public interface g_2 {
    /** The Android gravity of this alignment. */
    int gravity();
}
