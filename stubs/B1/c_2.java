// Stand-in for a Compose UI platform object (obfuscated B1.c_2) whose posted work a Runnable runs.
package B1;

/** Runs the work it posted. */
public abstract class c_2 {
    public abstract void a();
}
