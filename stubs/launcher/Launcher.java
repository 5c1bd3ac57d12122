// Stand-in name for androidx.activity.result.ActivityResultLauncher (readable alias of c.i_2).
package launcher;

/** Starts the activity or request of its contract with input; the result goes to its callback. */
public interface Launcher {
    void launch(Object input);
}
