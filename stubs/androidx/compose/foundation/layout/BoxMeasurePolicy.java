// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy (the real name the Kotlin files import).
package androidx.compose.foundation.layout;

import android.content.Context;
import android.view.ViewGroup;

/** A Box's measure policy: its children stacked in a FrameLayout, placed by the Box's alignment. */
public final class BoxMeasurePolicy implements q1.O_2 {
    private final S0.g_2 alignment;
    private final boolean propagateMinConstraints;

    public BoxMeasurePolicy(S0.g_2 alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /** The Box's contentAlignment. */
    public S0.g_2 getAlignment() {
        return alignment;
    }

    @Override
    public ViewGroup newContainer(Context context) {
        return new s1.BoxLayout(context);
    }

    @Override
    public boolean suits(ViewGroup container) {
        return container instanceof s1.BoxLayout;
    }

    @Override
    public void configure(ViewGroup container) {
        ((s1.BoxLayout) container).setChildGravity(alignment.gravity());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) other).alignment == alignment
                && ((BoxMeasurePolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 2 + (propagateMinConstraints ? 1 : 0);
    }
}
