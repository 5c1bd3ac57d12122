/*
 * Refreshes account data held in AppStateStore in one pass. If no sync is active or no sync time
 * is recorded, it empties every cached list and nulls every single value. Otherwise it reports
 * live state and starts a batch of jobs labelled for groups, stores, slots, products, AI config,
 * weights, org id and voice list. h builds a fresh instance through l and runs n at once with the
 * unit value, so the body runs once per call. Each job reads lastSyncTime and errorText itself, so
 * it sees the values current when it is built.
 */
package app.ui2;

import android.content.Context;
import app.console.DispatchTask;
import app.remote.TaskDispatcher;
import app.studio.ApiClient;
import app.studio.AppStateStore;
import app.studio.DispatchTask2;
import app.studio.PipelineApi;
import app.studio.SlotStoreSyncTask;
import app.studio.SyncJob;

public final class AccountSyncTask extends t3.i_2 implements A3.e_2 {
    public final Context $context;

    public AccountSyncTask(Context context, r3.d_2 continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final r3.d_2 l(Object obj, r3.d_2 continuation) {
        return new AccountSyncTask(this.$context, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // A new copy is made through l so every run carries its own continuation; the body then
        // runs here instead of being resumed later.
        AccountSyncTask accountSyncTask = (AccountSyncTask) l((L3.u_2) obj, (r3.d_2) obj2);
        m3.m_2 unit = m3.m_2.a;
        accountSyncTask.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        z.c_2.H(obj);
        // Either condition alone chooses the reset branch. For example, isSyncing true with
        // lastSyncTime 0 still clears everything, and only isSyncing true with a non-zero time
        // syncs.
        if (!((Boolean) AppStateStore.isSyncing.getValue()).booleanValue()
                || ((Number) AppStateStore.lastSyncTime.getValue()).longValue() == 0) {
            // Every list field gets the same n3.s_2.K value and every single-value field gets
            // null, so screens reading the store see no leftover account data.
            AppStateStore.workbenchList.setValue(n3.s_2.K);
            AppStateStore.selectedPage.setValue(null);
            AppStateStore.personalList.setValue(n3.s_2.K);
            AppStateStore.pageCursor.setValue(null);
            AppStateStore.cacheKey.setValue(null);
            AppStateStore.cachePath.setValue(null);
            AppStateStore.pinnedList.setValue(n3.s_2.K);
            AppStateStore.currentPage.setValue(null);
            AppStateStore.downloadList.setValue(n3.s_2.K);
            AppStateStore.exportPath.setValue(null);
            AppStateStore.importList.setValue(n3.s_2.K);
            AppStateStore.retryToken.setValue(null);
            AppStateStore.currentTaskInfo.setValue(null);
            AppStateStore.lastError.setValue(null);
            AppStateStore.sharedList.setValue(n3.s_2.K);
            AppStateStore.archivedList.setValue(n3.s_2.K);
        } else {
            // Live state is reported before any job is queued.
            BroadcastController.reportLiveState(this.$context);
            Context apiContext = ApiClient.appContext;
            // The time and errorText are read again for each job, so a change between two jobs
            // reaches the later ones.
            long syncTime = ((Number) AppStateStore.lastSyncTime.getValue()).longValue();
            String str = (String) AppStateStore.errorText.getValue();
            SyncCallback groupsCallback = new SyncCallback(12);
            B3.k_2.e(str, "token");
            // SyncJob serves the groups, AI config and weights jobs, which differ only in its last
            // argument: 2, 0 and 3.
            D.k_2.a0("pm2-groups", new SyncJob(syncTime, str, groupsCallback, 2), 23);
            long syncTime2 = ((Number) AppStateStore.lastSyncTime.getValue()).longValue();
            String str2 = (String) AppStateStore.errorText.getValue();
            SyncCallback storesCallback = new SyncCallback(13);
            B3.k_2.e(str2, "token");
            D.k_2.a0("pm2-stores", new SlotStoreSyncTask(syncTime2, str2, storesCallback, 1), 23);
            long syncTime3 = ((Number) AppStateStore.lastSyncTime.getValue()).longValue();
            String str3 = (String) AppStateStore.errorText.getValue();
            // The slot fetch and both product fetches share one read of time and errorText.
            ApiClient.fetchSlots(syncTime3, str3, new SyncCallback(14));
            // The product pools: the chain's (ConsoleScreens kind 2) and the account's own (ComposeLambda kind 25).
            ApiClient.fetchProducts(syncTime3, str3, "chain", new ConsoleScreens(this.$context, 2)::invoke);
            ApiClient.fetchProducts(syncTime3, str3, "personal", new ComposeLambda(25)::invoke);
            long syncTime4 = ((Number) AppStateStore.lastSyncTime.getValue()).longValue();
            String str4 = (String) AppStateStore.errorText.getValue();
            SyncCallback aiConfigCallback = new SyncCallback(15);
            B3.k_2.e(str4, "token");
            D.k_2.a0("pm2-aiconfig", new SyncJob(syncTime4, str4, aiConfigCallback, 0), 23);
            long syncTime5 = ((Number) AppStateStore.lastSyncTime.getValue()).longValue();
            String str5 = (String) AppStateStore.errorText.getValue();
            SyncCallback weightsCallback = new SyncCallback(16);
            B3.k_2.e(str5, "token");
            D.k_2.a0("pm2-weights", new SyncJob(syncTime5, str5, weightsCallback, 3), 23);
            ((Number) AppStateStore.lastSyncTime.getValue()).longValue();
            String str6 = (String) AppStateStore.errorText.getValue();
            SyncCallback orgIdCallback = new SyncCallback(17);
            B3.k_2.e(str6, "token");
            Context appContext = ApiClient.appContext;
            // Without an app context in ApiClient the org-id callback is posted to the main
            // handler through DispatchTask2 instead of being dispatched as a job.
            if (appContext == null) {
                ApiClient.mainHandler.post(new DispatchTask2(2, orgIdCallback));
            } else {
                D.k_2.a0("pm2-org-id", new DispatchTask(str6, appContext, orgIdCallback, 8), 23);
            }
            Context pipelineContext = PipelineApi.appContext;
            // The voice-list job ends in StateUpdater2, which holds this task's context.
            D.k_2.a0("pm2-voice-list", new TaskDispatcher(13, new StateUpdater2(this.$context, 3)), 23);
        }
        return m3.m_2.a;
    }
}
