// Stand-in name for androidx.core.os.LocaleListPlatformWrapper: a = the platform LocaleList.
package compat;

import android.os.LocaleList;

/** A platform LocaleList; two wrappers are equal when their lists are. */
public class d_2 {
    public final LocaleList a;

    public d_2(LocaleList list) {
        this.a = list;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && a.equals(((d_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
