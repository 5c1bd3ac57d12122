// Stand-in name for CameraX's Preview.Builder and ImageAnalysis.Builder, which R8 merged: the kind
// says which (6 Preview, 4 ImageAnalysis); b = the options being built.
package N;

/** A use case builder: options go into b, from which the config is made. */
public final class d_2 {
    public final int kind;
    public final B.i0_2 b = new B.i0_2();

    public d_2(int kind) {
        this.kind = kind;
    }
}
