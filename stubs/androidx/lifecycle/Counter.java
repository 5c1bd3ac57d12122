// Made-up name for the Compose runtime's snapshot int state (mutableIntStateOf).
package androidx.lifecycle;

/** A snapshot int state: get() reads it and set(int) writes it. */
public class Counter extends C0.r0_2 {

    public Counter(int value) {
        super(value);
    }

    public final void set(int value) {
        setIntValue(value);
    }
}
