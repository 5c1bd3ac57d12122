// Made-up name for androidx.compose.ui.graphics.Canvas and its nativeCanvas accessor.
package app.canvas

/** A canvas that draw scopes draw into; on Android it wraps an android.graphics.Canvas. */
interface DrawCanvas {
    /** save(). */
    fun f()

    /** restore(). */
    fun b()
}

/** Canvas.nativeCanvas: the Android canvas this canvas draws on. */
fun DrawCanvas.asAndroidCanvas(): android.graphics.Canvas? = (this as CanvasHolder.CanvasState).canvas
