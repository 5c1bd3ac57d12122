// Stand-in for the Compose runtime's snapshot float state (mutableFloatStateOf's result), whose obfuscated name
// the code never spells.
package C0;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/** The real snapshot float state: g() reads the float, h(float) writes it. */
public class FloatState extends SnapshotMutableFloatStateImpl {
    public FloatState(float value) {
        super(value);
    }

    public final float g() {
        return getFloatValue();
    }

    public final void h(float value) {
        setFloatValue(value);
    }
}
