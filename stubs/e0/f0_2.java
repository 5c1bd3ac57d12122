// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (obfuscated e0.f0_2).
package e0;

import android.widget.LinearLayout;

/** A Row's measure policy: its children in a horizontal LinearLayout. */
public final class f0_2 extends LinearPolicy implements app.scanner.ColumnMeasure, app.scanner.ColumnMeasurePolicy, app.scanner.ColumnPolicy,
        app.scanner.Layouts, app.scanner.LazyListState, app.scanner.LazyState, app.scanner.RowMeasurePolicy, app.scanner.RowPolicy,
        app.scanner.v_2, layout.ColumnMeasurePolicy, layout.ColumnPolicy, layout.RowMeasurePolicy, layout.RowPolicy {
    public f0_2(Horizontal arrangement, S0.f_2 alignment) {
        super(LinearLayout.HORIZONTAL, arrangement, alignment, arrangement.mainAxisGravity(false) | alignment.gravity(), arrangement.spacing());
    }
}
