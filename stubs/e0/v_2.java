// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (obfuscated e0.v_2).
package e0;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A Column's measure policy: its children in a vertical LinearLayout. */
public final class v_2 implements q1.O_2, app.scanner.ColumnMeasure, app.scanner.ColumnMeasurePolicy, app.scanner.ColumnPolicy,
        app.scanner.Layouts, app.scanner.LazyListState, app.scanner.LazyState, app.scanner.RowMeasurePolicy, app.scanner.RowPolicy,
        app.scanner.v_2, layout.ColumnMeasurePolicy, layout.ColumnPolicy, layout.RowMeasurePolicy, layout.RowPolicy {
    private final c_2 arrangement;
    private final S0.e_2 alignment;

    public v_2(c_2 arrangement, S0.e_2 alignment) {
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
        ((s1.LinearContainer) container).configure(LinearLayout.VERTICAL,
                arrangement.mainAxisGravity(true) | alignment.gravity(),
                P1.Units.px(container.getContext(), arrangement.spacing()));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && ((v_2) other).arrangement == arrangement && ((v_2) other).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return 31 * arrangement.hashCode() + alignment.hashCode();
    }
}
