/*
 * Runs one of twenty-nine single-argument bodies, picked by the case id given at construction,
 * against the captured value and the call's input. Several cases only wrap or forward the capture.
 * Others carry real logic: shutting down a recomposer under its lock; tracking the objects a
 * snapshot flow watches; building a cached border drawing for a node; clamped, fraction-carrying
 * scroll deltas; merging shelf entries into a product list; and parsing diagnosis and live-status
 * JSON into shared console state. Each body relies only on its own capture and input, so instances
 * are independent.
 */
package app.console

import C0.N0_2
import C0.V0_2
import Y.L0_2
import app.ui.i1_2
import android.graphics.Path
import android.graphics.RectF
import app.autopilot.EosApi
import app.autopilot.ShelfInfo
import app.studio.ConsoleState
import app.studio.Diagnosis
import app.studio.FormatUtil
import app.studio.Metric
import app.studio.Phrases
import app.studio.ProductItem
import app.ui2.ConnectionToastHandler
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ceil
import z0.o2_2

/**
 * Single-argument callback whose body is chosen by [caseId]; [capture] holds the value the body works on.
 */
class SwitchLambda(@JvmField val caseId: Int, @JvmField val capture: Any?) : A3.c_2 {

    /**
     * Casts input and capture to the types the chosen case expects, so a mismatched pair fails
     * with ClassCastException. Bodies with nothing to return give back m3.m_2.a.
     */
    override fun i(input: Any?): Any? {
        // Any id outside 0 to 28, negative ones included, falls through to the map-entry formatter
        // in else.
        when (caseId) {
            0 -> {
                // Cases 0, 19, 20 and 25 do no work of their own: each wraps the capture in
                // InsetsConsumingModifierNode under its own id and ignores input.
                return InsetsConsumingModifierNode(0, capture as o2_2)
            }

            1 -> {
                (input as Z0.J_2).b(((capture as W.l0_2).R.getValue() as Number).toFloat())
                return m3.m_2.a
            }

            2 -> {
                (capture as C0.t_2).y(input)
                return m3.m_2.a
            }

            3 -> {
                val recomposer = capture as N0_2
                val cause = input as Throwable
                // The given throwable is chained as the cause, so whoever inspects the
                // cancellation can see why the job ended.
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(cause)
                // All reads and writes of d, r, e and u happen under the lock on recomposer.c, so
                // the state change and the job cancel are seen together.
                synchronized(recomposer.c) {
                    val runnerJob = recomposer.d
                    // With a running job the state first moves to ShuttingDown, then the job is
                    // cancelled, r is cleared and a completion callback holding the recomposer and
                    // cause is registered. Without a job, the cancellation is stored in e and the
                    // state jumps straight to ShutDown.
                    if (runnerJob != null) {
                        recomposer.u.j(null, C0.H0_2.ShuttingDown)
                        runnerJob.c(cancellation)
                        recomposer.r = null
                        runnerJob.w(PairCaptureLambda(7, recomposer, cause))
                    } else {
                        recomposer.e = cancellation
                        recomposer.u.j(null, C0.H0_2.ShutDown)
                    }
                }
                return m3.m_2.a
            }

            4 -> {
                val manager = capture as V0_2
                // The !! makes this body throw if f is null when it runs.
                val subscription = manager.f!!
                if (manager.f != subscription) {
                    C0.z0_2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = manager.e
                val soleObject = manager.c
                if (watchSet == null) {
                    if (soleObject == null) {
                        manager.c = input
                    } else {
                        // Example: c holds A and input B arrives, so e becomes {A, B} and c
                        // becomes null. A later C is added straight to e.
                        val set = T.I_2()
                        set.a(soleObject)
                        set.a(input)
                        manager.e = set
                        manager.c = null
                    }
                } else {
                    if (soleObject != null) {
                        C0.z0_2.b("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.a(input)
                }
                return m3.m_2.a
            }

            5 -> {
                val request = input as H1.q_2
                // Rebuilds the request with its first field set to null and the other four copied,
                // then returns field K of capture.a's result.
                val copy = H1.q_2(null, request.b, request.c, request.d, request.e)
                return (capture as H1.e_2).a(copy).K
            }

            6 -> {
                // Ignores input and returns capture.a().
                return (capture as C0.y_2).a()
            }

            7 -> {
                val predicate = (capture as P0.e_2).M
                // A null predicate in M accepts every input. Otherwise the predicate's d result is
                // returned.
                return if (predicate != null) predicate.d(input) else true
            }

            8 -> {
                val observer = capture as Q0.u_2
                // Everything runs while holding observer.g. The i and i.b values must already be
                // set, or the !! operators throw.
                synchronized(observer.g) {
                    val pending = observer.i!!
                    val scope = pending.b!!
                    val token = pending.d
                    var recorded = pending.c
                    // The recorded set is created lazily the first time and registered once
                    // through pending.f.m with the scope. Later calls reuse it.
                    if (recorded == null) {
                        recorded = T.C_2()
                        pending.c = recorded
                        pending.f.m(scope, recorded)
                    }
                    // Records the input against the pending token, scope and recorded set.
                    pending.b(input, token, scope, recorded)
                }
                return m3.m_2.a
            }

            9 -> {
                val cacheScope = input as W0.c_2
                val node = capture as Y.F_2
                val width = node.b0
                val result: A.l_2
                // Builds a border only when the scaled width is not negative and the size value
                // from Y0.e_2.b is above zero. Otherwise it falls to the W.v0_2(6) result at the
                // end.
                if (cacheScope.c() * width >= 0.0f && Y0.e_2.b(cacheScope.K.e()) > 0.0f) {
                    // A width equal to 0 by P1.f_2.b gives a 1-pixel stroke. Otherwise the stroke
                    // is the width times cacheScope.c(), rounded up. Example: width 3 and factor 2
                    // give 6.
                    val strokeWidth = if (P1.f_2.b(node.b0, 0.0f)) {
                        1.0f
                    } else {
                        ceil(cacheScope.c() * node.b0)
                    }
                    val minDimension = Y0.e_2.b(cacheScope.K.e())
                    // Caps the stroke at half the size value, rounded up, so it cannot exceed the
                    // shape. Example: size 40 and stroke 6 keep 6, so halfStroke is 3.
                    val strokeWidthPx = Math.min(strokeWidth, ceil(minDimension / 2f))
                    val halfStroke = strokeWidthPx / 2f
                    // Offsets and sizes are two floats packed into one long (high bits x, low bits y).
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The inner rectangle is the full size minus one stroke. Example: 100 by 40
                    // with stroke 6 gives 94 by 34, drawn from offset (3, 3) so the stroke centers
                    // on the edge.
                    val innerWidth = Float.fromBits((cacheScope.K.e() shr 32).toInt()) - strokeWidthPx
                    val innerHeight = Float.fromBits((cacheScope.K.e() and 0xffffffffL).toInt()) - strokeWidthPx
                    val borderSize = (innerHeight.toRawBits().toLong() and 0xffffffffL) or
                        (innerWidth.toRawBits().toLong() shl 32)
                    val doubleStroke = strokeWidthPx * 2f
                    // When two strokes are wider than the size value, the border covers the whole
                    // shape, so every branch fills instead of stroking. Example: 40 with stroke 25
                    // gives 50 > 40, so it fills.
                    val fillArea = doubleStroke > Y0.e_2.b(cacheScope.K.e())
                    val outline = node.d0.a(cacheScope.K.e(), cacheScope.K.getLayoutDirection(), cacheScope)
                    // The outline kind picks the branch. Z0.F_2 outlines are drawn as a path,
                    // Z0.H_2 as a rounded rectangle, and Z0.G_2 as a plain rectangle. Any other
                    // kind throws B2.c_2.
                    if (outline is Z0.F_2) {
                        val brush = node.c0
                        if (fillArea) {
                            // In the filled case the outline and brush go to PairCaptureLambda
                            // case 18 for drawing, and no bitmap is made.
                            result = cacheScope.a(PairCaptureLambda(18, outline, brush))
                        } else {
                            val config: Int
                            val colorFilter: Z0.m_2?
                            if (brush != null) {
                                val tint = Z0.t_2.b(1.0f, brush.a)
                                colorFilter = Z0.m_2(5, tint)
                                config = 1
                            } else {
                                config = 0
                                colorFilter = null
                            }
                            val pathBounds = outline.f.c()
                            // The cache object on a0, and the path inside it, are created once and
                            // reused on every later rebuild. Clearing the path with e() keeps old
                            // geometry from piling up.
                            if (node.a0 == null) {
                                node.a0 = Y.C_2()
                            }
                            val cache = node.a0!!
                            var borderPath = cache.d
                            if (borderPath == null) {
                                borderPath = Z0.l_2.a()
                                cache.d = borderPath
                            }
                            borderPath.e()
                            val left = pathBounds.a_2
                            val bottomEdge = pathBounds.d
                            val rightEdge = pathBounds.c
                            val top = pathBounds.b
                            // Reports any NaN corner through Z0.l_2.b before the bounds are added
                            // as a rectangle.
                            if (left.isNaN() || top.isNaN() || rightEdge.isNaN() || bottomEdge.isNaN()) {
                                Z0.l_2.b("Invalid rectangle, make sure no value is NaN")
                            }
                            if (borderPath.b == null) {
                                borderPath.b = RectF()
                            }
                            val rect = borderPath.b!!
                            rect.set(left, top, rightEdge, bottomEdge)
                            borderPath.a.addRect(borderPath.b!!, Path.Direction.CCW)
                            // Combines the bounds rectangle with the outline path using operation
                            // 0, so the path becomes the area inside the bounds that relates to
                            // the outline.
                            borderPath.d(borderPath, outline.f, 0)
                            val cachedBitmap = B3.u_2()
                            val boundsLeft = pathBounds.a_2
                            val bitmapWidth = ceil(pathBounds.c - boundsLeft).toInt()
                            val boundsTop = pathBounds.b
                            // The bitmap size packs ceil(width) in the high 32 bits and
                            // ceil(height) in the low bits. Example: bounds 0 to 100.5 by 0 to
                            // 39.2 give 101 by 40.
                            val bitmapSize = (bitmapWidth.toLong() shl 32) or
                                (ceil(pathBounds.d - boundsTop).toInt().toLong() and 0xffffffffL)
                            val bitmapCache = node.a0!!
                            var imageBitmap = bitmapCache.a
                            var canvas = bitmapCache.b
                            val currentConfig = if (imageBitmap != null) Z0.B_2(imageBitmap.a()) else null
                            val sameConfig: Boolean
                            // Works out whether the cached bitmap's config agrees with the config
                            // chosen above. A null bitmap counts as not matching.
                            if (currentConfig == null || currentConfig.a != 0) {
                                val existingConfig = if (imageBitmap != null) Z0.B_2(imageBitmap.a()) else null
                                sameConfig = !(existingConfig == null || config != existingConfig.a)
                            } else {
                                sameConfig = true
                            }
                            // Reuse the cached bitmap only when it is large enough and of a matching config.
                            if (imageBitmap == null || canvas == null ||
                                Float.fromBits((cacheScope.K.e() shr 32).toInt()) > imageBitmap.a.width ||
                                Float.fromBits((cacheScope.K.e() and 0xffffffffL).toInt()) > imageBitmap.a.height ||
                                !sameConfig
                            ) {
                                // The new bitmap and its canvas are stored back on the cache, so
                                // the next rebuild can reuse them.
                                imageBitmap = Z0.z_2.f((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                                bitmapCache.a = imageBitmap
                                canvas = Z0.z_2.a(imageBitmap)
                                bitmapCache.b = canvas
                            }
                            var drawScope = bitmapCache.c
                            if (drawScope == null) {
                                drawScope = b1.b_2()
                                bitmapCache.c = drawScope
                            }
                            val drawSize = g.a.V(bitmapSize)
                            val layoutDirection = cacheScope.K.getLayoutDirection()
                            val drawParams = drawScope.K
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            drawParams.a = cacheScope
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = drawSize
                            canvas.f()
                            b1.e_2.y(drawScope, Z0.t_2.b, 0L, drawSize, 0.0f, 58)
                            val translateX = -boundsLeft
                            val translateY = -boundsTop
                            // Drawing is shifted by the negative bounds origin, so path
                            // coordinates that start at the bounds corner land at the bitmap's
                            // pixel 0,0.
                            val drawContext = drawScope.L
                            (drawContext.L as b1.c_2).G(translateX, translateY)
                            try {
                                val outlinePath = outline.f
                                // The outline is stroked at twice the stroke width. Only half of
                                // that stroke lies inside the shape's edge.
                                val stroke = b1.i_2(doubleStroke, 0.0f, 0, 0, 30)
                                val scope: b1.e_2 = drawScope
                                b1.e_2.Q(scope, outlinePath, brush, 0.0f, stroke, 52)
                                val scopeWidth = Float.fromBits((scope.e() shr 32).toInt())
                                // The scale factor is (w+1)/w, about the scope center. Example: w
                                // 100 gives 1.01, which slightly enlarges the combined path when
                                // it is drawn over the stroke.
                                val scaleX = (scopeWidth + 1f) / Float.fromBits((scope.e() shr 32).toInt())
                                val scaleY = (Float.fromBits((scope.e() and 0xffffffffL).toInt()) + 1f) /
                                    Float.fromBits((scope.e() and 0xffffffffL).toInt())
                                val center = scope.t()
                                val contextSize = drawContext.A()
                                drawContext.n().f()
                                // The inner try restores the transform state and saved size, and
                                // the outer finally undoes the translation. Together they keep a
                                // failing draw from leaving the shared draw context offset.
                                try {
                                    (drawContext.L as b1.c_2).A(scaleX, scaleY, center)
                                    b1.e_2.Q(scope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.n().b()
                                    drawContext.S(contextSize)
                                }
                            } finally {
                                (drawContext.L as b1.c_2).G(-translateX, -translateY)
                            }
                            canvas.b()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            // Calls prepareToDraw on the finished bitmap, then places it in a
                            // holder. The holder, the bounds, the packed size and the color filter
                            // go to the D1.n_2 draw result.
                            imageBitmap.a.prepareToDraw()
                            cachedBitmap.K = imageBitmap
                            result = cacheScope.a(D1.n_2(pathBounds, cachedBitmap, bitmapSize, colorFilter))
                        }
                    } else if (outline is Z0.H_2) {
                        val brush = node.c0
                        // Rounded rectangles that pass C.e_2.L are stroked directly from the first
                        // corner radius, the half stroke, the offset and the inner size. Other
                        // rounded rectangles get an explicit path.
                        val simple = C.e_2.L(outline.f)
                        val roundRect = outline.f
                        if (simple) {
                            val stroke = b1.i_2(strokeWidthPx, 0.0f, 0, 0, 30)
                            val cornerRadius = roundRect.e
                            result = cacheScope.a(
                                Y.E_2(fillArea, brush, cornerRadius, halfStroke, strokeWidthPx, topLeft, borderSize, stroke)
                            )
                        } else {
                            if (node.a0 == null) {
                                node.a0 = Y.C_2()
                            }
                            val cache = node.a0!!
                            var borderPath = cache.d
                            if (borderPath == null) {
                                borderPath = Z0.l_2.a()
                                cache.d = borderPath
                            }
                            borderPath.e()
                            Z0.j_2.b(borderPath, roundRect)
                            // When not filling, an inner rounded rectangle inset by one stroke,
                            // with each radius adjusted by Y.A_2.r, is combined with the outer
                            // path using operation 0. This leaves a ring-shaped path.
                            if (!fillArea) {
                                val innerPath = Z0.l_2.a()
                                val innerRight = roundRect.b() - strokeWidthPx
                                val innerBottom = roundRect.a() - strokeWidthPx
                                val topLeftRadius = Y.A_2.r(strokeWidthPx, roundRect.e)
                                val topRightRadius = Y.A_2.r(strokeWidthPx, roundRect.f)
                                val bottomLeftRadius = Y.A_2.r(strokeWidthPx, roundRect.h)
                                val bottomRightRadius = Y.A_2.r(strokeWidthPx, roundRect.g_3)
                                Z0.j_2.b(
                                    innerPath,
                                    Y0.d_2(
                                        strokeWidthPx,
                                        strokeWidthPx,
                                        innerRight,
                                        innerBottom,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius
                                    )
                                )
                                borderPath.d(borderPath, innerPath, 0)
                            }
                            result = cacheScope.a(PairCaptureLambda(17, borderPath, brush))
                        }
                    } else {
                        if (outline !is Z0.G_2) {
                            throw B2.c_2()
                        }
                        val brush = node.c0
                        // For a plain rectangle, filling uses offset 0 with the full size and the
                        // fill style. Stroking uses the half-stroke offset, the inner size and a
                        // stroke of strokeWidthPx.
                        val offset = if (fillArea) 0L else topLeft
                        val size = if (fillArea) cacheScope.K.e() else borderSize
                        val style: b1.f_2 = if (fillArea) b1.h_2.a else b1.i_2(strokeWidthPx, 0.0f, 0, 0, 30)
                        result = cacheScope.a(Y.D_2(brush, offset, size, style))
                    }
                } else {
                    result = cacheScope.a(W.v0_2(6))
                }
                return result
            }

            10 -> {
                val delta = input as Float
                val state = capture as L0_2
                // The fraction left over from earlier calls, kept in f, is added before clamping
                // to the range 0 to e. This keeps rounding from losing distance over many small
                // deltas.
                val target = state.a_2.g() + delta + state.f
                val clamped = D.k_2.n(target, 0.0f, state.e.g())
                val inRange = target == clamped
                val current = state.a_2
                val consumed = clamped - current.g()
                // Only a whole-number step is applied, and the remainder is carried in f. Example:
                // current 10, delta 2.7 and carry 0.2 give target 12.9, so 13 is stored and the
                // carry becomes -0.1.
                val rounded = Math.round(consumed)
                current.h(current.g() + rounded)
                state.f = consumed - rounded
                // Inside the range, the full delta is reported as consumed. When clamping happens,
                // only the clamped amount is reported. Example: maximum 12 in the example above
                // reports 2.
                return if (!inRange) consumed else delta
            }

            11 -> {
                (capture as m0.P_2).a()
                return m3.m_2.a
            }

            12 -> {
                val offset = input as Y0.b_2
                val manager = capture as i1_2
                // Maps the offset's packed value through manager.c using manager's k and j fields,
                // then wraps the result in a new Y0.b_2.
                val mapped = manager.c(manager.k, offset.a_2, manager.j)
                return Y0.b_2(mapped)
            }

            13 -> {
                val request = input as r2.c_2
                val callback = capture as c.f_2
                // The callback's a is set to true before the request and callback are wrapped and
                // returned.
                callback.a(true)
                return c.d_2(request, callback)
            }

            14 -> {
                val index = input as Int
                val provider = capture as g0.m_2
                // Asks the provider for the entry at this index, along with the provider's d
                // field.
                return provider.m(index, provider.d)
            }

            15 -> {
                // The input is negated. Scrolling goes ahead only when state.a() permits a
                // negative delta or state.c() permits a positive one. Otherwise 0 is returned and
                // nothing changes.
                var delta = -(input as Float)
                val state = capture as g0.w_2
                var consumed = 0.0f
                if ((!(delta < 0.0f) || state.a()) && (!(delta > 0.0f) || state.c())) {
                    // The pending amount h is expected to be within half a pixel when a drag
                    // starts. Otherwise d0.b_2.c reports it.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        d0.b_2.c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    state.h += delta
                    // Once the pending amount passes half a pixel, it is rounded and a target is
                    // asked for. If the object in c is set and refuses the rounded amount, the
                    // target is dropped and the other path is taken.
                    if (Math.abs(state.h) > 0.5f) {
                        val pending = state.h
                        val rounded = Math.round(pending)
                        var target = (state.f.getValue() as g0.p_2).c(rounded, !state.b)
                        if (target != null) {
                            val approach = state.c
                            if (approach != null) {
                                val next = approach.c(rounded, true)
                                if (next != null) {
                                    state.c = next
                                } else {
                                    target = null
                                }
                            }
                        }
                        if (target != null) {
                            state.f(target, state.b, true)
                            state.v.setValue(m3.m_2.a)
                            state.h(pending - state.h, target)
                        } else {
                            state.k?.k()
                            state.h(pending - state.h, state.g())
                        }
                    }
                    // Any pending amount still over half a pixel after the update is taken off the
                    // consumed delta and cleared. The sign is flipped back on return. Example:
                    // input -3 with nothing left pending returns -3.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        delta -= state.h
                        state.h = 0.0f
                    }
                    consumed = delta
                }
                return -consumed
            }

            16 -> {
                // Passes the integer input to capture.b and returns its result.
                return (capture as h0.v_2).b(input as Int)
            }

            17 -> {
                // Same drag flow as case 15, but with pending amount g, rounding through D3.a.P,
                // and no d flag set.
                var delta = -(input as Float)
                val state = capture as h0.y_2
                var consumed = 0.0f
                if ((!(delta < 0.0f) || state.a()) && (!(delta > 0.0f) || state.c())) {
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        d0.b_2.c("entered drag with non-zero pending scroll")
                    }
                    state.g += delta
                    if (Math.abs(state.g) > 0.5f) {
                        val pending = state.g
                        val rounded = D3.a.P(pending)
                        var target = (state.e.getValue() as h0.o_2).c(rounded, !state.b)
                        if (target != null) {
                            val approach = state.c
                            if (approach != null) {
                                val next = approach.c(rounded, true)
                                if (next != null) {
                                    state.c = next
                                } else {
                                    target = null
                                }
                            }
                        }
                        if (target != null) {
                            state.f(target, state.b, true)
                            state.r.setValue(m3.m_2.a)
                            state.h(pending - state.g, target)
                        } else {
                            state.j?.k()
                            state.h(pending - state.g, state.g())
                        }
                    }
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        delta -= state.g
                        state.g = 0.0f
                    }
                    consumed = delta
                }
                return -consumed
            }

            18 -> {
                // The label lets a duplicate product skip straight to the next shelf entry.
                shelves@ for (shelf in input as List<ShelfInfo>) {
                    var key = shelf.id
                    // When the id fails J3.g_2.z0, the card id is used instead. A key that still
                    // fails the check, or is listed in Phrases.excludedIds, is skipped.
                    if (J3.g_2.z0(key)) {
                        key = shelf.cardId
                    }
                    if (!J3.g_2.z0(key) && !Phrases.excludedIds.contains(key)) {
                        val items = capture as Q0.r_2
                        // Scans the whole list for a matching product id, so the list never gains
                        // two items with the same key. The check is linear, per shelf entry.
                        if (!items.isEmpty()) {
                            val iterator = items.listIterator()
                            while (iterator.hasNext()) {
                                if ((iterator.next() as ProductItem).localId == key) {
                                    continue@shelves
                                }
                            }
                        }
                        // A console product keeps its shelf price (confirmed when there is one)
                        // and its link number, which is text only when positive.
                        val price = if (shelf.price > 0) shelf.formatPrice() else ""
                        items.add(
                            ProductItem(
                                key, shelf.name, if (shelf.ordinal > 0) shelf.ordinal.toString() else "",
                                price, "", price, shelf.price > 0, true, shelf.ordinal, shelf.brand,
                                shelf.category, shelf.sold, shelf.spec, "console"
                            )
                        )
                    }
                }
                return m3.m_2.a
            }

            19 -> {
                return InsetsConsumingModifierNode(4, capture as i0.v_2)
            }

            20 -> {
                return InsetsConsumingModifierNode(6, capture as app.flow.G_2)
            }

            21 -> {
                val predicate = capture as P0.g_2?
                return if (predicate != null) predicate.d(input) else true
            }

            22 -> {
                val traversed = input as s1.C0_2
                // Takes the Y value from each node reached in the traversal and appends it to the
                // list held in listRef.K. The list is created on the first call.
                val prefetchState = (traversed as i0.e0_2).Y
                val listRef = capture as B3.u_2
                var list = listRef.K as MutableList<Any?>?
                if (list != null) {
                    list.add(prefetchState)
                } else {
                    list = D.k_2.N(arrayOf<app.flow.K_2>(prefetchState))
                }
                listRef.K = list
                // Returning this value means the node's children are not visited, while traversal
                // continues with the rest of the tree.
                return s1.B0_2.SkipSubtreeAndContinueTraversal
            }

            23 -> {
                val jSONObject = input as JSONObject
                val ok = jSONObject.optBoolean("ok")
                val handler = capture as ConnectionToastHandler
                if (!ok) {
                    val msg = jSONObject.optString("msg")
                    // On failure, the handler gets a Diagnosis with empty text fields, zero
                    // numbers, durationOk false and the current time. The message comes from msg,
                    // or a fixed text when msg fails J3.g_2.z0. Shared FormatUtil state is left
                    // unchanged.
                    val message = if (J3.g_2.z0(msg)) "读直播诊断失败" else msg
                    val failed = Diagnosis(
                        n3.s_2.K,
                        "",
                        "",
                        0,
                        "",
                        "",
                        0,
                        0,
                        false,
                        System.currentTimeMillis()
                    )
                    handler.onResult(failed, message)
                } else {
                    var jr = jSONObject.optJSONArray("metrics")
                    // A missing metrics array is treated as empty. Entries that are not objects
                    // are skipped.
                    if (jr == null) {
                        jr = JSONArray()
                    }
                    val metrics = ArrayList<Metric>()
                    for (index in D.k_2.h0(0, jr.length())) {
                        val item = jr.optJSONObject(index)
                        val metric: Metric?
                        if (item == null) {
                            metric = null
                        } else {
                            val title = item.optString("title")
                            val value = item.optString("value")
                            val valueType = item.optInt("valueType")
                            // A metric without a ratio gets -99.0. Missing strings become empty
                            // and missing ints become 0, as optString and optInt return.
                            val ratio = item.optDouble("ratio", -99.0)
                            val ratioDesc = item.optString("ratioDesc")
                            val peerValue = item.optString("peer")
                            val tip = item.optString("tip")
                            metric = Metric(title, value, valueType, ratio, ratioDesc, peerValue, tip)
                        }
                        if (metric != null) {
                            metrics.add(metric)
                        }
                    }
                    val gmvTitle = jSONObject.optString("gmvTitle")
                    val gmvCompare = jSONObject.optString("gmvCompare")
                    val qualityLevel = jSONObject.optInt("qualityLevel")
                    val qualityDesc = jSONObject.optString("qualityDesc")
                    val suggestion = jSONObject.optString("suggestion")
                    val improvable = jSONObject.optInt("improvable")
                    val minDuration = jSONObject.optInt("minDuration")
                    val durationOk = jSONObject.optBoolean("durationOk")
                    val diagnosis = Diagnosis(
                        metrics,
                        gmvTitle,
                        gmvCompare,
                        qualityLevel,
                        qualityDesc,
                        suggestion,
                        improvable,
                        minDuration,
                        durationOk,
                        System.currentTimeMillis()
                    )
                    // The shared diagnosis, data flag, update time and cleared error text are
                    // written before the status line, because the status text is chosen from
                    // hasData.
                    FormatUtil.diagnosis.value = diagnosis
                    val hasMetrics = !metrics.isEmpty()
                    val hasData = FormatUtil.hasData
                    hasData.value = hasMetrics
                    FormatUtil.updatedAt.value = System.currentTimeMillis()
                    FormatUtil.errorText.value = ""
                    val locale = Locale.getDefault()
                    // The time stamp uses HH:mm:ss in the device's default locale and is appended
                    // to whichever prefix applies.
                    val thisDate = SimpleDateFormat("HH:mm:ss", locale).format(Date())
                    val textVal = s.r_2.d(
                        if (hasData.value as Boolean) "官方口径 \u00B7 本场直播诊断 \u00B7 更新于 "
                        else "官方诊断接口没有返回值（可能本场还没开始或没有经营数据）\u00B7 ",
                        thisDate
                    )
                    FormatUtil.statusText.value = textVal
                    // The handler is called only after all the shared state is updated, with an
                    // empty message for success.
                    handler.onResult(diagnosis, "")
                }
                return m3.m_2.a
            }

            24 -> {
                val jSONObject = input as JSONObject
                val ok = jSONObject.optBoolean("ok")
                var isLive = false
                // isLive is true only when both ok and the isLive field are true. A failed reply
                // always counts as not live.
                if (ok && jSONObject.optBoolean("isLive")) {
                    isLive = true
                }
                val roomId = jSONObject.optString("roomId")
                if (ok) {
                    ConsoleState.isLive.value = isLive
                    // A room id that fails J3.g_2.z0 does not overwrite the stored room id, so the
                    // last known one is kept.
                    if (!J3.g_2.z0(roomId!!)) {
                        ConsoleState.roomId.value = roomId
                    }
                    ConsoleState.showStatus(
                        if (isLive) "直播中 \u00B7 直播间 " + roomId
                        else "已登录，当前未开播"
                    )
                } else {
                    val msg = jSONObject.optString("msg")
                    ConsoleState.showStatus(if (J3.g_2.z0(msg)) "读直播状态失败" else msg)
                }
                // The log line and the callback below run on success and on failure alike. The
                // callback always receives the computed isLive and the room id text.
                EosApi.log(
                    "状态 ok=" + ok + " 直播中=" + isLive + " room=" + roomId + " msg=" + jSONObject.optString("msg")
                )
                (capture as C0.o_2).h(isLive, roomId!!)
                return m3.m_2.a
            }

            25 -> {
                return InsetsConsumingModifierNode(7, capture as AtomicBoolean)
            }

            26 -> {
                val receiver = input as A1.A_2
                val key = x0.L_2.c
                val handle = m0.C_2.Cursor
                // Puts a value under key x0.L_2.c that combines the cursor handle, the capture's
                // current position, Middle and true.
                val position = (capture as x0.m_2).a()
                receiver.a(key, x0.K_2(handle, position, x0.J_2.Middle, true))
                return m3.m_2.a
            }

            27 -> {
                var delta = input as Float
                val controller = capture as m0.l0_2
                val offset = controller.a
                // Clamps the move so the offset stays between 0 and b. Example: offset 90, maximum
                // 100 and delta 15 give delta 10, and 10 is returned as consumed.
                val target = offset.g() + delta
                val max = controller.b
                if (target > max.g()) {
                    delta = max.g() - offset.g()
                } else if (target < 0.0f) {
                    delta = -offset.g()
                }
                offset.h(offset.g() + delta)
                return delta
            }

            28 -> {
                // Prints a placeholder when the element is the collection itself, which avoids
                // endless recursion. A null element prints "null".
                return if (input === (capture as n3.a?)) "(this Collection)" else input.toString()
            }

            else -> {
                // Formats an entry as key=value. A key or value that is the map itself prints a
                // placeholder instead of recursing.
                val entry = input as Map.Entry<*, *>
                val map = capture as n3.e_2
                val builder = StringBuilder()
                val key = entry.key
                val withKey = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                return withKey.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
        }
    }
}
