/*
 * Bundles many small zero-argument actions into one callable, with an integer id choosing which
 * action runs and a single untyped value serving as its receiver. The ids 0 to 16 each cast the
 * value to the type that branch expects, then either return something computed from it or change
 * its state and return Unit. The work ranges from flushing a pending dispatch, supplying
 * input-method objects and checking popup or exit-transition states to marking layout children
 * dirty, cancelling a scope and computing a window size. Any other id falls through to a dispatch
 * on an owner. Nothing is stored between calls, so each invocation depends only on the id and the
 * current state of the value.
 */
package app.ui.input

import kotlinx.coroutines.cancel
import conversion.LazyUtils
import debug.DebugLog
import density.DensityHelper
import geometry.SizePacker
import host.IntSizeResult
import host.LayoutHolder
import host.ScopeHolder
import host.SizeModifier
import host.SlotHolder
import layout.LayoutItem
import layout.NodeProvider
import managed.ManagedValues
import measure.MeasureToken
import measure.Measurement
import node.Dispatcher
import node.NodeCoordinator
import offset.OffsetHolder
import owner.Owner
import platform.ViewRef
import popup.PopupController
import recompose.Recomposer
import scroll.ScrollItem
import scroll.ScrollState
import state.MutableHolder
import textinput.InputHost
import transition.TransitionState
import unit.SemanticsUtil
import visibility.ExitState
import windowapi.WindowApi30
import windowapi.WindowApi34
import windowapi.WindowApiBase
import windowmetrics.DisplayMetricsHolder
import windowmetrics.WindowHolder
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

/**
 * The id is fixed at construction and picks one branch of invoke; the value must have that
 * branch's expected type, or the cast throws ClassCastException.
 */
class SwitchingLambda(
    val id: Int,
    val value: Any?,
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (id) {
            // Pending is cleared before the flush, so anything set as pending while flush runs is
            // not wiped afterward. The finally block closes the trace section even when flush
            // throws.
            0 -> {
                val mgr = this.value as Stats
                mgr.pending = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    mgr.flush()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
            1 -> {
                val scope = this.value as ViewRef
                val context: Context = (scope.view as View).context
                // The "input_method" service name is the one the platform maps to
                // InputMethodManager, which makes the cast hold.
                return context.getSystemService("input_method") as InputMethodManager
            }
            2 -> {
                // Passing false for the full-editor flag gives a basic connection that does not
                // act as a full text editor.
                return BaseInputConnection((this.value as InputHost).view, false)
            }
            3 -> {
                return this.value as OffsetHolder
            }
            4 -> {
                val ctrl = this.value as PopupController
                val pNode = PopupController.findPopupNode(ctrl)
                // This is true only when the popup node exists, is attached and the popup content
                // size is already known.
                val ok = (pNode != null && pNode.isAttached()) && ctrl.popupContentSize != null
                return ok
            }
            5 -> {
                val st = this.value as TransitionState
                // Both the computed phase and the stored phase state must read PostExit, so a
                // mismatch between them yields false.
                val ok = (st.phase() == ExitState.PostExit) &&
                    (st.phaseState.value == ExitState.PostExit)
                return ok
            }
            6 -> {
                (this.value as Recomposer).complete()
                return Unit
            }
            7 -> {
                (this.value as MutableHolder).state.value = Unit
                return Unit
            }
            8 -> {
                return (this.value as ScrollItem).index
            }
            9 -> {
                return (this.value as ScrollState).value()
            }
            10 -> {
                val node = this.value as LayoutItem
                // The handle is disposed only while pending is false. A null handle is skipped.
                if (!node.pending.value) {
                    val handle = node.disposable
                    if (handle != null) {
                        handle.dispose()
                    }
                }
                return Unit
            }
            11 -> {
                val provider = this.value as NodeProvider
                val childNode = provider.node()
                val coord = childNode.coordinator
                val measureId = ((coord.lookup() as Measurement).current as MeasureToken).id
                // Children are marked dirty only when the current measurement token differs from
                // the last recorded id.
                if (childNode.lastMeasureId != measureId) {
                    val items = childNode.children
                    val arr = items.values
                    val meta = items.control
                    // The control words are read in groups of eight one-byte slots, and a slot is
                    // occupied when its byte is below 128. The walk runs from group 0 up to size
                    // minus 2.
                    val last = meta.size - 2
                    if (last >= 0) {
                        var base = 0
                        while (true) {
                            val maskBits = meta[base]
                            val w = -9187201950435737472L
                            // groups whose eight slots are all empty or deleted are skipped
                            if (((maskBits.inv() shl 7) and maskBits and w) != w) {
                                var lane = 8
                                // For base below last the shifted value is 0, so all eight lanes
                                // are scanned. When base equals last it is 1, so lane drops to 7
                                // and the loop then stops.
                                val shift = (base - last).inv() ushr 31
                                lane -= shift
                                var localBits = maskBits
                                for (i in 0 until lane) {
                                    if (localBits and 255L < 128L) {
                                        (arr[(base shl 3) + i] as LayoutItem).dirty = true
                                    }
                                    localBits = localBits shr 8
                                }
                                if (lane != 8) break
                            }
                            if (base == last) break
                            base++
                        }
                    }
                    // A coordinator with a layer requests layout only if its owner is invalid.
                    // Without a layer, it requests a draw only when detached.
                    if (coord.layer != null) {
                        if (!coord.owner.isValid) {
                            NodeCoordinator.requestLayout(coord, false, 7)
                        }
                    } else if (!coord.isAttached()) {
                        NodeCoordinator.requestDraw(coord, false, 7)
                    }
                }
                return Unit
            }
            12 -> {
                val coord = this.value as NodeCoordinator
                val owner = coord.owner
                // The secondary is optional, so only the primary is certain to be marked.
                owner.primary.stale = true
                val tail = owner.secondary
                if (tail != null) {
                    tail.outdated = true
                }
                return Unit
            }
            13 -> {
                val ctx = this.value as ScopeHolder
                // Passing null cancels the scope without a specific cause.
                ctx.data.cancel(null)
                return Unit
            }
            14 -> {
                val layout = this.value as LayoutHolder
                // Only the cast does any work here. A value of another type throws before Unit is
                // returned.
                layout.javaClass
                return Unit
            }
            15 -> {
                val sizeNode = this.value as SizeModifier
                sizeNode.javaClass
                // When this check fails, the result is a zero size in both packed pixels and
                // density-converted form.
                if (!SemanticsUtil.isSet(0L, 0L)) {
                    val view = sizeNode.view
                    val density = DensityHelper.densityOf(view.context)
                    val emptySize = LazyUtils.asDp(0L)
                    return IntSizeResult(0L, density.toIntSize(emptySize))
                }
                val ctx = sizeNode.view.context
                var c: Context = ctx
                var targetCtx: Context? = null
                // The walk unwraps ContextWrapper layers until it finds an Activity,
                // InputMethodService or Application. It stops with no target if it reaches a
                // non-wrapper or a null base context.
                while (true) {
                    if (c !is ContextWrapper) {
                        break
                    }
                    if (c is Activity || c is InputMethodService || c is Application) {
                        targetCtx = c
                        break
                    }
                    if ((c as ContextWrapper).baseContext == null) {
                        break
                    }
                    c = c.baseContext
                }
                if (targetCtx != null) {
                    DisplayMetricsHolder.instance.javaClass
                    val wh = WindowHolder
                    val wmProxy = wh.metrics
                    val apiVersion = Build.VERSION.SDK_INT
                    // The window-metrics implementation is chosen by SDK level: 34 and above, then
                    // 30 and above, otherwise the fallback.
                    val wmApi = when {
                        apiVersion >= 34 -> WindowApi34.instance
                        apiVersion >= 30 -> WindowApi30.instance
                        else -> WindowApiBase.fallback
                    }
                    val metric = wmApi.compute(targetCtx as ContextWrapper, wmProxy.config)
                    val w = metric.bounds().width()
                    val h = metric.bounds().height()
                    // Width goes in the high 32 bits and height in the low 32. For example, 1080
                    // by 2400 packs as (1080 shl 32) or 2400, and the mask keeps a height's sign
                    // bits out of the width half.
                    val packedPx = (w.toLong() shl 32) or (h.toLong() and 0xffffffffL)
                    val dens = DensityHelper.densityOf(targetCtx)
                    val dpSize = LazyUtils.asDp(packedPx)
                    return IntSizeResult(packedPx, dens.toIntSize(dpSize))
                }
                // Without a usable context, the size falls back to the configuration's screen
                // width and height in dp, run through the density conversion.
                val configuration = ctx.resources.configuration
                val dens = DensityHelper.densityOf(ctx)
                val packed = SizePacker.packSize(configuration.screenWidthDp, configuration.screenHeightDp)
                val scaled = dens.toDpSize(packed)
                // truncate both packed float halves to whole pixels
                val width = Float.fromBits((scaled shr 32).toInt()).toInt()
                val packedPx = (Float.fromBits((scaled and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or
                    (width.toLong() shl 32)
                return IntSizeResult(packedPx, packed)
            }
            16 -> {
                val store = this.value as SlotHolder
                val values = store.slot.value as ManagedValues
                // Setup runs only while the store is inactive. It warns if the store had already
                // been entered, then clears it and marks it entered.
                if (!values.active) {
                    if (values.entered) {
                        DebugLog.warn(
                            "ManagedValuesStore tried to enter composition twice. Did you attempt to install" +
                            " the same store multiple times or into two compositions?",
                        )
                    }
                    values.clear()
                    values.entered = true
                }
                return Unit
            }
        }
        // Any id outside 0 to 16, negatives included, reaches this dispatch, which requires the
        // value to be an Owner.
        Dispatcher.dispatch(this.value as Owner)
        return Unit
    }
}
