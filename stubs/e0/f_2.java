// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (obfuscated e0.f_2).
package e0;

/** An arrangement that serves a Row and a Column alike. */
public interface f_2 extends c_2, Horizontal {
}
