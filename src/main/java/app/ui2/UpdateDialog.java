/*
 * Draws the update dialog's content as a column. It holds a title that depends on whether the
 * update is mandatory, a version line, an optional detail text, a progress bar with a percentage
 * while downloading, and an optional notice. Below these come a main button that is disabled
 * during download, an install guide, and a skip button only for non-mandatory updates. All input
 * comes from the five fields captured at construction, and each call of h builds the whole column
 * again from them.
 */
package app.ui2;

import android.content.Context;

import app.studio.VersionInfo;

// ============================================================
//  强制/自助更新弹窗
// ============================================================
public final class UpdateDialog implements A3.e_2 {
    public final VersionInfo $info;
    public final boolean $downloading;
    public final float $progress;
    public final String $notice;
    public final Context $ctx;

    public UpdateDialog(VersionInfo info, boolean downloading, float progress, String notice, Context ctx) {
        this.$info = info;
        this.$downloading = downloading;
        this.$progress = progress;
        this.$notice = notice;
        this.$ctx = ctx;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        C0.N_2 composer = (C0.N_2) obj;
        int i = ((Integer) obj2).intValue();
        // The body runs only when P returns true, given the low bit of i and whether i's two low
        // bits differ from 2. Otherwise S() is called and nothing is drawn.
        if (composer.P(i & 1, (i & 3) != 2)) {
            // 整个弹窗容器
            S0.m_2 modifierEmpty = S0.m_2.a;
            app.scanner.C_2 spacingToken = e0.i0_2.a;
            S0.p_2 cardModifier = e0.b_2.q(
                    Y.A_2.f(W0.g_2.a(spacingToken, l0.e_2.a(22)),
                            Z0.t_2.c, Z0.z_2.b),
                    20);
            e0.v_2 measurePolicyColumn = e0.t_2.a(e0.h_2.c, S0.b_2.V, composer, 0);
            // This key is derived from the hash of composer.T_3 and is handed over below together
            // with the measure policy and the local map.
            int traceKey = Long.hashCode(composer.T_3);
            C0.y0_2 compositionLocalMap = composer.l();
            S0.p_2 composedModifier = S0.a.c(composer, cardModifier);

            s1.g_2.J.getClass();
            s1.y_2 nodeFactory = s1.f_2.b;
            composer.a0();
            // S selects between calling k with the node factory and calling k0. The five calls
            // that follow then supply the column's policy, the map from l(), the key, the f_2.g
            // step and the composed modifier, with the modifier last.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            C0.u_2.C(s1.f_2.e, composer, measurePolicyColumn);
            C0.u_2.C(s1.f_2.d, composer, compositionLocalMap);
            C0.u_2.C(s1.f_2.f, composer, Integer.valueOf(traceKey));
            C0.u_2.y(composer, s1.f_2.g);
            C0.u_2.C(s1.f_2.c, composer, composedModifier);

            // 标题：必须更新 / 有新版本
            boolean mandatory = this.$info.mandatory;
            String titleText = mandatory ? "必须更新才能继续使用" : "有新版本可用";
            z0.a2.b(titleText, null,
                    BroadcastController.textPrimary,
                    z.c_2.t(18),
                    H1.k_2.R,
                    0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597824, 0, 262058);

            // 当前版本 → 新版本
            String latestVer = this.$info.versionName;
            // Only the new version comes from info, and when z0 accepts versionName, versionCode
            // is shown in its place. For example, if z0 returns false for the name "2.2.0", the
            // line reads "当前 v2.1.190 → 新版 v2.2.0".
            String versionLine = "当前 v2.1.190 → 新版 v"
                    + (J3.g_2.z0(latestVer) ? String.valueOf(this.$info.versionCode) : latestVer);
            z0.a2.b(versionLine, e0.b_2.t(
                            modifierEmpty, 0.0F, 6, 0.0F, 0.0F, 13),
                    BroadcastController.textSecondary,
                    z.c_2.t(12),
                    null,
                    0L, null, 0L, 0, false, 0, 0, null,
                    composer, 25008, 0, 262120);

            String detailLine = this.$info.detail;
            // Both branches call X with their own key and close with p(false), so the call
            // sequence stays paired whether or not the detail text is shown. The same pattern
            // guards the progress, notice and skip sections.
            if (J3.g_2.z0(detailLine)) {
                composer.X(1757267395);
                composer.p(false);
            } else {
                composer.X(1757167978);
                z0.a2.b(detailLine, e0.b_2.t(modifierEmpty, 0.0F, 10, 0.0F, 0.0F, 13),
                        BroadcastController.textPrimary,
                        z.c_2.t(13),
                        null,
                        0L, null, 0L, 0, false, 0, 0, null,
                        composer, 25008, 0, 262120);
                composer.p(false);
            }

            // 下载中：进度条
            if (this.$downloading) {
                composer.X(1757311632);
                float progress = this.$progress;
                // The lambda returning progress is stored through h0 and reused. It is rebuilt
                // when c reports a new progress value or when M() returns the C0.n_2.a sentinel,
                // so the bar never reads an old value.
                boolean changed = composer.c(progress);
                Object remembered = composer.M();
                if (changed || remembered == C0.n_2.a) {
                    remembered = (A3.a) () -> Float.valueOf(progress);
                    composer.h0(remembered);
                }
                A3.a fdremembered = (A3.a) remembered;
                S0.p_2 progressModifier = W0.g_2.a(
                        e0.i0_2.b(e0.b_2.t(
                                        spacingToken, 0.0F, 14, 0.0F, 0.0F, 13),
                                8),
                        l0.e_2.a(6.0F));
                z0.n1_2.b(fdremembered,
                        progressModifier,
                        BroadcastController.accent,
                        Z0.t_2.b(0.15F, BroadcastController.accent),
                        0, 0.0F, null, composer, 3456, 112);
                // The percentage is truncated to an int, so a progress of 0.456 gives 45.
                String progressLabel = s.r_2.c((int) (progress * 100), "正在下载 ", "%");
                z0.a2.b(progressLabel, e0.b_2.t(
                                modifierEmpty, 0.0F, 6, 0.0F, 0.0F, 13),
                        BroadcastController.textSecondary,
                        z.c_2.t(12),
                        null,
                        0L, null, 0L, 0, false, 0, 0, null,
                        composer, 25008, 0, 262120);
                composer.p(false);
            } else {
                composer.X(1757760419);
                composer.p(false);
            }

            // 提示消息
            String progressNotice = this.$notice;
            if (J3.g_2.z0(progressNotice)) {
                composer.X(1757941955);
                composer.p(false);
            } else {
                composer.X(1757818513);
                z0.a2.b(progressNotice, e0.b_2.t(
                                modifierEmpty, 0.0F, 10, 0.0F, 0.0F, 13),
                        BroadcastController.noticeText,
                        z.c_2.t(12),
                        H1.k_2.P,
                        0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1597872, 0, 262056);
                composer.p(false);
            }

            // 底部主按钮（下载中不可点）
            boolean enabled = !this.$downloading;
            S0.p_2 buttonMod = e0.b_2.t(
                    e0.i0_2.b(spacingToken, 52), 0.0F, 14, 0.0F, 0.0F, 13);
            l0.d_2 shape = l0.e_2.a(18);
            e0.a0_2 r3Config = z0.q_2.a_2;
            z0.p_2 colors = z0.q_2.a(BroadcastController.accent, 0L, composer, 14);

            Context ctx = this.$ctx;
            // The handler is a CacheItem over ctx with argument 3. It is rebuilt only when h
            // reports a different context or when nothing has been stored yet.
            boolean ctxChanged = composer.h(ctx);
            Object clickHandler = composer.M();
            if (ctxChanged || clickHandler == C0.n_2.a) {
                clickHandler = new CacheItem(ctx, 3);
                composer.h0(clickHandler);
            }
            z0.k_2.b(
                    (A3.a) clickHandler,
                    buttonMod, enabled, shape, colors, null, null, null,
                    M0.l_2.d(-801588209, new ButtonContent(0, this.$downloading), composer),
                    composer, 805306416, 480);

            // 安装引导文字
            String installGuide = "下载完成后会弹出安装界面：先勾选「已了解应用的风险检测结果」，再点「继续安装」。原有登录和设置都会保留。";
            z0.a2.b(installGuide, e0.b_2.t(
                            modifierEmpty, 0.0F, 8, 0.0F, 0.0F, 13),
                    BroadcastController.textSecondary,
                    z.c_2.t(11),
                    null,
                    0L, null, 0L, 0, false, 0, 0, null,
                    composer, 25014, 0, 262120);

            // 次要按钮（仅非必须更新时显示）
            if (!mandatory) {
                composer.X(1758628760);
                Object closeClick = composer.M();
                // This handler has no inputs, so it is created once, when M() returns the
                // sentinel, and reused after that.
                if (closeClick == C0.n_2.a) {
                    closeClick = new C0.y_2(24);
                    composer.h0(closeClick);
                }
                z0.k_2.f((A3.a) closeClick, spacingToken, false, null,
                        null, null,
                        ComposableSingletons.skipButtonContent,
                        composer, 805306422, 508);
                composer.p(false);
            } else {
                composer.X(1758823843);
                composer.p(false);
            }

            // Called once after every child, matching the single a0() call at the start of the
            // column.
            composer.p(true);
        } else {
            composer.S();
        }
        return m3.m_2.a;
    }
}
