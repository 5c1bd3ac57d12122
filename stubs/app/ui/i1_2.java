// Stand-in for a Compose foundation selection manager (obfuscated app.ui.i1_2) that maps positions between
// the coordinates of a text and of its container.
package app.ui;

/** The coordinates of the text (k) and of its container (j). */
public class i1_2 {
    public q1.u_2 k;
    public q1.u_2 j;

    /** The packed offset position, in from's coordinates, in to's coordinates (unchanged while either is unknown). */
    public long c(q1.u_2 from, long position, q1.u_2 to) {
        if (from == null || to == null) {
            return position;
        }
        int[] fromOrigin = new int[2];
        int[] toOrigin = new int[2];
        from.view().getLocationInWindow(fromOrigin);
        to.view().getLocationInWindow(toOrigin);
        return Y0.b_2.e(position, Y0.b_2.pack(fromOrigin[0] - toOrigin[0], fromOrigin[1] - toOrigin[1]));
    }
}
