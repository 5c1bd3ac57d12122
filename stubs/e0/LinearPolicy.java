// Part of the Compose UI stand-in renderer: what the Row and Column measure policies (e0.f0_2, e0.v_2) share.
package e0;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A measure policy that lays its children out in a LinearLayout of one orientation, with the gravity
 * and spacing of its arrangement and alignment. Two policies are equal when they are of one class and
 * hold the same arrangement and alignment.
 */
abstract class LinearPolicy implements q1.O_2 {
    private final int orientation;
    private final Object arrangement;
    private final Object alignment;
    private final int gravity;
    private final float spacing;

    LinearPolicy(int orientation, Object arrangement, Object alignment, int gravity, float spacing) {
        this.orientation = orientation;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.gravity = gravity;
        this.spacing = spacing;
    }

    @Override
    public ViewGroup newContainer(Context context) {
        return new s1.LinearContainer(context);
    }

    @Override
    public boolean suits(ViewGroup container) {
        return container instanceof s1.LinearContainer;
    }

    @Override
    public void configure(ViewGroup container) {
        ((s1.LinearContainer) container).configure(orientation, gravity, P1.Units.px(container.getContext(), spacing));
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((LinearPolicy) other).arrangement == arrangement
                && ((LinearPolicy) other).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return 31 * arrangement.hashCode() + alignment.hashCode();
    }
}
