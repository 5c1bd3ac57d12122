// Part of the Compose UI stand-in renderer: material3's LocalContentColor, the colour Text uses when it is
// given none.
package z0;

import java.util.ArrayDeque;

/**
 * The content colour in force while composing: a container (a button, a dialog) sets its content colour
 * around the composition of its content. Compositions run one at a time on the main thread.
 */
public final class ContentColor {
    /** The default content colour: material3's onSurface. */
    public static final long DEFAULT = Z0.t_2.pack(0xFF1C1B1F);
    private static final ArrayDeque<Long> STACK = new ArrayDeque<>();

    private ContentColor() {
    }

    /** The content colour in force. */
    public static long current() {
        Long color = STACK.peek();
        return color == null ? DEFAULT : color;
    }

    /** Runs content with color as the content colour. */
    public static void provide(long color, Runnable content) {
        STACK.push(color);
        try {
            content.run();
        } finally {
            STACK.pop();
        }
    }
}
