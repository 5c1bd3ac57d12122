// Made-up name for androidx.compose.ui.graphics.layer.GraphicsLayerImpl: what the first commit's
// RenderNodeLayer implements over a render node.
package app.graphics

import android.graphics.Matrix
import android.graphics.Outline
import app.callback.DrawBlock
import app.canvas.BrushHolder
import app.canvas.DrawCanvas
import app.layout.Constraints
import app.layout.LayoutDirection

/** A layer that records drawing once and draws it with its own transform, alpha, clip and shadow. */
interface GraphicsLayer {
    var pivot: Long
    var spotShadowColor: Long
    var ambientShadowColor: Long
    var scaleX: Float
    var scaleY: Float
    var alpha: Float
    var translationX: Float
    var translationY: Float
    var rotationX: Float
    var rotationY: Float
    var rotationZ: Float
    var cameraDistance: Float
    var elevationValue: Float
    var layerType: Int
    var blendMode: Int
    val brush: BrushHolder?
    val matrix: Matrix
    val isValid: Boolean

    fun discardDisplayList()

    fun setClipRequested(clipRequested: Boolean)

    fun onLayerChanged()

    fun recordDrawing(constraints: Constraints, layoutDirection: LayoutDirection, block: GraphicsBlock, drawBlock: DrawBlock)

    fun setPosition(left: Int, top: Int, size: Long)

    fun setOutline(outline: Outline?, outlineSize: Long)

    fun drawInto(canvas: DrawCanvas)
}
