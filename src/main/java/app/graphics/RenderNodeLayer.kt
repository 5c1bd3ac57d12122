/*
 * Wraps an Android RenderNode as a GraphicsLayer. Property setters write through to the node,
 * setPosition and setOutline update its bounds, pivot and clipping, and recordDrawing opens the
 * node's recording canvas and runs a draw block against it. During that block the shared
 * DrawParams draw scope and the canvas holder are pointed at the node, and afterwards they are
 * restored and recording is ended. Sizes and pivots are packed Longs, with width or x in the high
 * 32 bits and height or y in the low 32. Clipping and layer type are derived state, recomputed
 * from several fields whenever one of them changes.
 */
package app.graphics

import app.callback.DrawBlock
import app.canvas.BrushHolder
import app.canvas.CanvasHolder
import app.canvas.ColorPalette
import app.canvas.DrawCanvas
import app.canvas.ZeroSize
import app.canvas.asAndroidCanvas
import app.draw.DrawParams
import app.layout.Constraints
import app.layout.LayoutDirection
import app.layout.SemanticsUtil
import app.render.RenderContext
import app.util.LazyUtils
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

internal class RenderNodeLayer(
    context: RenderContext,
    val canvasHolder: CanvasHolder,
    val drawParams: DrawParams,
) : GraphicsLayer {
    var layerPaint: Paint? = null
    /**
     * There is one node per layer, and every property, clip and recording goes through it.
     */
    private val renderNode: RenderNode = RenderNode.create("Compose", context)
    /**
     * clipRequested and hasOutline are the inputs; the two applied flags mirror what was last sent
     * to the node, so updateClipState only calls the node when a value really changes.
     */
    private var clipRequested = false
    private var appliedClipToBounds = false
    private var appliedClipToOutline = false
    private var hasOutline = false

    override var pivot: Long = 0
        set(value) {
            field = value
            // an unspecified pivot centers it on the current size
            if ((0x7FFFFFFF7FFFFFFFL and value) == 9205357640488583168L) {
                this.pivotSet = true
                // The current size is unpacked and halved, e.g. a size of 200x100 gives a pivot of
                // (100, 50); later resizes recenter it in setPosition while pivotSet stays true.
                val packedValue = this.size shr 32
                renderNode.setPivotX((packedValue.toInt() / 2.0f))
                renderNode.setPivotY(((this.size and 0xFFFFFFFFL).toInt() / 2.0f))
            } else {
                this.pivotSet = false
                // Each half holds the raw bits of a Float: the high half is x and the low half is
                // y.
                renderNode.setPivotX(Float.fromBits((value shr 32).toInt()))
                renderNode.setPivotY(
                    Float.fromBits((value and 0xFFFFFFFFL).toInt()),
                )
            }
        }
    /**
     * This is true while the pivot follows the center of the size rather than an explicit point.
     */
    private var pivotSet = false
    private var elevation = 0.0f

    override var spotShadowColor: Long = ZeroSize.packedValue
        set(value) {
            // Below API 28 the value is neither stored nor applied, so the getter keeps returning
            // the previous color.
            if (Build.VERSION.SDK_INT >= 28) {
                field = value
                RenderNodeCompat.setSpotShadowColor(
                    renderNode,
                    ColorPalette.toArgb(value),
                )
            }
        }
    /**
     * The layer size and the outline size, packed as width and height in pixels; they are written
     * by setPosition and setOutline.
     */
    var size: Long = 0L
    var outlineSize: Long = 0L

    override var scaleX: Float = 1.0f
        set(value) {
            field = value
            renderNode.scaleX = value
        }
    override var scaleY: Float = 1.0f
        set(value) {
            field = value
            renderNode.scaleY = value
        }

    override var alpha: Float = 1.0f
        set(value) {
            field = value
            renderNode.alpha = value
        }
    override var translationX: Float
        get() = 0f
        set(value) {
            renderNode.translationX = 0f
        }
    override var translationY: Float
        get() = 0f
        set(value) {
            renderNode.translationY = 0f
        }

    /**
     * The setter only stores the request; updateLayerType may still force type 1 because of the
     * blend mode.
     */
    override var layerType: Int = 0
        set(value) {
            field = value
            this.updateLayerType()
        }

    override var ambientShadowColor: Long = ZeroSize.packedValue
        set(value) {
            if (Build.VERSION.SDK_INT >= 28) {
                field = value
                RenderNodeCompat.setAmbientShadowColor(
                    renderNode,
                    ColorPalette.toArgb(value),
                )
            }
        }

    override var rotationX: Float
        get() = 0f
        set(value) {
            renderNode.rotationX = 0f
        }
    override var rotationY: Float
        get() = 0f
        set(value) {
            renderNode.rotationY = 0f
        }
    override var rotationZ: Float
        get() = 0f
        set(value) {
            renderNode.rotation = 0f
        }

    override var cameraDistance: Float = 8.0f
        set(value) {
            field = value
            // the render node takes the distance with the opposite sign
            renderNode.cameraDistance = -(value)
        }

    override val brush: BrushHolder?
        get() = null

    /**
     * One cached Matrix is refilled from the node on every read, so a caller holding the returned
     * object sees it change on the next read.
     */
    override val matrix: Matrix
        get() {
            val matrix = this.matrixCache ?: Matrix().also { this.matrixCache = it }
            renderNode.getMatrix(matrix)
            return matrix
        }
    private var matrixCache: Matrix? = null

    override fun discardDisplayList() {
        RenderNodeReset.reset(renderNode)
    }

    override fun setClipRequested(clipRequested: Boolean) {
        this.clipRequested = clipRequested
        this.updateClipState()
    }

    /**
     * With the request on, clipping goes to the outline when one is set and to the bounds
     * otherwise, e.g. requested with an outline gives bounds false and outline true. With the
     * request off, both are false.
     */
    fun updateClipState() {
        // 将 Boolean 转换为 Int
        val newClipToBounds = if (clipRequested && !hasOutline) 1 else 0
        val newClipToOutline = if (clipRequested && hasOutline) 1 else 0

        // newClipToBounds Int 转回 Boolean 判断
        if (newClipToBounds == 1 != appliedClipToBounds) {
            appliedClipToBounds = newClipToBounds == 1
            renderNode.setClipToBounds(appliedClipToBounds)
        }
        if (newClipToOutline == 1 != appliedClipToOutline) {
            appliedClipToOutline = newClipToOutline == 1
            renderNode.clipToOutline = appliedClipToOutline
        }
    }

    override fun onLayerChanged() {
        this.updateLayerType()
    }

    /**
     * Any blend mode other than 3 forces type 1, so the xfermode placed on layerPaint by the
     * blendMode setter is applied through a hardware layer.
     */
    fun updateLayerType() {
        if (layerType == 1 ||
            blendMode != 3
        ) {
            applyLayerType(1)
        } else {
            applyLayerType(layerType)
        }
    }

    /**
     * Type 1 gives a hardware layer with overlapping rendering, type 2 gives no layer and no
     * overlapping rendering, and any other value gives no layer with overlapping rendering.
     * layerPaint is passed each time and may still be null.
     */
    fun applyLayerType(layerType: Int) {
        if (layerType == 1) {
            renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
            renderNode.setLayerPaint(layerPaint)
            renderNode.setHasOverlappingRendering(true)
        } else if (layerType == 2) {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(layerPaint)
            renderNode.setHasOverlappingRendering(false)
        } else {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(layerPaint)
            renderNode.setHasOverlappingRendering(true)
        }
    }

    /**
     * Only a changed value acts: the paint is created on first use, its xfermode is replaced, and
     * the layer type is recomputed.
     */
    override var blendMode: Int = 3
        set(value) {
            if (field != value) {
                field = value
                if (layerPaint == null) {
                    layerPaint = Paint()
                }
                layerPaint!!.xfermode = PorterDuffXfermode(ColorPalette.toPorterDuffMode(field))
                this.updateLayerType()
            }
        }

    override fun recordDrawing(
        constraints: Constraints,
        layoutDirection: LayoutDirection,
        block: GraphicsBlock,
        drawBlock: DrawBlock,
    ) {
        val width = (outlineSize shr 32).toInt()
        val height = (outlineSize and 0xFFFFFFFFL).toInt()

        val albumWidth = (size shr 32).toInt()
        val albumHeight = (size and 0xFFFFFFFFL).toInt()

        // Each dimension takes the larger of outline and layer size, e.g. a layer of 100x50 with
        // an outline of 120x40 records on 120x50.
        val canvas = renderNode.start(width.coerceAtLeast(albumWidth), height.coerceAtLeast(albumHeight))

        try {
            // The holder's canvas is swapped for the recording canvas so the shared drawing code
            // writes into this node, and it is set back afterwards.
            canvasHolder.canvasState.run {
                val previousCanvas = this.canvas
                this.canvas = canvas

                val proxy = drawParams
                val drawContextAD = proxy.drawScope
                val params = drawContextAD.drawContext as DrawParams
                val drawSize = LazyUtils.toDrawSize(this@RenderNodeLayer.size)
                val originalConstraints = params.context.constraints
                val originalLayoutDirection = params.context.layoutDirection
                val originalCanvas = drawContextAD.getCanvas()
                val originalSizeCD = drawContextAD.getSize()
                val originalGraphicsLayer = drawContextAD.block as GraphicsBlock?

                drawContextAD.setConstraints(constraints)
                drawContextAD.setLayoutDirection(layoutDirection)
                // `this@run` is the canvas state object, which now wraps the recording canvas.
                drawContextAD.setCanvas(this@run)
                drawContextAD.setSize(drawSize)
                drawContextAD.block = block

                // begin and end bracket the block. The finally restores constraints, direction,
                // canvas, size and block on the shared draw scope even if drawBlock throws, since
                // other layers draw through the same scope.
                this.begin()

                try {
                    drawBlock(proxy)
                } finally {
                    this.end()
                    drawContextAD.setConstraints(originalConstraints)
                    drawContextAD.setLayoutDirection(originalLayoutDirection)
                    drawContextAD.setCanvas(originalCanvas)
                    drawContextAD.setSize(originalSizeCD)
                    drawContextAD.block = originalGraphicsLayer
                }

                this.canvas = previousCanvas
            }
        } finally {
            // end runs in an outer finally, so the node is never left recording, even when drawing
            // fails.
            renderNode.end(canvas)
        }
    }

    override fun setPosition(
        left: Int,
        top: Int,
        size: Long,
    ) {
        val width = (size shr 32).toInt()
        val height = (size and 0xFFFFFFFFL).toInt()

        // Right and bottom are derived from the packed size, e.g. left 10 with width 50 gives
        // right 60.
        renderNode.setLeftTopRightBottom(left, top, (left + width), top + height)
        // The pivot is recentered only when the size really changed and the pivot is in centered
        // mode; an explicit pivot is left alone.
        if (!SemanticsUtil.isSameSize(this.size, size)) {
            if (pivotSet) {
                renderNode.setPivotX((width) / 2.0f)
                renderNode.setPivotY((height) / 2.0f)
            }
            this.size = size
        }
    }

    override fun setOutline(
        outline: Outline?,
        outlineSize: Long,
    ) {
        // A null outline sets hasOutline to false, so a clip request falls back from the outline
        // to the bounds.
        this.outlineSize = outlineSize
        renderNode.setOutline(outline)
        hasOutline = outline != null
        this.updateClipState()
    }

    override var elevationValue: Float
        get() = this.elevation
        set(value) {
            this.elevation = value
            renderNode.setElevation(value)
        }

    override val isValid: Boolean
        get() = renderNode.isValid()

    /**
     * The canvas must wrap a DisplayListCanvas; any other canvas makes the cast throw.
     */
    override fun drawInto(canvas: DrawCanvas) {
        (canvas.asAndroidCanvas() as DisplayListCanvas).drawRenderNode(renderNode)
    }

    companion object {
        /**
         * This flag is shared by all instances, and getAndSet lets exactly one layer in the
         * process run the one-time block, even when layers are built on several threads.
         */
        val firstInit = AtomicBoolean(true)
    }

    init {
        // the first layer sets every render node property to its current value once
        if (firstInit.getAndSet(false)) {
            renderNode.scaleX = renderNode.scaleX

            renderNode.scaleY = renderNode.scaleY

            renderNode.translationX = renderNode.translationX

            renderNode.translationY = renderNode.translationY

            renderNode.elevation = renderNode.elevation

            renderNode.rotation = renderNode.rotation

            renderNode.rotationX = renderNode.rotationX

            renderNode.rotationY = renderNode.rotationY

            renderNode.cameraDistance = renderNode.cameraDistance

            renderNode.pivotX = renderNode.pivotX

            renderNode.pivotY = renderNode.pivotY

            renderNode.clipToOutline = renderNode.clipToOutline

            renderNode.setClipToBounds(false)

            renderNode.alpha = renderNode.alpha

            renderNode.isValid

            renderNode.setLeftTopRightBottom(0, 0, 0, 0)

            renderNode.offsetLeftAndRight(0)

            renderNode.offsetTopAndBottom(0)

            if (Build.VERSION.SDK_INT >= 28) {
                RenderNodeCompat.setAmbientShadowColor(
                    renderNode,
                    RenderNodeCompat.getAmbientShadowColor(renderNode),
                )

                RenderNodeCompat.setSpotShadowColor(
                    renderNode,
                    RenderNodeCompat.getSpotShadowColor(renderNode),
                )
            }
            // After the one-time pass the node's display list is reset and it is left with no
            // layer type.
            RenderNodeReset.reset(renderNode)
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Every layer, first or not, starts with no bounds clip and layer type 0, which gives no
        // layer, a null paint and overlapping rendering on.
        renderNode.setClipToBounds(false)
        applyLayerType(0)
    }
}
