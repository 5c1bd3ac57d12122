/*
 * Immutable readiness summary for a product's scripts: ready and total counts of versions and of
 * segments, plus the first ready version's name. ready and total copy readySegments and
 * totalSegments. equals, hashCode and toString use only the five constructor fields.
 */
package app.studio;

import app.hash.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ProductScriptStatus {
    public final String firstReadyVersion;
    public final int readySegments;
    public final int readyVersions;
    public final int totalSegments;
    public final int totalVersions;
    /** The ready and total segment counts under the names the preflight reads them by. */
    public final int ready;
    public final int total;

    public ProductScriptStatus(int readyVersions, int totalVersions, int readySegments, int totalSegments, String firstReadyVersion) {
        // firstReadyVersion must be non-null, because hashCode calls its hashCode directly.
        Intrinsics.checkNotNullParameter(firstReadyVersion, "firstReadyVersion");
        this.readyVersions = readyVersions;
        this.totalVersions = totalVersions;
        this.readySegments = readySegments;
        this.totalSegments = totalSegments;
        this.firstReadyVersion = firstReadyVersion;
        this.ready = readySegments;
        this.total = totalSegments;
    }

    /**
     * Compares the four counts and then the version string. ready and total always follow
     * readySegments and totalSegments, so they need no check of their own.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductScriptStatus)) {
            return false;
        }
        ProductScriptStatus productScriptStatus = (ProductScriptStatus) obj;
        if (this.readyVersions != productScriptStatus.readyVersions) {
            return false;
        }
        if (this.totalVersions != productScriptStatus.totalVersions) {
            return false;
        }
        if (this.readySegments != productScriptStatus.readySegments) {
            return false;
        }
        if (this.totalSegments != productScriptStatus.totalSegments) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstReadyVersion, productScriptStatus.firstReadyVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from readyVersions' hash times 31. It then folds in totalVersions, readySegments
        // and totalSegments with multiplier 31, and adds firstReadyVersion's hash last, following
        // the field order that equals uses.
        return this.firstReadyVersion.hashCode() + HashUtil.combineInt(this.totalSegments, HashUtil.combineInt(this.readySegments, HashUtil.combineInt(this.totalVersions, Integer.hashCode(this.readyVersions) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductScriptStatus(readyVersions=");
        sb.append(this.readyVersions);
        sb.append(", totalVersions=");
        sb.append(this.totalVersions);
        sb.append(", readySegments=");
        sb.append(this.readySegments);
        sb.append(", totalSegments=");
        sb.append(this.totalSegments);
        sb.append(", firstReadyVersion=");
        return HashUtil.appendTail(sb, this.firstReadyVersion, ")");
    }
}
