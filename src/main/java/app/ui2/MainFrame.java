package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import app.studio.AppStateStore;
import app.studio.ConsoleState;
import app.studio.ProductItem;
import app.studio.StudioLink;
import app.studio.UpdateChecker;
import app.studio.VersionInfo;
import app.studio.WarmPackCache;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's root screen, the main activity's content: the tab in view in its frame (LoginAction
 * kind 0: the tab's title, the broadcast role and the tab's screen) over the bottom bar
 * (ContentSlot kind 0 with 开播, 管理, 工作台). 开播 shows the setup screen (MainScreenContent) and,
 * while a broadcast runs, the live console (ConsoleScreen), over which 开播 opens the setup card
 * (open); 管理 the account (AccountScreen) and its
 * pages (商品池, 拍摄清单, 中控发放) by the tab's page title; 工作台 the sign-in, workstation and desk
 * (WorkstationScreen). The frame holds every state these screens share, runs the app's loops
 * (session restore and health, live-state reports, update checks, the clock and the scheduled
 * stop), and takes the Back key (BackPressHandler). Panels over a tab: the product cards
 * (productFlag, from the setup card), the smart-send console (liveFlag), the scanner (scanFlag) and
 * the recharge code (homeFlag, from the account card).
 */
public final class MainFrame {
    private MainFrame() {
    }

    /** The bottom bar's items: each tab's title and icon. */
    static final List<core.Pair<String, NavIcon>> NAV_ITEMS = List.of(new core.Pair<>(MainTab.HOME.title, NavIcon.LIVE),
            new core.Pair<>(MainTab.MANAGE.title, NavIcon.PRODUCT), new core.Pair<>(MainTab.STUDIO.title, NavIcon.BUILD));

    /** A state kept by the composition from its first pass, starting at initial. */
    private static C0.j0_2 state(C0.N_2 composer, Object initial) {
        return (C0.j0_2) s1.NodeEmitter.remember(composer, () -> C0.u_2.v(initial));
    }

    public static void show(b.l_2 activity, C0.N_2 composerArg, int changed) {
        C0.N_2 composer = composerArg.Y(-1003513906);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            Context context = activity;
            SharedPreferences saved = context.getSharedPreferences(ButtonDefaults.broadcastPrefs, 0);
            // The icon sheets are plain: the renderer draws every tile and picture as a placeholder.
            TileSheet sheet = (TileSheet) s1.NodeEmitter.remember(composer, () -> new TileSheet(
                    Bitmap.createBitmap(640, 512, Bitmap.Config.ARGB_8888), Bitmap.createBitmap(1024, 512, Bitmap.Config.ARGB_8888)));
            // Tabs, their panels and their titles (BackPressHandler's order).
            C0.j0_2 tab = state(composer, MainTab.HOME);
            C0.j0_2 homeFlag = state(composer, false);
            C0.j0_2 liveFlag = state(composer, false);
            C0.j0_2 scanFlag = state(composer, false);
            C0.j0_2 productFlag = state(composer, false);
            C0.j0_2 homeTitle = state(composer, MainTab.HOME.title);
            C0.j0_2 liveTitle = state(composer, MainTab.LIVE.title);
            C0.j0_2 manageTitle = state(composer, MainTab.MANAGE.title);
            C0.j0_2 studioTitle = state(composer, MainTab.STUDIO.title);
            C0.j0_2 lastBack = state(composer, 0L);
            // The broadcast role is the app's (the promotions and the product lists read it); none yet shows as 个人.
            C0.j0_2 role = (C0.j0_2) AppStateStore.accountType;
            // The broadcast, as it was saved when the app last ran (the restore reconciles it with the engine).
            boolean wasRunning = saved.getBoolean("broadcast_running", false);
            long stopAt = saved.getLong("auto_stop_at", 0L);
            C0.j0_2 summary = state(composer, "");
            C0.j0_2 inRoom = state(composer, wasRunning);
            C0.j0_2 open = state(composer, false);
            C0.j0_2 corpus = state(composer, "");
            C0.j0_2 now = state(composer, System.currentTimeMillis());
            C0.j0_2 autoOn = state(composer, wasRunning && stopAt > 0L);
            C0.j0_2 running = state(composer, wasRunning);
            C0.j0_2 startedAt = state(composer, wasRunning ? saved.getLong("broadcast_started_at", 0L) : 0L);
            C0.j0_2 endAt = state(composer, wasRunning ? stopAt : 0L);
            C0.j0_2 notice = state(composer, "");
            C0.j0_2 extra = state(composer, "");
            C0.j0_2 extra2 = state(composer, "");
            C0.j0_2 stopEnabled = state(composer, saved.getBoolean("auto_stop_enabled", false));
            C0.j0_2 stopMinutes = state(composer, saved.getInt("auto_stop_minutes", 60));
            // The live screen's billing and quick action.
            C0.j0_2 sessionId = state(composer, "");
            C0.j0_2 seq = state(composer, 0);
            C0.j0_2 fee = state(composer, "");
            C0.j0_2 currentAction = state(composer, "");
            // The preflight (BroadcastController.updateProductStatus's order) and the live-room link.
            C0.j0_2 index = state(composer, 0);
            C0.j0_2 loading = state(composer, false);
            C0.j0_2 progress = state(composer, 0F);
            C0.j0_2 ready = state(composer, 0);
            C0.j0_2 total = state(composer, 0);
            C0.j0_2 missing = state(composer, new ArrayList<>());
            C0.j0_2 missingText = state(composer, "");
            C0.j0_2 linkInput = state(composer, "");
            C0.j0_2 lastLink = state(composer, null);
            C0.j0_2 linkStatus = state(composer, "");
            // 管理: the cache, the diagnostics and the debug tools; the product pool; the shot list.
            // The cache's size is read by the page effect below (a read here would walk the cache at each recomposition).
            C0.j0_2 cacheBytes = state(composer, 0L);
            C0.j0_2 diagnosticsShown = state(composer, false);
            C0.j0_2 toolsShown = state(composer, false);
            Q0.r_2 poolItems = (Q0.r_2) s1.NodeEmitter.remember(composer, Q0.r_2::new);
            Q0.r_2 removed = (Q0.r_2) s1.NodeEmitter.remember(composer, Q0.r_2::new);
            C0.j0_2 poolFilled = state(composer, false);
            C0.j0_2 autoLoaded = state(composer, false);
            ArrayList loadedList = (ArrayList) s1.NodeEmitter.remember(composer, ArrayList::new);
            C0.j0_2 editing = state(composer, null);
            C0.j0_2 saving = state(composer, false);
            C0.j0_2 poolMessage = state(composer, "");
            C0.j0_2 shotSelected = state(composer, "");
            C0.j0_2 shotLoading = state(composer, false);
            C0.j0_2 shotError = state(composer, "");
            C0.j0_2 shotPlan = state(composer, null);
            C0.j0_2 orgCode = state(composer, "");
            C0.j0_2 orgStatus = state(composer, "");
            // 工作台: the account form, the account card and the version label.
            C0.j0_2 registerMode = state(composer, false);
            C0.j0_2 name = state(composer, "");
            C0.j0_2 password = state(composer, "");
            C0.j0_2 passwordShown = state(composer, false);
            C0.j0_2 loginStatus = state(composer, "");
            C0.j0_2 busy = state(composer, false);
            C0.j0_2 syncRuns = state(composer, 0);
            C0.j0_2 updateShown = state(composer, false);
            C0.j0_2 taps = state(composer, 0);
            C0.j0_2 lastTap = state(composer, 0L);
            C0.j0_2 deviceNumber = state(composer, 0L);

            boolean loggedIn = Boolean.TRUE.equals(AppStateStore.loggedIn.getValue());
            Object userId = AppStateStore.userId.getValue();
            String token = String.valueOf(AppStateStore.token.getValue());
            boolean live = Boolean.TRUE.equals(inRoom.getValue());
            // The loops of the app.
            C0.u_2.f(new RootLoops(0, context, new C0.j0_2[] {running, startedAt, endAt, now}, null), composer, kotlin.Unit.INSTANCE);
            C0.u_2.g(loggedIn, userId, new RootLoops(1, context, new C0.j0_2[0], null), composer);
            // The account's data (voices, groups, stores, slots, AI config) for each account, and on
            // each 刷新账号数据 tap (syncRuns); signed out, it is cleared.
            C0.u_2.g(AppStateStore.currentUserId.getValue(), syncRuns.getValue(), new AccountSyncTask(context, null), composer);
            C0.u_2.f(new RootLoops(2, context, new C0.j0_2[0], null), composer, context);
            s1.NodeEmitter.group(composer, Boolean.TRUE.equals(running.getValue()) ? 1 : 0, () -> {
                // The clock ticks only while live.
                if (Boolean.TRUE.equals(running.getValue())) {
                    C0.u_2.f(new RootLoops(3, context, new C0.j0_2[] {now}, null), composer, kotlin.Unit.INSTANCE);
                }
            });
            C0.u_2.g(autoOn.getValue(), endAt.getValue(), new RootLoops(4, context,
                    new C0.j0_2[] {autoOn, endAt, summary, inRoom, open, corpus, now, running, startedAt}, null), composer);
            // A refused session's message shows on the sign-in form; a new organisation has a wallet of its own.
            C0.u_2.h(loggedIn, token, AppStateStore.orgIdentity.getValue(), new RefreshHealthEffect(context, loginStatus, deviceNumber, null),
                    composer);
            C0.u_2.h(AppStateStore.orgIdentity.getValue(), StudioLink.connectedState.getValue(), role.getValue(),
                    new RoleDefaultCoroutine((androidx.compose.runtime.MutableState) role, null), composer);
            // With the workbench linked it pushes the mainline (BroadcastSession), so the phone's own is not started.
            C0.u_2.f(new AutoReplayCoroutine(Boolean.TRUE.equals(running.getValue()),
                    live && !Boolean.TRUE.equals(app.studio.MainlineController.workbench.getValue()),
                    userId instanceof Number ? ((Number) userId).longValue() : 0L, token, context, null), composer, running.getValue());
            C0.u_2.f(new StartupInitTask(context, null), composer, ConsoleState.isLoggedIn());

            // The 开播 tab shows the live console while the broadcast is on, unless its setup card is open over it.
            MainTab shown = (MainTab) tab.getValue();
            if (shown == MainTab.HOME || shown == MainTab.LIVE) {
                shown = live && !Boolean.TRUE.equals(open.getValue()) ? MainTab.LIVE : MainTab.HOME;
                if (tab.getValue() != shown) {
                    tab.setValue(shown);
                }
            }
            MainTab current = shown;
            StudioRole currentRole = role.getValue() == null ? StudioRole.PERSONAL : (StudioRole) role.getValue();
            androidx.activity.compose.BackHandlerKt.BackHandler(true, new BackPressHandler(activity, homeFlag, liveFlag, scanFlag,
                    productFlag, tab, homeTitle, liveTitle, manageTitle, studioTitle, lastBack, context), composer, 0, 0);

            A3.c_2 onRole = picked -> {
                role.setValue(picked);
                AppStateStore.accountType.setValue(picked);
                return m3.m_2.a;
            };
            A3.c_2 openTab = route -> {
                // 开播 opens the live console while live, else the setup screen; 开播 on the live console opens
                // the setup card (its voices change mid-broadcast) and 开播 there goes back.
                if (MainTab.MANAGE.title.equals(route)) {
                    tab.setValue(MainTab.MANAGE);
                } else if (MainTab.STUDIO.title.equals(route)) {
                    tab.setValue(MainTab.STUDIO);
                } else {
                    boolean onAir = Boolean.TRUE.equals(inRoom.getValue());
                    open.setValue(onAir && tab.getValue() == MainTab.LIVE);
                    tab.setValue(onAir && !Boolean.TRUE.equals(open.getValue()) ? MainTab.LIVE : MainTab.HOME);
                }
                return m3.m_2.a;
            };
            String title;
            String subtitle;
            int pageKey;
            kotlin.jvm.functions.Function3 page;
            switch (current) {
                case HOME:
                    if (Boolean.TRUE.equals(productFlag.getValue())) {
                        title = "商品卡";
                        subtitle = "本场要讲的商品，改完点保存";
                        pageKey = 1;
                        page = poolPage(context, poolItems, removed, poolFilled, editing, saving, poolMessage, summary, loading, index,
                                progress, ready, total, missing, missingText);
                    } else {
                        title = (String) homeTitle.getValue();
                        subtitle = "三步开播：商品、音色、直播间";
                        pageKey = 0;
                        page = new MainScreenContent(context, loading, index, progress, ready, total, missing, summary, missingText,
                                linkInput, lastLink, linkStatus, sheet, productFlag, stopEnabled, stopMinutes, inRoom, open, corpus,
                                now, autoOn, running, startedAt, endAt, notice, extra, extra2);
                    }
                    break;
                case LIVE:
                    if (Boolean.TRUE.equals(liveFlag.getValue())) {
                        title = ConsoleCardsContent.CONSOLE;
                        subtitle = "福袋、优惠券、秒杀和自动发放";
                        pageKey = 3;
                        page = (A3.f_2) (scope, c, f) -> {
                            DebugComponents.renderDebugScreen(0, (C0.N_2) c);
                            return m3.m_2.a;
                        };
                    } else {
                        title = (String) liveTitle.getValue();
                        subtitle = "直播中 · 主线、回复和中控";
                        pageKey = 2;
                        ConsoleScreen console = new ConsoleScreen(sheet, context, now, running, startedAt, sessionId, seq, fee,
                                currentAction, endAt, inRoom, open, notice);
                        long uid = userId instanceof Number ? ((Number) userId).longValue() : 0L;
                        StatusCard mainline = new StatusCard(Boolean.TRUE.equals(running.getValue()), loggedIn, uid, token, context);
                        page = (A3.f_2) (scope, c, f) -> {
                            // The mainline's status card (刷新主线状态) over the live console.
                            BroadcastController.SectionCard(M0.l_2.d(-1003513922, mainline, (C0.N_2) c), (C0.N_2) c, 6);
                            console.g(scope, c, 6);
                            // The smart-send console (配置中控发放) opens as the tab's panel.
                            z0.k_2.e(() -> {
                                liveFlag.setValue(Boolean.TRUE);
                                return m3.m_2.a;
                            }, e0.b_2.t(e0.i0_2.a, 0, 8, 0, 0, 13), false, l0.e_2.a(16), null, null, null,
                                    ComposableSingletons.lambdaMinus2005150781, (C0.N_2) c, 805306416, 500);
                            return m3.m_2.a;
                        };
                    }
                    break;
                case MANAGE: {
                    title = (String) manageTitle.getValue();
                    subtitle = "账号、商品池和话术";
                    if (ConsoleCardsContent.POOL.equals(title)) {
                        pageKey = 5;
                        page = poolPage(context, poolItems, removed, poolFilled, editing, saving, poolMessage, summary, loading, index,
                                progress, ready, total, missing, missingText);
                    } else if (ConsoleCardsContent.SHOT_LIST.equals(title)) {
                        pageKey = 6;
                        app.studio.VoiceInfo host = (app.studio.VoiceInfo) AppStateStore.primaryVoice.getValue();
                        page = new AccountScreenContent(BroadcastController.scriptProducts(), host == null ? "" : host.name,
                                shotSelected, shotLoading, shotError, shotPlan, openTab);
                    } else if (ConsoleCardsContent.CONSOLE.equals(title)) {
                        pageKey = 7;
                        page = (A3.f_2) (scope, c, f) -> {
                            DebugComponents.renderDebugScreen(0, (C0.N_2) c);
                            return m3.m_2.a;
                        };
                    } else {
                        pageKey = 4;
                        AccountScreen account = new AccountScreen(sheet, index, loading, progress, ready, total, missing, summary,
                                missingText, homeFlag, context, manageTitle, cacheBytes, diagnosticsShown, toolsShown);
                        page = (A3.f_2) (scope, c, f) -> {
                            account.g(scope, c, 6);
                            // A signed-in account's organisation: its code and binding, and 退出登录 (LuckyBagScreen kind 1).
                            boolean signedIn = Boolean.TRUE.equals(AppStateStore.loggedIn.getValue());
                            ((C0.N_2) c).X(signedIn ? 1 : 0);
                            if (signedIn) {
                                BroadcastController.SectionCard(M0.l_2.d(-1003513920, new LuckyBagScreen(context, orgCode, orgStatus,
                                        orgStatus, 1), (C0.N_2) c), (C0.N_2) c, 6);
                            }
                            ((C0.N_2) c).p(false);
                            return m3.m_2.a;
                        };
                    }
                    break;
                }
                default: {
                    title = (String) studioTitle.getValue();
                    subtitle = "登录、绑定工作台和门店数据";
                    pageKey = 8;
                    WorkstationScreen workstation = new WorkstationScreen(new LoginAction(loginStatus, busy, context, onRole, currentRole),
                            registerMode, name, password, passwordShown, loginStatus, busy, context, syncRuns, updateShown, sheet,
                            () -> {
                                scanFlag.setValue(Boolean.TRUE);
                                return m3.m_2.a;
                            }, cacheBytes, diagnosticsShown, toolsShown, taps, lastTap);
                    page = (A3.f_2) (scope, c, f) -> {
                        studioPage(workstation, context, sheet, scanFlag, role, (C0.N_2) c, scope);
                        return m3.m_2.a;
                    };
                }
            }
            // The runtime cache card (管理, 工作台) shows the size read when its page shows, as 一键清空 reads it.
            C0.u_2.c(pageKey, (kotlin.jvm.functions.Function1) effect -> {
                cacheBytes.setValue(WarmPackCache.cacheSize(context));
                return null;
            }, composer);
            kotlin.jvm.functions.Function3 content = page;
            S0.p_2 screen = Y.A_2.f(e0.i0_2.b, BroadcastController.screenColor, Z0.z_2.b);
            BroadcastController.layout(composer, e0.t_2.a(e0.h_2.c, S0.b_2.V, composer, 0), screen, () -> {
                BroadcastController.layout(composer, e0.o_2.d(S0.b_2.K, false), new app.scanner.T_2(1.0F, true), () -> {
                    // The page and the overlays are sibling groups, which the composer matches by key: no two share one.
                    composer.X(100 + pageKey);
                    new LoginAction(currentRole, onRole, title, subtitle, M0.l_2.d(-1003513907 + pageKey, content, composer))
                            .g(new e0.Padding(0, 0, 0, 0), composer, 0);
                    composer.p(false);
                    overlays(context, scanFlag, homeFlag, composer);
                });
                new ContentSlot(null, NAV_ITEMS, current.title, openTab, sheet, 0).h(composer, 0);
            });
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                show(activity, (C0.N_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** What shows over the tab: the scanner, the offered update, and the account's recharge code. */
    private static void overlays(Context context, C0.j0_2 scanFlag, C0.j0_2 rechargeShown, C0.N_2 composer) {
        boolean scanning = Boolean.TRUE.equals(scanFlag.getValue());
        composer.X(scanning ? 11 : 10);
        if (scanning) {
            // A code read closes the scanner and links the workstation it names (ActionHandler2 kind 5).
            ActionHandler2 onCode = new ActionHandler2(scanFlag, context);
            app.scan.QrScanner.scanScreen(text -> onCode.invoke(text), () -> {
                scanFlag.setValue(Boolean.FALSE);
                return m3.m_2.a;
            }, composer, 0);
        }
        composer.p(false);
        VersionInfo update = (VersionInfo) UpdateChecker.versionInfo.getValue();
        composer.X(update == null ? 20 : 21);
        if (update != null) {
            Float fraction = (Float) UpdateChecker.progress.getValue();
            UpdateDialog dialog = new UpdateDialog(update, Boolean.TRUE.equals(UpdateChecker.downloading.getValue()),
                    fraction == null ? 0F : fraction, String.valueOf(UpdateChecker.status.getValue()), context);
            // Only an update that is not forced goes away with a tap beside it (C0.y_2 kind 25).
            z0.k_2.a(new C0.y_2(25), M0.l_2.d(-1180404318, (A3.e_2) (c, f) -> kotlin.Unit.INSTANCE, composer), null, null, null,
                    M0.l_2.d(-1180404319, dialog, composer), l0.e_2.a(22), BroadcastController.cardColor, 0L, 0L, 0L, 0F, null,
                    composer, 0, 0x3e2c);
        }
        composer.p(false);
        boolean recharge = Boolean.TRUE.equals(rechargeShown.getValue());
        composer.X(recharge ? 31 : 30);
        if (recharge) {
            z0.k_2.a(() -> {
                rechargeShown.setValue(Boolean.FALSE);
                return m3.m_2.a;
            }, M0.l_2.d(-1180404320, (A3.e_2) (c, f) -> {
                z0.k_2.f(() -> {
                    rechargeShown.setValue(Boolean.FALSE);
                    return m3.m_2.a;
                }, null, false, null, null, null, ComposableSingletons.lambdaMinus1310149756, (C0.N_2) c, 805306368, 510);
                return m3.m_2.a;
            }, composer), null, null, null, M0.l_2.d(-1180404321, (A3.e_2) (c, f) ->
                    ComposableSingletons.lambdaMinus592508268.g(e0.w_2.a_2, c, 6), composer), l0.e_2.a(22),
                    BroadcastController.cardColor, 0L, 0L, 0L, 0F, null, composer, 0, 0x3e2c);
        }
        composer.p(false);
    }

    /**
     * The 工作台 tab: the workstation screen, then the workstation binding (its card and, while linked,
     * the picture matching and media) and, for a group's leader, the desk (the three steps, stores
     * and slots, today's numbers).
     */
    private static void studioPage(WorkstationScreen workstation, Context context, TileSheet sheet, C0.j0_2 scanFlag,
            C0.j0_2 role, C0.N_2 composer, Object scope) {
        workstation.g(scope, composer, 6);
        boolean signedIn = Boolean.TRUE.equals(AppStateStore.loggedIn.getValue());
        composer.X(signedIn ? 1 : 0);
        if (signedIn) {
            ButtonDefaults.Section(M0.l_2.d(-1627364095, new WorkstationScreenLambda(context, sheet,
                    (androidx.lifecycle.MutableState) scanFlag), composer), composer, 6);
            // The picture matching (ConsoleScreens kind 1: its 5 s refresh while linked, then the panel).
            M0.l_2.d(-1627364094, new ConsoleScreens(context, 1), composer).g(scope, composer, 0);
            boolean leader = role.getValue() == StudioRole.LEADER;
            composer.X(leader ? 1 : 0);
            if (leader) {
                ButtonDefaults.Section(ComposableSingletons.lambda498485909, composer, 6);
                ButtonDefaults.Section(M0.l_2.d(-1627364096, new WorkstationScreenLambda(AppStateStore.stores.getValue(),
                        AppStateStore.slots.getValue(), sheet, 0), composer), composer, 6);
                // The desk's two reads: 刷新卡槽 (the slots) and 刷新门店数据 (the stores, which are live, and their slots).
                z0.k_2.e(() -> refreshDesk(context, false), e0.b_2.t(e0.i0_2.a, 0, 8, 0, 0, 13), true, null, null, null, null,
                        ComposableSingletons.lambdaMinus1622431530, composer, 805306416, 504);
                z0.k_2.b(() -> refreshDesk(context, true), e0.b_2.t(e0.i0_2.a, 0, 8, 0, 0, 13), true, null, null, null, null,
                        null, ComposableSingletons.lambda126337432, composer, 805306416, 504);
                ButtonDefaults.Section(ComposableSingletons.lambda32285054, composer, 6);
            }
            composer.p(false);
        }
        composer.p(false);
    }

    /**
     * Reads the leader desk's slots again, and with stores the stores too; the slots' answer is
     * shown as StateUpdater2 kind 0 (stores) or 1 (slots) does.
     */
    private static Object refreshDesk(Context context, boolean stores) {
        long userId = ((Number) AppStateStore.userId.getValue()).longValue();
        String token = String.valueOf(AppStateStore.token.getValue());
        if (stores) {
            D.k_2.a0("pm2-stores", new app.studio.SlotStoreSyncTask(userId, token, new SyncCallback(13), 1), 23);
        }
        StateUpdater2 shown = new StateUpdater2(context, stores ? 0 : 1);
        app.studio.ApiClient.fetchSlots(userId, token, (A3.e_2) shown::invoke);
        return m3.m_2.a;
    }

    /**
     * The product pool page (商品卡 from the setup card, 商品池 in 管理): the pool card with
     * 一键生成全部话术 (ProductPoolContent kind 0 over the preflight's states), each card with 编辑 /
     * 禁用 / 删除, 手动添加 and 编辑, and 保存并确认全部商品 (ButtonDefaults.applyChanges); 编辑 opens the
     * card's edit sheet. The page starts from the products the app lists now.
     */
    private static A3.f_2 poolPage(Context context, Q0.r_2 items, Q0.r_2 removed, C0.j0_2 filled, C0.j0_2 editing,
            C0.j0_2 saving, C0.j0_2 message, C0.j0_2 summary, C0.j0_2 loading, C0.j0_2 index, C0.j0_2 progress, C0.j0_2 ready,
            C0.j0_2 total, C0.j0_2 missing, C0.j0_2 missingText) {
        return (scope, composerArg, f) -> {
            C0.N_2 composer = (C0.N_2) composerArg;
            if (!Boolean.TRUE.equals(filled.getValue())) {
                filled.setValue(Boolean.TRUE);
                items.addAll(AppStateStore.getProducts());
            }
            BroadcastController.SectionCard(M0.l_2.d(-1496322049, new ProductPoolContent(new ArrayList(items), summary, loading,
                    index, loading, progress, ready, total, missing, summary, missingText, 0), composer), composer, 6);
            // The pool's rows (AccountListItem): each product's card with its store badge (本店在售 / 本店停用)
            // and switch over the store's disabled set, then its card with 编辑 / 禁用 / 删除.
            AccountListItem rows = new AccountListItem(new ArrayList(items), (java.util.Set) AppStateStore.disabledProducts.getValue(), context);
            z.c_2.c(null, null, null, null, null, null, true, null, (kotlin.jvm.functions.Function1) list -> {
                g0.h_2.p((g0.h_2) list, items.size(), (A3.g_2) (itemScope, i, c, flags) -> {
                    rows.e(itemScope, i, c, flags);
                    ProductItem item = (ProductItem) items.get((Integer) i);
                    int position = (Integer) i;
                    BroadcastController.ProductCardItem(item, () -> {
                        editing.setValue(position);
                        return m3.m_2.a;
                    }, enabled -> {
                        items.set(position, ProductItem.copy(item, null, null, (Boolean) enabled, null, null, 0x284A));
                        return m3.m_2.a;
                    }, new PollingWaiter(items, position, item, removed, editing), (C0.N_2) c, 0);
                    return m3.m_2.a;
                });
                return kotlin.Unit.INSTANCE;
            }, composer, 0, 0x3d);
            BroadcastController.ProductCardsPanel(() -> {
                new ManualVoiceAdder(items, 0).a();
                editing.setValue(items.size() - 1);
                return m3.m_2.a;
            }, () -> {
                // 编辑商品卡 opens the first card still waiting for confirmation, else the first.
                int first = 0;
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (!((ProductItem) items.get(i)).confirmed) {
                        first = i;
                    }
                }
                if (!items.isEmpty()) {
                    editing.setValue(first);
                }
                return m3.m_2.a;
            }, composer, 0);
            boolean busy = Boolean.TRUE.equals(saving.getValue());
            z0.k_2.b(() -> {
                ButtonDefaults.applyChanges(items, () -> kotlin.Unit.INSTANCE, removed, context,
                        (androidx.compose.runtime.MutableState) saving, (androidx.compose.runtime.MutableState) message,
                        new ArrayList<String>((List) removed));
                return m3.m_2.a;
            }, e0.b_2.t(e0.i0_2.b(e0.i0_2.a, 48), 0, 12, 0, 0, 13), !busy, l0.e_2.a(16),
                    z0.q_2.a(BroadcastController.accentColor, 0L, composer, 14), null, null, null,
                    M0.l_2.d(-1496322050, (A3.f_2) (s, c, flags) -> {
                        BroadcastController.text(busy ? "保存中…" : "保存并确认全部商品", null, Z0.t_2.UNSPECIFIED, 15, H1.k_2.P,
                                (C0.N_2) c);
                        return m3.m_2.a;
                    }, composer), composer, 805306416, 480);
            String said = String.valueOf(message.getValue());
            composer.X(said.isEmpty() ? 0 : 1);
            if (!said.isEmpty()) {
                BroadcastController.text(said, e0.b_2.t(S0.m_2.a, 0, 6, 0, 0, 13),
                        said.contains("失败") ? BroadcastController.errorColor : BroadcastController.accentColor, 12, null, composer);
            }
            composer.p(false);
            Object open = editing.getValue();
            composer.X(open == null ? 0 : 1);
            if (open instanceof Integer && (Integer) open < items.size()) {
                int position = (Integer) open;
                ProductItem product = (ProductItem) items.get(position);
                A3.a close = () -> {
                    editing.setValue(null);
                    return m3.m_2.a;
                };
                app.ui.menu.MenuComposableContent sheet = new app.ui.menu.MenuComposableContent(product,
                        (kotlin.jvm.functions.Function1) changedItem -> {
                            items.set(position, changedItem);
                            return kotlin.Unit.INSTANCE;
                        }, close, new PollingWaiter(items, position, product, removed, editing));
                // The sheet's column shows in the dialog overlay, which a tap beside it closes.
                z0.k_2.a(close, M0.l_2.d(-1496322051, (A3.e_2) (c, flags) -> kotlin.Unit.INSTANCE, composer), null, null, null,
                        M0.l_2.d(-1496322052, (A3.e_2) (c, flags) -> sheet.invoke(e0.w_2.a_2, c, 1), composer), l0.e_2.a(20),
                        BroadcastController.cardColor, 0L, 0L, 0L, 0F, null, composer, 0, 0x3e2c);
            }
            composer.p(false);
            return m3.m_2.a;
        };
    }
}
