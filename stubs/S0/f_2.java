// Stand-in for androidx.compose.ui.Alignment.Vertical (obfuscated S0.f_2).
package S0;

/** Where children sit across a Row, as a vertical Android gravity. */
public interface f_2 {
    /** The Android gravity of this alignment. */
    int gravity();
}
