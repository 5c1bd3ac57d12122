/*
 * Immutable product record with fourteen primary fields, plus alias fields that copy some of them
 * for other readers. The defaulting constructor fills trailing fields from mask bits, and copy
 * builds an edited instance from an existing one. findLocalId picks a numeric identifier from the
 * link number or the local id. equals, hashCode and toString use only the primary fields; because
 * the aliases are derived from them, the equality contract still holds.
 */
package app.studio;

import kotlin.collections.CollectionsKt;
import app.util.CollectionHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProductItem {
    public final String localId;
    public final String name;
    public final String linkNo;
    public final String price;
    public final String listPrice;
    public final String salePrice;
    public final boolean confirmed;
    public final boolean enabled;
    public final int ordinal;
    public final String brand;
    public final String category;
    public final String sold;
    public final String spec;
    public final String source;
    /** The name under the other name the screens and sync tasks read it by. */
    public final String productName;
    /** The fields under the names the screens read them by: the local id (id), the link number, the sold count, the spec (the edit sheet's details) and the price (its notes field). */
    public final String id, linkNumber, soldCount, details, notes;

    public ProductItem(String localId, String name, String linkNo,
                       String price, String listPrice, String salePrice,
                       boolean confirmed, boolean enabled, int ordinal,
                       String brand, String category, String sold,
                       String spec, String source) {
        // Each alias is assigned from the same parameter as its primary field, so it always
        // mirrors that field: notes holds price and details holds spec.
        this.localId = localId;
        this.name = name;
        this.productName = name;
        this.id = localId;
        this.linkNumber = linkNo;
        this.soldCount = sold;
        this.details = spec;
        this.notes = price;
        this.linkNo = linkNo;
        this.price = price;
        this.listPrice = listPrice;
        this.salePrice = salePrice;
        this.confirmed = confirmed;
        this.enabled = enabled;
        this.ordinal = ordinal;
        this.brand = brand;
        this.category = category;
        this.sold = sold;
        this.spec = spec;
        this.source = source;
    }

    /** mask 中置位的参数取默认值；listPrice 与 salePrice 固定为空串。 */
    public ProductItem(String localId, String name, String linkNo, String price,
                       boolean confirmed, boolean enabled, int ordinal,
                       String brand, String category, String sold,
                       String spec, String source, int mask) {
        // Only bits 0x80 to 0x2000 are read, so localId, name, linkNo, price and confirmed pass
        // through as given. For example, mask 0x2080 keeps the other values but sets enabled to
        // true and source to cloud.
        this(localId, name, linkNo, price, "", "", confirmed,
                (mask & 0x80) != 0 ? true : enabled,
                (mask & 0x100) != 0 ? 0 : ordinal,
                (mask & 0x200) != 0 ? "" : brand,
                (mask & 0x400) != 0 ? "" : category,
                (mask & 0x800) != 0 ? "" : sold,
                (mask & 0x1000) != 0 ? "" : spec,
                (mask & 0x2000) != 0 ? "cloud" : source);
    }

    /** 取 linkNo、localId 中第一个去除首尾空白后为纯数字的值，都不是则返回空串。 */
    public final String findLocalId() {
        // linkNo is tried before localId, so a numeric link number wins.
        Iterable<String> candidates = CollectionHelper.listOf(linkNo, localId);
        // Capacity comes from the candidate count, falling back to 10 when the iterable has no
        // known size.
        ArrayList<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(candidates, 10));
        for (String c : candidates) {
            trimmed.add(StringsKt.trim(c).toString());
        }
        for (String c : trimmed) {
            // Each char is tested with Character.isDigit, which also accepts non-ASCII decimal
            // digits. For example, linkNo " 123 " returns 123; linkNo A1 with localId 42 returns
            // 42; two blank values return the empty string.
            if (!c.isEmpty() && c.chars().allMatch(Character::isDigit)) return c;
        }
        return "";
    }

    /** The key a product is listed and selected by: its local id. */
    public final String key() {
        return localId;
    }

    /** 判断名称中是否含"直播福袋" */
    public final boolean isLuckyBag() {
        // The match is case-sensitive because ignoreCase is false.
        return StringsKt.contains(name, "直播福袋", false);
    }

    /** 按字段覆盖生成新实例；mask 中置位的字段保留原值，未保留时 confirmed 置为 true。 */
    public static ProductItem copy(ProductItem item,
            String nameNew, String priceNew, boolean enabledNew,
            String soldNew, String sourceNew, int mask) {
        // localId, linkNo, listPrice, salePrice, ordinal, brand, category and spec are always
        // carried over. With mask 0x0A, name and price are kept, confirmed becomes true, and
        // enabled, sold and source come from the arguments.
        return new ProductItem(
                item.localId,
                (mask & 2) != 0 ? item.name : nameNew,
                item.linkNo,
                (mask & 8) != 0 ? item.price : priceNew,
                item.listPrice, item.salePrice,
                (mask & 0x40) != 0 ? item.confirmed : true,
                (mask & 0x80) != 0 ? item.enabled : enabledNew,
                item.ordinal,
                item.brand, item.category,
                (mask & 0x800) != 0 ? item.sold : soldNew,
                item.spec,
                (mask & 0x2000) != 0 ? item.source : sourceNew);
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof ProductItem)) {
            return false;
        }
        ProductItem that = (ProductItem) another;
        // Compares the primary fields one by one with null-safe Intrinsics.areEqual; alias fields
        // are skipped because they repeat primary values.
        return Intrinsics.areEqual(this.localId, that.localId) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.linkNo, that.linkNo) && Intrinsics.areEqual(this.price, that.price) && Intrinsics.areEqual(this.listPrice, that.listPrice) && Intrinsics.areEqual(this.salePrice, that.salePrice) && this.confirmed == that.confirmed && this.enabled == that.enabled && this.ordinal == that.ordinal && Intrinsics.areEqual(this.brand, that.brand) && Intrinsics.areEqual(this.category, that.category) && Intrinsics.areEqual(this.sold, that.sold) && Intrinsics.areEqual(this.spec, that.spec) && Intrinsics.areEqual(this.source, that.source);
    }

    @Override
    public final int hashCode() {
        // 31-multiplier fold in declaration order. Every string field is dereferenced, so all of
        // them must be non-null for hashing.
        int result = localId.hashCode() * 31;
        result = (result + name.hashCode()) * 31;
        result = (result + linkNo.hashCode()) * 31;
        result = (result + price.hashCode()) * 31;
        result = (result + listPrice.hashCode()) * 31;
        result = (result + salePrice.hashCode()) * 31;
        result = (result + Boolean.hashCode(confirmed)) * 31;
        result = (result + Boolean.hashCode(enabled)) * 31;
        result = (result + Integer.hashCode(ordinal)) * 31;
        result = (result + brand.hashCode()) * 31;
        result = (result + category.hashCode()) * 31;
        result = (result + sold.hashCode()) * 31;
        result = (result + spec.hashCode()) * 31;
        return source.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints only the primary fields, in declaration order.
        return "ProductItem(localId=" + localId + ", name=" + name + ", linkNo=" + linkNo + ", price=" + price + ", listPrice=" + listPrice + ", salePrice=" + salePrice + ", confirmed=" + confirmed + ", enabled=" + enabled + ", ordinal=" + ordinal + ", brand=" + brand + ", category=" + category + ", sold=" + sold + ", spec=" + spec + ", source=" + source + ")";
    }
}
