// Stand-in for the Box placement of androidx.compose.foundation.layout (BoxKt.placeInBox).
package androidx.compose.foundation.layout

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

/**
 * Places [placeable] in a box of [boxWidth] by [boxHeight] at the child's own alignment (its parent data)
 * or else the box's [alignment], as the Box layout does.
 */
fun Placeable.PlacementScope.placeInBox(
    placeable: Placeable,
    measurable: Measurable,
    layoutDirection: P1.m_2,
    boxWidth: Int,
    boxHeight: Int,
    alignment: S0.g_2,
) {
    val childAlignment = measurable.parentData as? S0.g_2 ?: alignment
    val bounds = Rect()
    Gravity.apply(
        childAlignment.gravity(), placeable.width, placeable.height, Rect(0, 0, boxWidth, boxHeight), bounds,
        if (layoutDirection == P1.m_2.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR,
    )
    place(placeable, bounds.left, bounds.top)
}
