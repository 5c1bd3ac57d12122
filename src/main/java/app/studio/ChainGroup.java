/*
 * Immutable value for a chain of stores with its total and active store counts, compared, hashed
 * and printed by all four fields.
 */
package app.studio;

import formatting.TextFormatter;
import helpers.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ChainGroup {
    public final String id;
    public final String name;
    public final int storeCount;
    public final int activeCount;

    /**
     * The two counts come first and id and name after them, unlike the field order, so callers
     * must pass arguments in this order.
     */
    public ChainGroup(int storeCount, int activeCount, String id, String name) {
        this.id = id;
        this.name = name;
        this.storeCount = storeCount;
        this.activeCount = activeCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChainGroup)) {
            return false;
        }
        ChainGroup chainGroup = (ChainGroup) obj;
        return Intrinsics.areEqual(this.id, chainGroup.id) && Intrinsics.areEqual(this.name, chainGroup.name) && this.storeCount == chainGroup.storeCount && this.activeCount == chainGroup.activeCount;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id, mixes name and then storeCount, and adds the hash of
        // activeCount last; id must be non-null because it is dereferenced.
        return Integer.hashCode(this.activeCount) + HashUtil.mixInt(this.storeCount, HashUtil.mixString(this.id.hashCode() * 31, 31, this.name), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChainGroup(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", storeCount=");
        sb.append(this.storeCount);
        sb.append(", activeCount=");
        // TextFormatter.finish receives activeCount and the closing parenthesis to end the string.
        return TextFormatter.finish(sb, this.activeCount, ")");
    }
}
