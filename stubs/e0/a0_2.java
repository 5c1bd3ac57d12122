// Stand-in for androidx.compose.foundation.layout.PaddingValues (obfuscated e0.a0_2).
package e0;

/** Padding on each side, in dp. */
public interface a0_2 {
    /** The start padding in dp. */
    float start();

    /** The top padding in dp. */
    float top();

    /** The end padding in dp. */
    float end();

    /** The bottom padding in dp. */
    float bottom();
}
