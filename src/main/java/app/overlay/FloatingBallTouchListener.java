/*
 * Turns touches on the floating ball's overlay window into either a tap or a drag, and keeps all
 * gesture state in fields of the shared service rather than in the listener. A DOWN inside the
 * ball's square records the raw touch point and the window's starting position. MOVE events past
 * the touch slop move the window with the finger. An UP ends the gesture: after a drag it snaps
 * the window to the nearer side edge and saves its place, and without a drag it toggles the panel.
 * A downRawX of -1 marks that no gesture is in progress, so moves and ups from touches that began
 * outside the ball are ignored.
 */
package app.overlay;

import D.k_2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import com.evtato.promax2.overlay.FloatingControlService;

public final class FloatingBallTouchListener implements View.OnTouchListener {
    /**
     * Inset in pixels of the ball's square from the view's top-left corner; a touch counts as
     * hitting the ball when its view coordinates on both axes lie in [ballOffset, ballOffset +
     * ballSize].
     */
    public final int ballOffset;
    public final int ballSize;
    public final FloatingControlService service;

    public FloatingBallTouchListener(int ballOffset, int ballSize, FloatingControlService floatingControlService) {
        this.ballOffset = ballOffset;
        this.ballSize = ballSize;
        this.service = floatingControlService;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        FloatingControlService floatingControlService = this.service;
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            float x = motionEvent.getX();
            int offset = this.ballOffset;
            // Only a touch inside the ball's square can start a drag
            if (x >= offset && motionEvent.getX() <= this.ballSize + offset && motionEvent.getY() >= offset && motionEvent.getY() <= this.ballSize + offset) {
                floatingControlService.downRawX = motionEvent.getRawX();
                floatingControlService.downRawY = motionEvent.getRawY();
                WindowManager.LayoutParams layoutParams = floatingControlService.layoutParams;
                // Without layout params the drag starts from 0,0.
                floatingControlService.startX = layoutParams != null ? layoutParams.x : 0;
                floatingControlService.startY = layoutParams != null ? layoutParams.y : 0;
                // Cleared on each new DOWN so that a fresh gesture counts as a possible tap until
                // the slop is exceeded.
                floatingControlService.dragging = false;
                return false;
            }
            // Marks the touch as not owned, so its later MOVE and UP events return false at once.
            floatingControlService.downRawX = -1.0f;
            return false;
        } else if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            if (floatingControlService.downRawX < 0.0f) {
                return false;
            }
            // This also covers CANCEL; a cancel without a drag does not toggle the panel.
            boolean wasDragging = floatingControlService.dragging;
            floatingControlService.dragging = false;
            floatingControlService.downRawX = -1.0f;
            if (wasDragging) {
                WindowManager.LayoutParams endParams = floatingControlService.layoutParams;
                if (endParams == null) {
                    return true;
                }
                float f = endParams.x;
                int width = endParams.width;
                int screenWidth = floatingControlService.screenWidth;
                // Snap to the nearer side: 0 = left edge, 1 = right edge
                int edge = (f + (width / 2.0f) >= ((float) screenWidth) / 2.0f ? 1 : 0) | 0;
                int rightX = screenWidth - width;
                endParams.x = edge != 0 && rightX >= 0 ? rightX : 0;
                int y = endParams.y;
                int screenHeight = floatingControlService.screenHeight;
                // maxY is floored at 0 so that the lower bound passed to k_2.o never exceeds the
                // upper one when the window is taller than the screen.
                int maxY = screenHeight - endParams.height;
                if (maxY < 0) {
                    maxY = 0;
                }
                endParams.y = k_2.o(y, 0, maxY);
                // The final position is copied into the service's ballX and ballY.
                floatingControlService.ballX = endParams.x;
                floatingControlService.ballY = endParams.y;
                // A failing layout update is caught and passed to z.c_2.n, so the gesture still
                // ends and the position below is still saved.
                try {
                    ViewManager viewManager = floatingControlService.windowManager;
                    if (viewManager != null) {
                        viewManager.updateViewLayout(floatingControlService.overlayView, endParams);
                    }
                } catch (Throwable e) {
                    z.c_2.n(e);
                }
                // The range is floored at 1 to avoid dividing by zero when the window is as tall
                // as the screen or taller.
                int range = floatingControlService.screenHeight - endParams.height;
                if (range < 1) {
                    range = 1;
                }
                // Only the side and a vertical percentage are stored, and any old x percentage is
                // removed. Example: with a screen 2000 high, a window 120 high and y 940, the
                // range is 1880, so 940 / 1880 * 100 = 50 is passed to D3.a.P for ball_y_percent.
                floatingControlService.getSharedPreferences("pm2_float", 0).edit().putInt("ball_edge", edge).putInt("ball_y_percent", D3.a.P((float) endParams.y / range * 100)).remove("ball_x_percent").apply();
                return true;
            }
            if (actionMasked == MotionEvent.ACTION_UP) {
                floatingControlService.toggleExpanded();
            }
            return true;
        } else if (actionMasked != MotionEvent.ACTION_MOVE || floatingControlService.downRawX < 0.0f) {
            return false;
        } else {
            float rawX = motionEvent.getRawX() - floatingControlService.downRawX;
            float rawY = motionEvent.getRawY() - floatingControlService.downRawY;
            // The slop is measured as |dx| + |dy|: with dx 5, dy 4 and a slop of 8, the sum 9
            // exceeds it and dragging starts; until then each MOVE returns false.
            if (!floatingControlService.dragging && Math.abs(rawY) + Math.abs(rawX) > ((Number) floatingControlService.touchSlop.getValue()).intValue()) {
                floatingControlService.dragging = true;
            }
            if (!floatingControlService.dragging) {
                return false;
            }
            int startX = floatingControlService.startX;
            int startY = floatingControlService.startY;
            WindowManager.LayoutParams moveParams = floatingControlService.layoutParams;
            if (moveParams == null) {
                return true;
            }
            int maxX = floatingControlService.screenWidth - moveParams.width;
            // The offset is added to the position captured at DOWN, not to the current one, so
            // each move places the window absolutely and no error builds up across moves; maxX is
            // floored at 0 in the same way as maxY.
            moveParams.x = k_2.o(startX + D3.a.P(rawX), 0, maxX < 0 ? 0 : maxX);
            int maxY = floatingControlService.screenHeight - moveParams.height;
            moveParams.y = k_2.o(startY + D3.a.P(rawY), 0, maxY < 0 ? 0 : maxY);
            floatingControlService.ballX = moveParams.x;
            floatingControlService.ballY = moveParams.y;
            try {
                ViewManager viewManager = floatingControlService.windowManager;
                if (viewManager != null) {
                    viewManager.updateViewLayout(floatingControlService.overlayView, moveParams);
                }
                // Every dragging MOVE returns true, even when the layout update throws.
                return true;
            } catch (Throwable e) {
                z.c_2.n(e);
                return true;
            }
        }
    }
}
