// Stand-in for androidx.compose.ui.Alignment.Companion (obfuscated S0.b_2).
package S0;

import android.view.Gravity;

/** The Alignment constants the code reads. */
public final class b_2 {
    /** Alignment.TopStart. */
    public static final Align K = new Align(Gravity.TOP | Gravity.START);
    /** Alignment.TopEnd. */
    public static final Align M = new Align(Gravity.TOP | Gravity.END);
    /** Alignment.Center. */
    public static final Align O = new Align(Gravity.CENTER);
    /** Alignment.Top. */
    public static final Align T = new Align(Gravity.TOP);
    /** Alignment.CenterVertically. */
    public static final Align U = new Align(Gravity.CENTER_VERTICAL);
    /** Alignment.Start. */
    public static final Align V = new Align(Gravity.START);
    /** Alignment.CenterHorizontally. */
    public static final Align W = new Align(Gravity.CENTER_HORIZONTAL);
    /** Alignment.End. */
    public static final Align X = new Align(Gravity.END);

    private b_2() {
    }
}
