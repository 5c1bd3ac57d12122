package app.studio;

public final class ProgressUpdater implements Runnable {
    public final int total;
    public final int done;
    public final int failed;
    public final int retries;
    public final String message;

    public ProgressUpdater(int total, int done, int failed, int retries, String message) {
        this.total = total;
        this.done = done;
        this.failed = failed;
        this.retries = retries;
        this.message = message;
    }

    @Override
    public final void run() {
        FailureNotifier.totalCount.h(this.total);
        FailureNotifier.doneCount.h(this.done);
        FailureNotifier.failedCount.h(this.failed);
        // The active count is read when this runs, not when the updater was created.
        FailureNotifier.activeCount.h(FailureNotifier.active.get());
        FailureNotifier.retryCount.h(this.retries);
        FailureNotifier.statusMessage.setValue(this.message);
        // Integer division rounds down, e.g. 2 done of 3 gives 66. A total of 0 or less gives 0
        // and avoids dividing by zero.
        FailureNotifier.donePercent.h(this.total <= 0 ? 0 : (this.done * 100) / this.total);
        FailureNotifier.failedPercent.h(this.total <= 0 ? 0 : (this.failed * 100) / this.total);
    }
}
