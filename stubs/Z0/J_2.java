// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (obfuscated Z0.J_2).
package Z0;

/** What a graphicsLayer block sets. */
public interface J_2 {
    /** setAlpha. */
    void b(float alpha);
}
