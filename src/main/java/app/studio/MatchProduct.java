/*
 * An immutable record of a matched product: name, link number, price text, and whether the price
 * is confirmed. Each is also exposed under a second field name set from the same argument.
 * Equality, hashing and toString use only the four primary fields, which stays consistent because
 * each second name always holds its source's value. The constructor rejects a null name through
 * Kotlin's check, while linkNo and price may be null.
 */
package app.studio;

import common.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class MatchProduct {
    public final String name;
    public final String linkNo;
    public final String price;
    public final boolean confirmed;
    // The same values under the names the picture-matching card reads: its title, detail and extra
    // line parts, and whether the price is confirmed.
    public final String title;
    public final String detail;
    public final String extra;
    public final boolean priceConfirmed;

    public MatchProduct(String name, String linkNo, String price, boolean confirmed) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.linkNo = linkNo;
        this.price = price;
        this.confirmed = confirmed;
        this.title = name;
        this.detail = linkNo;
        this.extra = price;
        this.priceConfirmed = confirmed;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MatchProduct)) return false;
        MatchProduct that = (MatchProduct) other;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(linkNo, that.linkNo)) return false;
        if (!Intrinsics.areEqual(price, that.price)) return false;
        return confirmed == that.confirmed;
    }

    public int hashCode() {
        // name is hashed directly, so it must not be null, which the constructor guarantees.
        int result = HashUtil.hashString(HashUtil.hashString(name.hashCode() * 31, 31, linkNo), 31, price);
        return Boolean.hashCode(confirmed) + result;
    }

    public String toString() {
        return "MatchProduct(name=" + name + ", linkNo=" + linkNo + ", price=" + price
                + ", confirmed=" + confirmed + ")";
    }
}
