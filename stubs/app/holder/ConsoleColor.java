// Stand-in name for Compose UI's InputMode value (an int: 1 touch, 2 keyboard), boxed where
// app.holder.MutableHolder keeps it in a snapshot state.
package app.holder;

/** One input mode, told apart by its int value. */
public final class ConsoleColor {
    public final int value;

    public ConsoleColor(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConsoleColor && ((ConsoleColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
