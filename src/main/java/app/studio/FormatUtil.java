package app.studio;

import java.util.Arrays;
import java.util.Locale;

public abstract class FormatUtil {
    public static final C0.u0_2 nullValue = C0.u_2.v(null);
    public static final C0.u0_2 falseValue = C0.u_2.v(Boolean.FALSE);
    public static final C0.u0_2 hintText = C0.u_2.v("还没读官方数据：登录发放页中控台后自动读");
    public static final C0.u0_2 zeroLong = C0.u_2.v(0L);
    public static final C0.u0_2 emptyString = C0.u_2.v("");
    // The live diagnosis states under the names the console reads and writes them by: the last
    // Diagnosis read, whether it held metrics, when it was read and the last read error.
    public static final C0.u0_2 diagnosis = nullValue;
    public static final C0.u0_2 hasData = falseValue;
    public static final C0.u0_2 updatedAt = zeroLong;
    public static final C0.u0_2 errorText = emptyString;
    public static final C0.u0_2 statusText = hintText;

    /**
     * Formats a numeric value by kind: 1 cents as yuan, 2 and 4 seconds as a duration,
     * 5 a ratio as a percentage, anything else as a plain number. Non-numeric values are returned as is,
     * blank ones as a dash.
     */
    public static final String formatValue(String value, int kind) {
        Double parsed = J3.m_2.h0(value);
        if (parsed == null) {
            return J3.g_2.z0(value) ? "—" : value;
        }
        double doubleValue = parsed.doubleValue();
        if (kind == 1) {
            // Example: "1234" with kind 1 gives "¥12.34".
            return "¥" + String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue / 100.0d)}, 1));
        }
        if (kind != 2 && kind != 4) {
            if (kind == 5) {
                // Example: "0.1234" with kind 5 gives "12.34%".
                return String.format(Locale.US, "%.2f%%", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue * 100)}, 1));
            }
            // Whole values drop the decimals: "3.0" gives "3", while "3.456" gives "3.46".
            return doubleValue % 1.0d == 0.0d ? String.valueOf((long) doubleValue) : String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{parsed}, 1));
        }
        // Fractions of a second are truncated, so 59.9 shows as 59. From 60 upward, leftover
        // seconds are dropped: 150 gives 2 minutes, and 3725 gives 1 hour 2 minutes.
        int seconds = (int) doubleValue;
        if (seconds < 60) {
            return seconds + "秒";
        }
        int minutes = seconds / 60;
        int hours = minutes / 60;
        if (hours > 0) {
            return hours + "时" + (minutes % 60) + "分";
        }
        return minutes + "分";
    }
}
