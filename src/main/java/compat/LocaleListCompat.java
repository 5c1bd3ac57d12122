/*
 * Wraps a d_2 value for comparison and printing. equals compares the wrapped objects with
 * d_2.equals, and hashCode and toString both use the wrapped object's field a. The static block
 * builds an empty LocaleList and keeps no reference to it.
 */
package compat;

import android.os.LocaleList;

import compat.d_2;

import java.util.Locale;

public final class LocaleListCompat {
    public final d_2 wrapped;

    static {
        new LocaleList(new Locale[0]);
    }

    public LocaleListCompat(d_2 wrapper) {
        this.wrapped = wrapper;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LocaleListCompat) {
            d_2 otherWrapper = ((LocaleListCompat) other).wrapped;
            if (this.wrapped.equals(otherWrapper)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.a.hashCode();
    }

    @Override
    public final String toString() {
        return this.wrapped.a.toString();
    }
}
