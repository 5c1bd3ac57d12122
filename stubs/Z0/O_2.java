// Stand-in for androidx.compose.ui.graphics.SolidColor (obfuscated Z0.O_2).
package Z0;

/** A brush of one colour (a packed colour long). */
public final class O_2 implements app.canvas.BrushHolder {
    public final long a;

    public O_2(long color) {
        this.a = color;
    }
}
