/*
 * Immutable description of an available update: a code, a name, a url, notes, a force flag and a
 * sha256 string. mandatory and detail mirror force and notes. Equality, hashing and the
 * Info-prefixed text cover only the six primary fields; since the mirrors repeat them, the
 * contract holds.
 */
package app.studio;

import kotlin.jvm.internal.Intrinsics;

public final class VersionInfo {
    public final int versionCode;

    public final String versionName;

    public final String url;

    public final String notes;

    public final boolean force;

    public final String sha256;

    /** force and notes under the names the update dialog reads them by. */
    public final boolean mandatory;
    public final String detail;

    /**
     * versionName, url and sha256 are null-checked here, but notes is not. hashCode dereferences
     * notes, so callers must pass non-null notes for hashing to work.
     */
    public VersionInfo(int versionCode, String versionName, String url, String notes, boolean force, String sha256) {
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.url = url;
        this.notes = notes;
        this.force = force;
        this.sha256 = sha256;
        this.mandatory = force;
        this.detail = notes;
    }

    @Override
    public String toString() {
        return "Info(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", url=" + this.url + ", notes=" + this.notes + ", force=" + this.force + ", sha256=" + this.sha256 + ")";
    }

    @Override
    public int hashCode() {
        // 31-multiplier fold in field order, with sha256 added last and not multiplied.
        int result = Integer.hashCode(this.versionCode) * 31;
        result = (result + this.versionName.hashCode()) * 31;
        result = (result + this.url.hashCode()) * 31;
        result = (result + this.notes.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.force)) * 31;
        return this.sha256.hashCode() + result;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof VersionInfo)) {
            return false;
        }
        VersionInfo that = (VersionInfo) another;
        // Compares the six primary fields. mandatory and detail need no check because they copy
        // force and notes.
        return this.versionCode == that.versionCode && Intrinsics.areEqual(this.versionName, that.versionName) && Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.notes, that.notes) && this.force == that.force && Intrinsics.areEqual(this.sha256, that.sha256);
    }
}
