// Stand-in for androidx.compose.ui.text.style.TextAlign (obfuscated O1.k_2), boxed.
package O1;

import android.view.Gravity;

/** A text alignment: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
public final class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }

    /** The horizontal gravity a TextView uses for this alignment. */
    public int gravity() {
        switch (a) {
            case 1:
                return Gravity.LEFT;
            case 2:
                return Gravity.RIGHT;
            case 3:
                return Gravity.CENTER_HORIZONTAL;
            case 6:
                return Gravity.END;
            default:
                // Justify and Start both begin at the start edge.
                return Gravity.START;
        }
    }
}
