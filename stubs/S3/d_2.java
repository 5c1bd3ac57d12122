// Stand-in for a library object (obfuscated S3.d_2) that a CompositionLocal has as its default.
package S3;

/** The default value of its CompositionLocal; the stand-in renderer reads nothing from it. */
public final class d_2 {
    public static final d_2 M = new d_2();

    private d_2() {
    }
}
