/*
 * The static initializer sets ZERO to 0 and, on SDK 30 or higher, calls d_2.c with 30, 31, 33 and
 * 1000000 in that order. All four checks use the same threshold.
 */
package compat;

import android.os.Build;

import C.d_2;

public abstract class VersionGate {
    public static final int ZERO;

    static {
        ZERO = 0;
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 30) {
            d_2.c(30);
        }
        if (sdkVersion >= 30) {
            d_2.c(31);
        }
        if (sdkVersion >= 30) {
            d_2.c(33);
        }
        if (sdkVersion >= 30) {
            d_2.c(1000000);
        }
    }
}
