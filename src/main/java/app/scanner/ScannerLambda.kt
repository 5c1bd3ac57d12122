/*
 * Bundles three unrelated behaviours behind one Function1, with kind picking one at each call and
 * the constructor values cast to whatever that branch expects. Kind 0 places measured children
 * inside a box layout, and kind 1 fills a lazy row with one tab item per list entry. Any other
 * kind runs as a disposable-effect body that starts QR scanning through CameraX and ZXing.
 * Mismatched constructor values surface only as a cast failure at invocation, since nothing is
 * checked up front.
 */
package app.scanner

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.placeInBox
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import C0.j0_2 as MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.scan.ScanCleanup
import app.studio.ScriptFetchTask2 as ScriptFetchTask
import app.ui2.ProductTabItem
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

// kind selects which bundled lambda runs; the captured values are read according to it
open class ScannerLambda(
    val context: Any,
    val state1: Any,
    val state2: Any,
    val owner: Any,
    val handlerRef: Any,
    val callback: Any,
    val kind: Int
) : Function1<Any, Any?> {

    override fun invoke(arg: Any): Any? {
        return when (kind) {
            0 -> {
                val placeableScope = arg as Placeable.PlacementScope
                val placeables = context as Array<Placeable?>
                // Placeables and measurables are paired by position, so state1 must hold at least
                // as many entries as context, and a null placeable fails the cast.
                var idx = 0
                for (placeable in placeables) {
                    val measurable = (state1 as List<Measurable>)[idx]
                    // The box size comes from the two IntRef elements read at placement time, so
                    // values written to them after this lambda was built are still used.
                    placeableScope.placeInBox(
                        placeable as Placeable,
                        measurable,
                        (state2 as MeasureScope).layoutDirection,
                        (owner as Ref.IntRef).element,
                        (handlerRef as Ref.IntRef).element,
                        (callback as BoxMeasurePolicy).alignment
                    )
                    idx++
                }
                Unit
            }
            1 -> {
                val lazyRowScope = arg as LazyListScope
                val data = context as ArrayList<*>
                val size = data.size
                val itemContent = state1 as String
                val showDropdown = handlerRef as MutableState<*>
                val selectedTitle = callback as MutableState<*>
                val expandedState = state2 as MutableState<*>
                val selectedIndex = owner as MutableState<*>

                // One composable is built for the whole row and receives the index per item, so
                // every item shares the same states and data.
                val composable = ProductTabItem(
                    expandedState, selectedIndex, showDropdown,
                    selectedTitle, itemContent, data
                )
                // The item count is the list size read here, and an empty list adds no items.
                lazyRowScope.items(
                    size,
                    itemContent = composableLambdaInstance(-1244099409, true, composable)
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            else -> {
                val ctx = context as Context
                val latestTaskState = state1 as MutableState<*>
                val isActive = state2 as MutableState<*>
                val trigger = owner as LifecycleOwner
                val scanningFlag = handlerRef as AtomicBoolean
                val callbackFn = callback as A3.c_2
                val scope = arg as DisposableEffectScope

                val task = latestTaskState.value
                // Without a task or while inactive, a result is returned at once and no executor,
                // reader or camera request is created.
                return if (task == null) {
                    DisposableResult(2)
                } else if (!(isActive.value as Boolean)) {
                    DisposableResult(3)
                } else {
                    val executor = Executors.newSingleThreadExecutor()
                    val mainHandler = Handler(Looper.getMainLooper())
                    val reader = MultiFormatReader()
                    // The hints limit decoding to QR codes and ask ZXing to try harder, which
                    // costs extra time per frame.
                    val hints = mapOf(
                        Pair(
                            DecodeHintType.POSSIBLE_FORMATS,
                            listOf(BarcodeFormat.QR_CODE)
                        ),
                        Pair(DecodeHintType.TRY_HARDER, true)
                    )
                    reader.setHints(hints)
                    // Starts false; ScanCleanup sets it so that a camera listener still to come
                    // binds nothing.
                    val scanner = B3.q_2()
                    val cameraFuture = ProcessCameraProvider.getInstance(ctx)
                    // The listener runs on the main executor once the camera provider is ready,
                    // which may be after this effect has already been disposed.
                    cameraFuture.addListener(
                        ScriptFetchTask(
                            scanner,
                            cameraFuture,
                            executor,
                            trigger,
                            task,
                            J2.g_2(reader),
                            scanningFlag,
                            mainHandler,
                            callbackFn,
                            1
                        ),
                        ContextCompat.getMainExecutor(ctx)
                    )
                    // The cleanup receives the exact scanner, executor and future created in this
                    // call, so disposal acts on this run's resources.
                    ScanCleanup(scanner, executor, cameraFuture, scope, ctx)
                }
            }
        }
    }
}
