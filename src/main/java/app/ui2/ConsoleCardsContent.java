package app.ui2;

import android.content.Context;

/**
 * The 管理 tab's card under the account card: the pages of the tab (商品池 with how many products
 * wait for confirmation, 拍摄清单, 中控发放), each opened by setting the tab's page title (Back
 * sets it back to 管理), then the runtime cache (ConsoleCardContent kind 2 over cacheBytes) and,
 * behind 运行诊断, the diagnostics (kind 3, whose 调试工具 sets toolsShown and so opens the debug
 * tools dialog).
 */
public final class ConsoleCardsContent implements A3.f_2 {
    public final TileSheet sheet;
    public final int pending;
    public final Context context;
    public final C0.j0_2 page;
    public final C0.j0_2 cacheBytes;
    public final C0.j0_2 diagnosticsShown;
    public final C0.j0_2 toolsShown;

    public ConsoleCardsContent(TileSheet sheet, int pending, Context context, C0.j0_2 page, C0.j0_2 cacheBytes,
            C0.j0_2 diagnosticsShown, C0.j0_2 toolsShown) {
        this.sheet = sheet;
        this.pending = pending;
        this.context = context;
        this.page = page;
        this.cacheBytes = cacheBytes;
        this.diagnosticsShown = diagnosticsShown;
        this.toolsShown = toolsShown;
    }

    /** The titles of the tab's pages, as the root screen shows them. */
    public static final String POOL = "商品池", SHOT_LIST = "拍摄清单", CONSOLE = "中控发放";

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        C0.N_2 composer = (C0.N_2) composerArg;
        int changed = (Integer) changedArg;
        B3.k_2.e(scope, "$this$CardBox");
        if (composer.P(changed & 1, (changed & 17) != 16)) {
            row(POOL, pending > 0 ? pending + " 个商品待确认" : "商品卡、话术生成", composer);
            row(SHOT_LIST, "按商品读取分段拍摄对照", composer);
            row(CONSOLE, "福袋、优惠券、秒杀和自动发放", composer);
            new ConsoleCardContent(context, cacheBytes, 2).invoke(scope, composer, 6);
            BroadcastController.renderLabel(Boolean.TRUE.equals(diagnosticsShown.getValue()) ? "收起运行诊断" : "运行诊断", true, () -> {
                diagnosticsShown.setValue(!Boolean.TRUE.equals(diagnosticsShown.getValue()));
                return m3.m_2.a;
            }, composer, 0);
            composer.X(Boolean.TRUE.equals(diagnosticsShown.getValue()) ? 1 : 0);
            if (Boolean.TRUE.equals(diagnosticsShown.getValue())) {
                new ConsoleCardContent(context, toolsShown, 3).invoke(scope, composer, 6);
            }
            composer.p(false);
            composer.X(Boolean.TRUE.equals(toolsShown.getValue()) ? 1 : 0);
            if (Boolean.TRUE.equals(toolsShown.getValue())) {
                ButtonDefaults.Dialog(() -> {
                    toolsShown.setValue(Boolean.FALSE);
                    return m3.m_2.a;
                }, composer, 0);
            }
            composer.p(false);
        } else {
            composer.S();
        }
        return m3.m_2.a;
    }

    /** One page of the tab: its title and what it holds; a tap opens it. */
    private void row(String title, String detail, C0.N_2 composer) {
        composer.X(title.hashCode());
        S0.p_2 box = e0.b_2.r(Y.A_2.j(0, () -> {
            page.setValue(title);
            return m3.m_2.a;
        }, e0.i0_2.a, null, true), 0, 8);
        BroadcastController.layout(composer, e0.e0_2.a(e0.h_2.d, S0.b_2.U, composer, 0), box, () -> {
            BroadcastController.layout(composer, e0.t_2.a(e0.h_2.g(2), S0.b_2.V, composer, 0), new app.scanner.T_2(1.0F, true), () -> {
                BroadcastController.text(title, null, BroadcastController.titleColor, 15, H1.k_2.R, composer);
                BroadcastController.text(detail, null, BroadcastController.secondaryTextColor, 12, null, composer);
            });
            BroadcastController.text("›", null, BroadcastController.secondaryTextColor, 18, null, composer);
        });
        composer.p(false);
    }
}
