/*
 * Handles the result of one item's script-status lookup during preflight. While its index still
 * matches indexState, it adds the item's ready and total segment counts to running sums, records
 * items with nothing ready as missing, and logs the outcome. The callback that brings doneCount up
 * to the number of tasks then publishes several values into the state holders: loading off, both
 * sums, the missing list, a progress ratio and two summary texts.
 */
package app.ui2;

import android.util.Log;

import java.util.ArrayList;

import app.studio.ProductItem;
import app.studio.ProductScriptStatus;

/**
 * 预检：单个品的话术状态回调；全部返回后刷新汇总状态。
 */
public final class PreflightStatusHandler implements A3.e_2 {
    /**
     * Running sums read and written through their K field; despite its name, totalDuration adds
     * status.total segment counts, not a time. The values published at the end are whatever K
     * holds then, so other callbacks' results appear only if they write into these same objects.
     */
    public final B3.s_2 readyCount, totalDuration;
    public final ArrayList missingItems;
    public final ProductItem result;
    /**
     * Counts the callbacks that have returned. Only the one that raises it to exactly tasks.size()
     * publishes, and tasks is used for nothing but that size.
     */
    public final B3.s_2 doneCount;
    public final ArrayList tasks;
    /**
     * Holds the current run's index. A callback whose index differs changes no sum, list or
     * counter.
     */
    public final C0.j0_2 indexState;
    public final C0.j0_2 loadingState;
    public final C0.j0_2 readyCountState;
    public final C0.j0_2 totalDurationState;
    public final C0.j0_2 missingState;
    public final C0.j0_2 progressState;
    public final C0.j0_2 statusTextState;
    public final C0.j0_2 missingTextState;
    public final int index;
    public final String taskId;
    public PreflightStatusHandler(int index,
                                   B3.s_2 readyCount,
                                   B3.s_2 totalDuration,
                                   ArrayList missingItems,
                                   ProductItem result,
                                   String taskId,
                                   B3.s_2 doneCount,
                                   ArrayList tasks,
                                   C0.j0_2 indexState,
                                   C0.j0_2 loadingState,
                                   C0.j0_2 readyCountState,
                                   C0.j0_2 totalDurationState,
                                   C0.j0_2 missingState,
                                   C0.j0_2 progressState,
                                   C0.j0_2 statusTextState,
                                   C0.j0_2 missingTextState) {
        this.readyCount = readyCount;
        this.totalDuration = totalDuration;
        this.missingItems = missingItems;
        this.result = result;
        this.index = index;
        this.taskId = taskId;
        this.doneCount = doneCount;
        this.tasks = tasks;
        this.indexState = indexState;
        this.loadingState = loadingState;
        this.readyCountState = readyCountState;
        this.totalDurationState = totalDurationState;
        this.missingState = missingState;
        this.progressState = progressState;
        this.statusTextState = statusTextState;
        this.missingTextState = missingTextState;
    }

    @Override
    public final Object h(Object obj, Object error) {
        ProductScriptStatus status = (ProductScriptStatus) obj;
        String errorMsg = (String) error;
        C0.f1_2 currentIndex = indexState;
        // Stale results are dropped here, before any counting, so a late reply from an earlier run
        // never reaches doneCount for the current one.
        if (index == ((Number) currentIndex.getValue()).intValue()) {
            if (status != null) {
                // ready 段数求和;total 段数求和
                readyCount.K = readyCount.K + status.ready;
                totalDuration.K = totalDuration.K + status.total;
                // 该品没有已备好的段 → 记为缺
                if (status.ready <= 0) missingItems.add(result);
            } else {
                missingItems.add(result);
            }
            String statusSummary = status != null
                    ? status.ready + "/" + status.total
                    : "-";
            String errSummary = errorMsg == null ? "" : errorMsg;
            Log.i("Preflight", "pid=" + taskId + " status=" + statusSummary + " err=" + errSummary);
            // 任一返回即累计;最后一个完成时刷最终状态
            if (++doneCount.K == tasks.size() && index == ((Number) currentIndex.getValue()).intValue()) {
                loadingState.setValue(Boolean.FALSE);
                readyCountState.setValue(readyCount.K);
                totalDurationState.setValue(totalDuration.K);
                missingState.setValue(missingItems);
                float progress = 0f;
                // With a total of 0, progress stays 0 and the division is skipped. For example,
                // ready 6 and total 10 pass 0.6 along with the bounds 0 and 1.
                if (totalDuration.K > 0) progress = D.k_2
                        .n((float) readyCount.K
                                        / totalDuration.K, 0f, 1f);
                progressState.setValue(progress);
                String summary;
                // Three texts are possible. No segments at all gives a text built from the task
                // count; ready at or above total gives one built from the ready count; otherwise
                // both numbers appear, e.g. "话术已备好 6/10 段 · 缺的开播时边生成边补".
                if (totalDuration.K <= 0) {
                    summary = s.r_2.c(tasks.size(), "云端还没有这 ", " 个品的话术 · 开播后边生成边播，不耽误开播");
                } else if (readyCount.K >= totalDuration.K) {
                    summary = s.r_2.c(readyCount.K, "话术已备好 ", " 段 · 开播直接念");
                } else {
                    summary = "话术已备好 " + readyCount.K + "/" + totalDuration.K + " 段 · 缺的开播时边生成边补";
                }
                statusTextState.setValue(summary);
                // The missing text is empty when every item had something ready; otherwise it is
                // built from the missing count.
                String missingSummary = missingItems.isEmpty() ? ""
                        : s.r_2.c(missingItems.size(), "还有 ", " 个品没有成品话术");
                missingTextState.setValue(missingSummary);
            }
        }
        return m3.m_2.a;
    }
}
