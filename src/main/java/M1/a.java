package M1;

import app.autopilot.EosState;
import app.autopilot.WebViewHost;
import app.studio.ConsoleState;
import app.ui2.DebugComponents;

import java.util.List;

/**
 * Section bodies of the smart-send screen, chosen by kind. Kind 3 is the console account (中控台账号):
 * what the page probe saw (account, page, QR code, live, comment and card nodes) and the products
 * read; while the console is not logged in it also shows the console page itself, for the QR login.
 */
public final class a implements A3.f_2 {
    public final int kind;
    public final EosState page;
    public final C0.j0_2 products;

    public a(int kind, EosState page, C0.j0_2 products) {
        this.kind = kind;
        this.page = page;
        this.products = products;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object flags) {
        C0.N_2 composer = (C0.N_2) composerArg;
        int changed = (Integer) flags;
        if (!composer.P(changed & 1, (changed & 0x11) != 16)) {
            composer.S();
            return m3.m_2.a;
        }
        boolean loggedIn = ConsoleState.isLoggedIn();
        String account = ConsoleState.getAccount();
        DebugComponents.renderSectionHeader("账号", loggedIn ? (account.isEmpty() ? "已登录" : account) : "未登录", composer, 0);
        DebugComponents.renderSectionHeader("状态", (String) ConsoleState.statusMessage.getValue(), composer, 0);
        DebugComponents.renderSectionHeader("页面", page.url.isEmpty() ? "—" : page.url, composer, 0);
        DebugComponents.renderSectionHeader("直播", page.onLive ? "直播中" : "未开播", composer, 0);
        DebugComponents.renderSectionHeader("读到", "弹幕节点 " + page.commentCount + " · 商品卡 " + page.cardCount
                + " · 商品 " + ((List) products.getValue()).size() + " 个", composer, 0);
        composer.X(0x514c6f67);
        // The page is shown while a login is needed: the QR code is on it, or nobody is logged in.
        if (!loggedIn || page.qrLogin || page.loginPage) {
            DebugComponents.renderHighlightedText("用抖音扫下方二维码登录中控台（需要本人刷脸）", DebugComponents.colorPrimary,
                    composer, 48);
            s1.NodeEmitter.begin(composer, () -> new WebViewHost(C0.N_2.currentContext()));
            s1.NodeEmitter.set(composer, s1.f_2.c, e0.i0_2.b(e0.i0_2.a, 480));
            s1.NodeEmitter.end(composer);
        }
        composer.p(false);
        return m3.m_2.a;
    }
}
