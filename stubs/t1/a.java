// Stand-in for a platform object of androidx.compose.ui.platform (obfuscated t1.a) whose posted work a Runnable runs.
package t1;

/** Runs the work it posted. */
public abstract class a {
    public abstract void b();
}
