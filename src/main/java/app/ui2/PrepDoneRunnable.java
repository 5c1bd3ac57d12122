package app.ui2;

/**
 * The end of ParallelLoader's run, on the main thread: the summary and the app's status line say
 * how many scripts were written (and how many failed), and the preflight runs again over the
 * states (in BroadcastController.updateProductStatus's order) to show what is ready now.
 */
public final class PrepDoneRunnable implements Runnable {
    public final B3.s_2 written;
    public final B3.s_2 failed;
    public final C0.j0_2 index, loading, progress, ready, total, missing, summary, missingText, status;

    public PrepDoneRunnable(B3.s_2 written, B3.s_2 failed, C0.j0_2 index, C0.j0_2 loading, C0.j0_2 progress,
            C0.j0_2 ready, C0.j0_2 total, C0.j0_2 missing, C0.j0_2 summary, C0.j0_2 missingText, C0.j0_2 status) {
        this.written = written;
        this.failed = failed;
        this.index = index;
        this.loading = loading;
        this.progress = progress;
        this.ready = ready;
        this.total = total;
        this.missing = missing;
        this.summary = summary;
        this.missingText = missingText;
        this.status = status;
    }

    @Override
    public final void run() {
        String text = "已生成 " + written.K + " 个话术" + (failed.K > 0 ? "，" + failed.K + " 个失败" : "");
        loading.setValue(Boolean.FALSE);
        status.setValue(text);
        BroadcastController.updateProductStatus(index, loading, progress, ready, total, missing, summary, missingText);
        // The preflight's own line says what is ready; the outcome of this run stays in the missing line
        // until the preflight answers.
        missingText.setValue(text);
    }
}
