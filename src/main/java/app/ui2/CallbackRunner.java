/*
 * Wraps a no-argument callback and, by a fixed mode, runs it and returns the m3.m_2.a value,
 * Boolean.TRUE, or the callback's numeric result clamped to [0, 1]. Modes 1 and 3 tolerate a null
 * source, and every other mode calls it directly.
 */
package app.ui2;

public final class CallbackRunner implements A3.a {
    /**
     * Set once at construction: 0 to 9 return m3.m_2.a, 10 and 11 return Boolean.TRUE, and any
     * other value, including negatives, takes the clamping branch.
     */
    public final int mode;

    public final A3.a source;

    public CallbackRunner(A3.a source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.source.a();
                return m3.m_2.a;
            case 1:
                A3.a function0 = this.source;
                // A null source in any mode other than 1 or 3 throws NullPointerException when a()
                // runs.
                if (function0 != null) {
                    function0.a();
                }
                return m3.m_2.a;
            case 2:
                this.source.a();
                return m3.m_2.a;
            case 3:
                A3.a function02 = this.source;
                if (function02 != null) {
                    function02.a();
                }
                return m3.m_2.a;
            case 4:
                this.source.a();
                return m3.m_2.a;
            case 5:
                this.source.a();
                return m3.m_2.a;
            case 6:
                this.source.a();
                return m3.m_2.a;
            case 7:
                this.source.a();
                return m3.m_2.a;
            case 8:
                this.source.a();
                return m3.m_2.a;
            case 9:
                this.source.a();
                return m3.m_2.a;
            case 10:
                this.source.a();
                return Boolean.TRUE;
            case 11:
                this.source.a();
                return Boolean.TRUE;
            default:
                // Clamp the supplied value to the range [0, 1].
                float floatValue = ((Number) this.source.a()).floatValue();
                // For example 1.7 becomes 1.0 and -0.3 becomes 0.0, while NaN fails both
                // comparisons and comes back unchanged.
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                return Float.valueOf(floatValue > 1.0f ? 1.0f : floatValue);
        }
    }
}
