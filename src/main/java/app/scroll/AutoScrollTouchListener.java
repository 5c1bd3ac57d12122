/*
 * Scrolls a list automatically while a finger rests near its edges. On DOWN and MOVE the listener
 * turns the touch position into a per-axis speed that grows as the finger nears an edge and stores
 * it in the shared ScrollState. When the list can still move vertically, it starts a reusable
 * scroller task, delayed by the tap timeout on the first start within a touch. UP and CANCEL call
 * advanceScroll to record when the run stopped. Every path returns false, so the list still gets
 * its normal touch handling.
 */
package app.scroll;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import m.z_2;

public final class AutoScrollTouchListener implements View.OnTouchListener {
    public final ScrollState state = new ScrollState();
    public final z_2 listView;
    public final ListView targetView;
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    public final float[] edgeRatio = {0.0f, 0.0f};
    public final float[] edgeMax = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] accelerationRate = {0.0f, 0.0f};
    public final float[] minVelocity = {0.0f, 0.0f};
    public final float[] maxVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final int edgeMode;
    public final int tapDelay;
    public boolean enabled;
    public boolean touching;
    public boolean scrolling;
    public boolean runActive;
    public boolean pendingRun;
    public app.util.DispatchTask scroller;
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();

    public AutoScrollTouchListener(z_2 group) {
        state.startTime = Long.MIN_VALUE;
        state.stopTime = -1L;
        state.delayTime = 0L;
        targetView = group;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Speeds are in pixels per millisecond: at density 2, 1575 dp per second becomes 3150
        // pixels per second, so maxSpeed is 3.15, and the 315 dp floor below gives 0.63.
        float maxSpeed = (int) (1575.0f * density + 0.5f) / 1000.0f;
        maxVelocity[0] = maxSpeed;
        maxVelocity[1] = maxSpeed;
        float minSpeed = (int) (density * 315.0f + 0.5f) / 1000.0f;
        minVelocity[0] = minSpeed;
        minVelocity[1] = minSpeed;
        edgeMode = 1;
        edgeMax[0] = Float.MAX_VALUE;
        edgeMax[1] = Float.MAX_VALUE;
        // The edge zone is 20% of the view's size on each axis, with no pixel cap because edgeMax
        // is Float.MAX_VALUE.
        edgeRatio[0] = 0.2f;
        edgeRatio[1] = 0.2f;
        // The base speed is 0.001 of the target view's size on each axis, for example 1.0 for a
        // list 1000 pixels tall, before interpolation and clamping.
        accelerationRate[0] = 0.001f;
        accelerationRate[1] = 0.001f;
        tapDelay = tapTimeout;
        state.rampUpDuration = 500;
        state.rampDownDuration = 500;
        listView = group;
    }

    public static float clamp(float value, float min, float max) {
        return (value > max) ? max : (value < min) ? min : value;
    }

    /**
     * Returns how deep a position lies inside the edge zone, as a fraction from 0 to 1. In modes 0
     * and 1, a position of 10 with a threshold of 40 gives 1 - 10/40 = 0.75. A negative position,
     * beyond the edge, gives 1 only in mode 1 while a run is active, and 0 otherwise. Mode 2
     * counts only positions outside the view, and the fraction grows with their distance.
     */
    public final float computeEdgeFraction(float position, float threshold) {
        int mode = edgeMode;
        if (threshold == 0.0f) {
            return 0.0f;
        }
        if (mode != 0 && mode != 1) {
            if (mode == 2 && position < 0.0f) {
                return position / -threshold;
            }
            return 0.0f;
        }
        if (position < threshold) {
            if (position >= 0.0f) {
                return 1.0f - position / threshold;
            }
            if (runActive && mode == 1) {
                return 1.0f;
            }
        }
        return 0.0f;
    }

    public final boolean canScrollFurther() {
        // Sign of the vertical speed. For a speed of 0 the division gives NaN, which casts to 0,
        // so the method returns false. The horizontal speed does not affect the result.
        int direction = (int) (state.relativeY / Math.abs(state.relativeY));
        Math.abs(state.relativeX);
        if (direction != 0) {
            int count = listView.getCount();
            if (count == 0) {
                return false;
            }
            int childCount = listView.getChildCount();
            int first = listView.getFirstVisiblePosition();
            if (direction > 0) {
                int last = first + childCount;
                // Scrolling down is possible while items lie past the last visible child, or while
                // that child's bottom extends below the list.
                if (last < count || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()) {
                    return true;
                }
            } else if (direction < 0 && (first > 0 || listView.getChildAt(0).getTop() < 0)) {
                return true;
            }
        }
        return false;
    }

    public final void advanceScroll() {
        // While a run is still pending, stopping only clears runActive and leaves the timing
        // untouched.
        if (pendingRun) {
            runActive = false;
            return;
        }
        long now = AnimationUtils.currentAnimationTimeMillis();
        // The elapsed run time, limited to [0, rampDownDuration], becomes the length of the
        // ramp-down phase.
        state.currentDuration = (int) (now - state.startTime);
        int total = state.rampDownDuration;
        if (state.currentDuration > total) {
            state.currentDuration = total;
        } else if (state.currentDuration < 0) {
            state.currentDuration = 0;
        }
        // The weight is computed before stopTime is updated, so it uses the previous stop time.
        // Example: with no earlier stop, 200 ms into a 500 ms ramp-up it is 0.5 * 0.4 = 0.2.
        state.blendWeight = state.interpolate(now);
        state.stopTime = now;
    }

    public final float computeScrollDelta(float relative, float edgeSize, float windowSize, int axis) {
        float threshold = clamp(edgeRatio[axis] * edgeSize, 0.0f, edgeMax[axis]);
        float mainFraction = computeEdgeFraction(relative, threshold);
        // The near-end fraction minus the near-start fraction is positive near the bottom or right
        // edge and negative near the top or left. Example: for a view 400 tall with a threshold of
        // 80, y 380 gives an end fraction of 0.75 and a start fraction of 0, so 0.75, which
        // AccelerateInterpolator squares to 0.5625.
        float splitFraction = computeEdgeFraction(edgeSize - relative, threshold) - mainFraction;
        float interpolated = 0.0f;
        if (splitFraction < 0.0f) {
            interpolated = -interpolator.getInterpolation(-splitFraction);
            interpolated = clamp(interpolated, -1.0f, 1.0f);
        } else if (splitFraction > 0.0f) {
            interpolated = interpolator.getInterpolation(splitFraction);
            interpolated = clamp(interpolated, -1.0f, 1.0f);
        }
        if (interpolated == 0.0f) {
            return 0.0f;
        }
        float rate = accelerationRate[axis];
        float minV = minVelocity[axis];
        float maxV = maxVelocity[axis];
        // The interpolated fraction is multiplied by rate * windowSize and its magnitude clamped
        // to [minV, maxV], so any nonzero result moves at least minV.
        float velocity = rate * windowSize;
        if (interpolated > 0.0f) {
            return clamp(interpolated * velocity, minV, maxV);
        }
        return -clamp(-interpolated * velocity, minV, maxV);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!enabled) {
            return false;
        }
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_UP -> {
                advanceScroll();
                return false;
            }
            case MotionEvent.ACTION_DOWN -> {
                // A new touch clears scrolling so that the first start within this touch can wait
                // for the tap timeout.
                touching = true;
                scrolling = false;
            }
            case MotionEvent.ACTION_CANCEL -> {
                advanceScroll();
                return false;
            }
            case MotionEvent.ACTION_MOVE -> {
            }
            default -> {
                return false;
            }
        }
        // Axis 0 is horizontal and axis 1 vertical; positions are measured in the touched view,
        // while speeds scale with the target view.
        final float nx = computeScrollDelta(event.getX(), view.getWidth(), targetView.getWidth(), 0);
        final float ny = computeScrollDelta(event.getY(), view.getHeight(), targetView.getHeight(), 1);
        state.relativeX = nx;
        state.relativeY = ny;
        // runActive stops a second start from being posted while a run is under way; the scroller
        // is built once and then reused.
        if (!runActive && canScrollFurther()) {
            if (scroller == null) {
                scroller = new app.util.DispatchTask(7, this);
            }
            runActive = true;
            
            pendingRun = true;
            // The start is delayed only on the first start within a touch and only when a tap
            // delay exists; otherwise the task runs at once on this thread.
            final Boolean canScroll = !scrolling && tapDelay > 0;
            if (canScroll) {
                targetView.postOnAnimationDelayed(scroller, tapDelay);
            } else {
                scroller.run();
            }
            scrolling = true;
        }

        return false;
    }
}
