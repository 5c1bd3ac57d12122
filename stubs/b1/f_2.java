// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle (obfuscated b1.f_2).
package b1;

/** How a shape is drawn: filled or stroked. */
public interface f_2 {
}
