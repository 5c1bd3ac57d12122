package app.autopilot;

/** Vibration patterns: an alert buzzes three times. */
public final class Vibrations {
    /** Off/on durations in ms for VibrationEffect.createWaveform. */
    public static final long[] alertPattern = {0L, 400L, 200L, 400L, 200L, 400L};

    private Vibrations() {
    }
}
