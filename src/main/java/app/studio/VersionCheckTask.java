/*
 * Runnable that carries the outcome of one version check. When run, it records the check time and
 * a status line in UpdateChecker. It then either publishes a VersionInfo as the pending update, or
 * clears the pending update and the message.
 */
package app.studio;

import android.os.Handler;

import kotlin.text.StringsKt;

public final class VersionCheckTask implements Runnable {
    public final boolean hasUpdate;
    public final String versionName;
    public final int versionCode;
    public final String url;
    public final int altVersionCode;
    public final String notes;
    public final boolean force;
    public final String sha256;

    public VersionCheckTask(boolean hasUpdate, String versionName, int versionCode, String url,
            int altVersionCode, String notes, boolean force, String sha256) {
        this.hasUpdate = hasUpdate;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.url = url;
        this.altVersionCode = altVersionCode;
        this.notes = notes;
        this.force = force;
        this.sha256 = sha256;
    }

    @Override
    public final void run() {
        Handler handler = UpdateChecker.mainHandler;
        Long checkedAt = System.currentTimeMillis();
        UpdateChecker.lastCheckAt.setValue(checkedAt);
        // The status shows versionCode only, even when altVersionCode is higher.
        String status = hasUpdate
                ? "发现新版 " + versionName + "（" + versionCode + "）"
                : "已是最新（本机 192 / 云端 " + versionCode + "）";
        UpdateChecker.statusText.setValue(status);
        // An update with a blank url is treated like no update, so pendingUpdate is cleared.
        if (hasUpdate && !StringsKt.isBlank(url)) {
            // The larger code wins: versionCode 200 with altVersionCode 205 publishes 205.
            int code = Math.max(versionCode, altVersionCode);
            VersionInfo info = new VersionInfo(code, versionName, url, notes, force, sha256);
            UpdateChecker.pendingUpdate.setValue(info);
            // Returning here leaves the message untouched.
            return;
        }
        // 无可用更新：清空待更新信息
        UpdateChecker.pendingUpdate.setValue(null);
        UpdateChecker.setMessage("");
    }
}
