/*
 * Holds the timing of one auto-scroll run, shared with AutoScrollTouchListener: the per-axis
 * speeds, the start and stop times, the ramp lengths, and the weight and duration captured at stop
 * that shape the ramp-down.
 */
package app.scroll;

public final class ScrollState {
    public int rampUpDuration;
    public int rampDownDuration;
    public float relativeX;
    public float relativeY;
    public long startTime;
    public long delayTime;
    public long stopTime;
    public float blendWeight;
    public int currentDuration;


    // Ramps up to 0.5 while running; after the stop time it blends towards 1.
    public final float interpolate(long time) {
        if (time < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || time < stopTime) {
            return 0.5f * AutoScrollTouchListener.clamp((float) (time - startTime) / rampUpDuration, 0.0f, 1.0f);
        }
        // Example: a blendWeight of 0.2 with a currentDuration of 200 gives 0.8 at stopTime,
        // rising linearly to 1 after 200 ms.
        return (1.0f - blendWeight) + blendWeight * AutoScrollTouchListener.clamp((float) (time - stopTime) / currentDuration, 0.0f, 1.0f);
    }

}
