// Stand-in name for the Compose runtime's snapshot int state (mutableIntStateOf's result).
package C0;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * The real snapshot int state under its obfuscated name: g() reads the int, h(int) writes it. Also
 * a StateHolder, through which the code reads it as an int (get()) or as a boxed value.
 */
public class r0_2 extends SnapshotMutableIntStateImpl implements androidx.lifecycle.StateHolder<Integer> {

    public r0_2(int value) {
        super(value);
    }

    public final int g() {
        return getIntValue();
    }

    public final void h(int value) {
        setIntValue(value);
    }

    /** The int, under the name the console's cards read it by. */
    public final int getCount() {
        return getIntValue();
    }

    @Override
    public Integer getValue() {
        return getIntValue();
    }

    @Override
    public void setValue(Integer value) {
        setIntValue(value);
    }

    @Override
    public int get() {
        return getIntValue();
    }
}
