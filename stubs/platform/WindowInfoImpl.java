// Stand-in for androidx.compose.ui.platform.WindowInfoImpl, under the made-up name the code gives it.
package platform;

/** The window's focus as a snapshot state, so what reads it is composed again when it changes. */
public final class WindowInfoImpl implements WindowInfo {
    /** isWindowFocused. */
    public final C0.u0_2<Boolean> focused;

    public WindowInfoImpl(boolean focused) {
        this.focused = C0.u_2.v(focused);
    }
}
