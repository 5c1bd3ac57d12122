// Part of the Compose UI stand-in renderer: LazyVerticalGrid (androidx.compose.foundation.lazy.grid
// LazyGridDslKt) with a fixed number of columns.
package h0;

import kotlin.jvm.functions.Function1;

/** A lazy grid shows all its items at once: lines of items in a scrolling Column node, each line a Row. */
public final class LazyGrids {
    private LazyGrids() {
    }

    /**
     * LazyVerticalGrid(GridCells.Fixed(columns), modifier, contentPadding, spacing, content): each line is a
     * Row whose items take a share of its width by their span; a line that is not full keeps its columns.
     */
    public static void verticalGrid(int columns, S0.p_2 modifier, e0.a0_2 contentPadding, float spacing,
            Function1 content, C0.N_2 composer) {
        h_2 items = new h_2();
        content.invoke(items);
        grid.GridLayoutInfo lines = new grid.GridLayoutInfo(columns, items.spans());
        S0.p_2 node = S0.Element.then(modifier == null ? S0.m_2.a : modifier, style -> {
            style.scroll(true);
            if (contentPadding != null) {
                style.padding(contentPadding.start(), contentPadding.top(), contentPadding.end(), contentPadding.bottom());
            }
        });
        s1.NodeEmitter.group(composer, 0x4c477264, () -> s1.NodeEmitter.layout(composer,
                new e0.v_2(e0.h_2.g(spacing), S0.b_2.V), node, () -> {
                    for (int line = 0; line < lines.lineCount(); line++) {
                        slots.GridSlotInfo slot = lines.lineAt(line);
                        s1.NodeEmitter.group(composer, line, () -> line(slot, columns, spacing, items, composer));
                    }
                }));
    }

    /** One line: a Row of the line's items, then an empty cell for the columns it leaves free. */
    private static void line(slots.GridSlotInfo slot, int columns, float spacing, h_2 items, C0.N_2 composer) {
        s1.NodeEmitter.layout(composer, new e0.f0_2(e0.h_2.g(spacing), S0.b_2.T), new app.scanner.C_2(true, false), () -> {
            int used = 0;
            for (int i = 0; i < slot.spans.size(); i++) {
                int index = slot.firstIndex + i;
                int span = (int) slot.spans.get(i).span;
                used += span;
                s1.NodeEmitter.group(composer, index, () -> s1.NodeEmitter.layout(composer,
                        new androidx.compose.foundation.layout.BoxMeasurePolicy(S0.b_2.K, false),
                        new app.scanner.T_2(span, true), () -> items.b(index, null, composer, 0)));
            }
            int free = columns - used;
            // The empty cell has its own group key, so a line that fills up or empties is a group change.
            s1.NodeEmitter.group(composer, free > 0 ? -1 : -2, () -> {
                if (free > 0) {
                    s1.NodeEmitter.layout(composer, new androidx.compose.foundation.layout.BoxMeasurePolicy(S0.b_2.K, false),
                            new app.scanner.T_2(free, true), null);
                }
            });
        });
    }
}
