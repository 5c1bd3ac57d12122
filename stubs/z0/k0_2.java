// Stand-in for material3's modal bottom sheet dialog window (obfuscated z0.k0_2). The renderer shows
// sheets over the content itself; this window only takes the parameters the sheet's SideEffect
// hands it (SyncPushTask's mode 2).
package z0;

/** Holds the sheet's current dismiss callback, properties, scrim colour and layout direction. */
public final class k0_2 {
    private A3.a onDismissRequest;
    private G0_2 properties;
    private long scrimColor;
    private P1.m_2 layoutDirection;

    /** updateParameters: takes the sheet's current parameters. */
    public void f(A3.a onDismissRequest, G0_2 properties, long scrimColor, P1.m_2 layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.scrimColor = scrimColor;
        this.layoutDirection = layoutDirection;
    }
}
