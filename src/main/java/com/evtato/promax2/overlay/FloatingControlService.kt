/*
 * A foreground service that shows a draggable floating ball as an application overlay window
 * hosting Compose content. onCreate drives its own lifecycle owner to resumed, posts an ongoing
 * notification, enters the foreground, restores the ball position from preferences and adds the
 * overlay. onStartCommand re-adds the overlay when it is not attached, and onDestroy runs the
 * lifecycle back down and removes the view. The ball position, screen size and density are shared
 * with the touch listener and with toggleExpanded, which resizes the window between ball and panel
 * sizes.
 */
package com.evtato.promax2.overlay

import C0.u_2
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.N_2
import app.compose.ComposableLambda
import app.graphics.ForegroundHelper
import app.overlay.FloatingBallTouchListener
import app.overlay.OverlayComposeContent
import app.overlay.OverlaySupplier
import app.overlay.PromoHost
import app.render.OverlayFrame
import app.studio.DispatchTask2
import app.util.LazyUtils
import com.evtato.promax2.MainActivity
import kotlin.math.max
import kotlin.math.roundToInt

class FloatingControlService : Service() {
    // FloatingBallTouchListener (Java) reads and writes the gesture and window fields directly.
    @JvmField
    var windowManager: WindowManager? = null
    @JvmField
    var overlayView: OverlayFrame? = null
    @JvmField
    var layoutParams: WindowManager.LayoutParams? = null
    @JvmField
    var screenWidth = 0
    @JvmField
    var screenHeight = 0
    /**
     * The window's top-left position in pixels; it is kept within the screen when the window is
     * placed.
     */
    @JvmField
    var ballX = 0
    @JvmField
    var ballY = 0
    @JvmField var startX = 0
    @JvmField var startY = 0
    @JvmField
    var dragging = false
    /**
     * Compose state read by the overlay content and flipped by toggleExpanded.
     */
    @JvmField
    val expandedState = u_2.v(false)

    @JvmField val touchSlop = LazyUtils.lazy(OverlaySupplier(this, 0))
    /**
     * The overlay view has no activity behind it, so this owner supplies the lifecycle, saved
     * state and view model store that are attached to the view.
     */
    val lifecycleOwner = PromoHost()
    var density = 1f
    @JvmField var downRawX = -1f
    @JvmField var downRawY = -1f

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Saved state is restored before the first lifecycle event, and the owner is then advanced
        // to RESUMED so the overlay content runs as active.
        lifecycleOwner.let { owner ->
            owner.savedStateController.performRestore(null)
            owner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            owner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            owner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
        // A volatile companion flag, so other threads can read whether the service is alive.
        isRunning = true
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        density = resources.displayMetrics.density
        screenWidth = resources.displayMetrics.widthPixels
        screenHeight = resources.displayMetrics.heightPixels

        val channel =
            NotificationChannel(
                "pm2_float",
                "悬浮球控制",
                NotificationManager.IMPORTANCE_LOW,
            )
        getSystemService(NotificationManager::class.java).createNotificationChannel(channel)

        val pendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                Intent(this, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE,
            )

        val notification =
            Notification.Builder(this, "pm2_float")
                .setSmallIcon(2131099749)
                .setContentTitle("直播AI ProMax 悬浮球运行中")
                .setContentText("点悬浮球可快捷发放福袋/优惠券/秒杀/商品卡")
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build()

        // On API 34 and higher the foreground start goes through ForegroundHelper; older versions
        // call startForeground with id 1001.
        if (Build.VERSION.SDK_INT >= 34) {
            ForegroundHelper.start(this, notification)
        } else {
            startForeground(1001, notification)
        }

        val prefs = getSharedPreferences("pm2_float", MODE_PRIVATE)
        val ballSize = getBallSize()
        // The ball is kept fully on screen, and max(0, …) keeps the range valid when the screen is
        // smaller than the ball.
        val maxX = max(0, screenWidth - ballSize)
        val maxY = max(0, screenHeight - ballSize)
        // An edge value of 0 pins the ball to the left; any other value, including the default of
        // 1, pins it to the right.
        val edge = prefs.getInt("ball_edge", 1)
        val yPercent = prefs.getInt("ball_y_percent", 35)
        val x = if (edge == 0) 0 else maxX
        // The stored value is a percentage of the free height, e.g. maxY 2000 at the default of 35
        // gives 700. The coerce keeps an out-of-range percentage on screen.
        val y = (yPercent / 100f * maxY).roundToInt().coerceIn(0, maxY)
        ballX = x
        ballY = y
        addOverlayView()
    }

    override fun onDestroy() {
        // The lifecycle events mirror onCreate in reverse, and the view model store is cleared
        // last.
        lifecycleOwner.let { owner ->
            owner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            owner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            owner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            owner.viewModelStore.clear()
        }
        // Removal is wrapped in runCatching so a failure still lets the fields and the flag be
        // reset.
        overlayView?.let { view ->
            runCatching {
                windowManager?.removeView(view)
            }
        }
        overlayView = null
        layoutParams = null
        isRunning = false
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        addOverlayView()
        // START_STICKY asks the system to restart the service, and every start re-adds the overlay
        // if it is missing.
        return START_STICKY
    }

    fun addOverlayView() {
        // This guard returns early when the view is already attached, so repeated start commands
        // never stack windows.
        if (overlayView?.isAttachedToWindow == true) return
        runCatching {
            overlayView?.let { oldView -> windowManager?.removeView(oldView) }
        }
        val view =
            OverlayFrame(this).apply {
                N_2.g(this, lifecycleOwner)
                setTag(2131165406, lifecycleOwner)
                setTag(2131165407, lifecycleOwner)
                this.setContent(
                    ComposableLambda(-1350652952, OverlayComposeContent(this@FloatingControlService, 0), true),
                )
            }
        val size = getBallSize()
        // The window always starts at ball size, whatever expandedState holds. It is not
        // focusable, so key input stays with other apps, and it is not touch-modal, so touches
        // outside it pass through.
        val params =
            WindowManager.LayoutParams(
                size,
                size,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT,
            ).apply {
                gravity = Gravity.TOP or Gravity.START
                x = this@FloatingControlService.ballX
                y = this@FloatingControlService.ballY
            }
        overlayView = view
        layoutParams = params
        val addResult =
            runCatching {
                windowManager?.addView(view, params)
            }
        // A failed add is only logged. The view and params are still stored, so the next call
        // finds the view unattached and tries again.
        addResult.onFailure { throwable ->
            Log.e("ProMax2Float", "悬浮窗添加失败，可能未授权悬浮窗权限", throwable)
        }
        updateTouchListener()
    }

    fun updateTouchListener() {
        val view = overlayView ?: return
        // The 56dp touch handle is centered in the 70dp ball, e.g. at density 2 the handle is 112,
        // the ball is 140 and the offset is 14.
        val handleSize = (56 * density).roundToInt()
        val handleOffset = (getBallSize() - handleSize) / 2
        view.setOnTouchListener(
            FloatingBallTouchListener(
                handleOffset,
                handleSize,
                this@FloatingControlService,
            ),
        )
    }

    /**
     * The ball measures 70dp converted to pixels.
     */
    fun getBallSize(): Int = (70 * density).roundToInt()

    fun toggleExpanded() {
        expandedState.value = expandedState.value.not()
        val view = overlayView ?: return
        val params = layoutParams ?: return
        params.width =
            if (expandedState.value) {
                (300 * density).roundToInt()
            } else {
                getBallSize()
            }
        params.height =
            if (expandedState.value) {
                (236 * density).roundToInt()
            } else {
                getBallSize()
            }
        // The window is clamped after resizing so the panel stays on screen, e.g. at density 3 on
        // a 1080-wide screen the width is 900 and x is limited to 180. ballX itself is unchanged,
        // so collapsing returns the ball to its stored spot.
        params.x = ballX.coerceIn(0, max(0, screenWidth - params.width))
        params.y = ballY.coerceIn(0, max(0, screenHeight - params.height))
        runCatching {
            windowManager?.updateViewLayout(view, params)
        }
        // After the relayout a DispatchTask2 is posted to run on the view's thread.
        view.post(DispatchTask2(11, this))
    }

    companion object {
        @Volatile
        var isRunning: Boolean = false
    }
}
