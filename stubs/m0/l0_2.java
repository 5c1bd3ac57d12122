// Stand-in for androidx.compose.foundation.text.TextFieldScrollerPosition (obfuscated m0.l0_2).
package m0;

/** How far a one-line or multi-line text field's content is scrolled (a), up to its maximum (b), along its axis. */
public final class l0_2 {
    public final app.ui.B0_2 orientation;
    public final C0.FloatState a;
    public final C0.FloatState b = new C0.FloatState(0f);

    public l0_2(app.ui.B0_2 orientation, float initial) {
        this.orientation = orientation;
        this.a = new C0.FloatState(initial);
    }
}
