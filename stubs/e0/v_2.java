// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (obfuscated e0.v_2).
package e0;

import android.widget.LinearLayout;

/** A Column's measure policy: its children in a vertical LinearLayout. */
public final class v_2 extends LinearPolicy implements app.scanner.ColumnMeasure, app.scanner.ColumnMeasurePolicy, app.scanner.ColumnPolicy,
        app.scanner.Layouts, app.scanner.LazyListState, app.scanner.LazyState, app.scanner.RowMeasurePolicy, app.scanner.RowPolicy,
        app.scanner.v_2, layout.ColumnMeasurePolicy, layout.ColumnPolicy, layout.RowMeasurePolicy, layout.RowPolicy {
    public v_2(c_2 arrangement, S0.e_2 alignment) {
        super(LinearLayout.VERTICAL, arrangement, alignment, arrangement.mainAxisGravity(true) | alignment.gravity(), arrangement.spacing());
    }
}
