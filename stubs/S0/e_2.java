// Stand-in for androidx.compose.ui.Alignment.Horizontal (obfuscated S0.e_2).
package S0;

/** Where children sit across a Column, as a horizontal Android gravity. */
public interface e_2 {
    /** The Android gravity of this alignment. */
    int gravity();
}
