// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope (obfuscated b1.b_2).
package b1;

/** A draw scope over the canvas, size and direction its parameters hold; L is its draw context. */
public final class b_2 implements e_2 {
    public final Params K = new Params();
    public final Context L = new Context();

    @Override
    public long e() {
        return K.d;
    }

    @Override
    public app.canvas.DrawCanvas canvas() {
        return K.c;
    }

    /** The draw parameters: density, layout direction, canvas and packed size. */
    public static final class Params {
        public Object a;
        public P1.m_2 b = P1.m_2.Ltr;
        public app.canvas.DrawCanvas c;
        public long d;
    }

    /** The draw context: the transform, and the size and canvas of the parameters. */
    public final class Context {
        public final c_2 L = new c_2(b_2.this);

        /** The size. */
        public long A() {
            return K.d;
        }

        /** Sets the size. */
        public void S(long size) {
            K.d = size;
        }

        /** The canvas. */
        public app.canvas.DrawCanvas n() {
            return K.c;
        }
    }
}
