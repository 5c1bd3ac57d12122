// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (obfuscated e0.f0_2).
package e0;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A Row's measure policy: its children in a horizontal LinearLayout. */
public final class f0_2 implements q1.O_2, app.scanner.ColumnMeasure, app.scanner.ColumnMeasurePolicy, app.scanner.ColumnPolicy,
        app.scanner.Layouts, app.scanner.LazyListState, app.scanner.LazyState, app.scanner.RowMeasurePolicy, app.scanner.RowPolicy,
        app.scanner.v_2, layout.ColumnMeasurePolicy, layout.ColumnPolicy, layout.RowMeasurePolicy, layout.RowPolicy {
    private final Horizontal arrangement;
    private final S0.f_2 alignment;

    public f0_2(Horizontal arrangement, S0.f_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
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
        ((s1.LinearContainer) container).configure(LinearLayout.HORIZONTAL,
                arrangement.mainAxisGravity(false) | alignment.gravity(),
                P1.Units.px(container.getContext(), arrangement.spacing()));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f0_2 && ((f0_2) other).arrangement == arrangement && ((f0_2) other).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return 31 * arrangement.hashCode() + alignment.hashCode();
    }
}
