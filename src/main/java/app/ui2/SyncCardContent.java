package app.ui2;

import android.content.Context;

import app.studio.AppStateStore;
import app.studio.UpdateChecker;

/**
 * The workstation tab's account card while signed in (kind 1): who is signed in and for which
 * organisation, 刷新账号数据 (syncRuns counts the taps; the root screen runs AccountSyncTask for each), 检查更新
 * with the check's result line (updateShown), and 退出登录 (ActionRunner kind 5, which also clears the
 * form's status line).
 */
public final class SyncCardContent implements A3.f_2 {
    public final Context context;
    public final C0.j0_2 syncRuns;
    public final C0.j0_2 updateShown;
    public final C0.j0_2 status;
    public final int kind;

    public SyncCardContent(Context context, C0.j0_2 syncRuns, C0.j0_2 updateShown, C0.j0_2 status, int kind) {
        this.context = context;
        this.syncRuns = syncRuns;
        this.updateShown = updateShown;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        C0.N_2 composer = (C0.N_2) composerArg;
        int changed = (Integer) changedArg;
        B3.k_2.e(scope, "$this$CardBox");
        if (composer.P(changed & 1, (changed & 17) != 16)) {
            String user = String.valueOf(AppStateStore.userName.getValue());
            String org = String.valueOf(AppStateStore.orgName.getValue());
            BroadcastController.text("当前账号", null, BroadcastController.secondaryTextColor, 10, H1.k_2.R, composer);
            BroadcastController.text(J3.g_2.z0(user) ? "已登录" : user, null, BroadcastController.titleColor, 16, H1.k_2.R, composer);
            BroadcastController.text(J3.g_2.z0(org) ? "未绑定机构" : "机构：" + org, null, BroadcastController.bodyColor, 12, null,
                    composer);
            BroadcastController.layout(composer, e0.e0_2.a(e0.h_2.g(16), S0.b_2.U, composer, 0), e0.i0_2.a, () -> {
                BroadcastController.renderLabel("刷新账号数据", true,
                        () -> {
                            syncRuns.setValue(((Number) syncRuns.getValue()).intValue() + 1);
                            return m3.m_2.a;
                        }, composer, 0);
                BroadcastController.renderLabel("检查更新", true, () -> {
                    updateShown.setValue(Boolean.TRUE);
                    UpdateChecker.INSTANCE.check(context, true);
                    return m3.m_2.a;
                }, composer, 0);
            });
            composer.X(Boolean.TRUE.equals(updateShown.getValue()) ? 1 : 0);
            if (Boolean.TRUE.equals(updateShown.getValue())) {
                BroadcastController.text(String.valueOf(UpdateChecker.checkResult.getValue()), null,
                        BroadcastController.secondaryTextColor, 12, null, composer);
            }
            composer.p(false);
            z0.k_2.e(new ActionRunner(context, status, 5), e0.b_2.t(e0.i0_2.a, 0, 8, 0, 0, 13), false, l0.e_2.a(16), null, null,
                    null, ComposableSingletons.lowerButtonContent, composer, 805306416, 500);
        } else {
            composer.S();
        }
        return m3.m_2.a;
    }
}
