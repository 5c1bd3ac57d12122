/*
 * Reports an UpdateChecker failure: kind 0 shows a download failure through setStatus, and any
 * other kind records the check time and writes a check-failure text that does not block the user
 * into initialStatus. A null exception message is replaced by a fixed network-error text in both
 * cases.
 */
package app.studio;

import android.os.Handler;

import C0.u0_2;

public final class ErrorReportRunnable implements Runnable {
    public final int kind;
    public final Throwable error;

    public ErrorReportRunnable(int kind, Throwable error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Throwable error = this.error;
                Handler handler = UpdateChecker.mainHandler;
                String message = error.getMessage();
                if (message == null) {
                    message = "网络异常";
                }
                UpdateChecker.setStatus("下载失败：" + message);
                return;
            default:
                Throwable error2 = this.error;
                Handler handler2 = UpdateChecker.mainHandler;
                // The check time is stamped in wall-clock milliseconds even though the check
                // failed.
                UpdateChecker.lastCheckTime.setValue(Long.valueOf(System.currentTimeMillis()));
                String message2 = error2.getMessage();
                if (message2 == null) {
                    message2 = "网络异常";
                }
                u0_2 stateHolder = UpdateChecker.initialStatus;
                stateHolder.setValue("检查失败（不拦人）：" + message2);
                return;
        }
    }
}
