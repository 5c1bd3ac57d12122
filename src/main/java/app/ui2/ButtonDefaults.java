package app.ui2;

/**
 * The workstation and setup screens' section frame, dialog and colours, with the saves and
 * reports those screens start. Each part below is kept by the area it serves.
 */
public final class ButtonDefaults {
    private ButtonDefaults() {
    }

    // ---- Section frame, dialog and colours (root screen) ----

    /** The colours of the workstation and setup screens: BroadcastController's. */
    public static final long accentColor = BroadcastController.accentColor, accent = BroadcastController.accentColor,
            iconColors = BroadcastController.accentColor, primaryText = BroadcastController.titleColor,
            bodyColor = BroadcastController.bodyColor, secondaryText = BroadcastController.secondaryTextColor,
            labelColor = BroadcastController.secondaryTextColor;

    /** A section of the workstation screen: the same card as BroadcastController.SectionCard. */
    public static void Section(Object content, androidx.compose.runtime.Composer composer, int changed) {
        BroadcastController.SectionCard(content, composer, changed);
    }


    /**
     * The debug tools dialog (调试工具) of the workstation tab: the tools (DebugPanelContent kind 4:
     * the diagnostics pack, a test comment, one read of the comments, clearing them, the log) and
     * 关闭, which runs onDismiss as a tap beside the dialog does.
     */
    public static void Dialog(A3.a onDismiss, androidx.compose.runtime.Composer composerArg, int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-1356236839);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            android.content.Context context = (android.content.Context) composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            C0.j0_2 status = (C0.j0_2) s1.NodeEmitter.remember(composer, () -> C0.u_2.v(""));
            C0.j0_2 logShown = (C0.j0_2) s1.NodeEmitter.remember(composer, () -> C0.u_2.v(Boolean.FALSE));
            z0.k_2.a(onDismiss, (A3.e_2) (c, f) -> {
                        z0.k_2.f(onDismiss, null, false, null, null, null, ComposableSingletons.lambdaMinus1310149756, (C0.N_2) c,
                                805306368, 510);
                        return kotlin.Unit.INSTANCE;
                    }, null, null,
                    (A3.e_2) (c, f) -> {
                        BroadcastController.text("调试工具", null, BroadcastController.titleColor, 18, H1.k_2.R, (C0.N_2) c);
                        return kotlin.Unit.INSTANCE;
                    },
                    M0.l_2.d(-1219474016, new app.ui.DebugPanelContent(context, status, logShown, 4), composer), null,
                    BroadcastController.cardColor, 0L, BroadcastController.titleColor, BroadcastController.bodyColor, 0F, null,
                    composer, 0, 0x8);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                Dialog(onDismiss, (C0.N_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    // ---- Live state, broadcast state and the auto-stop deadline (broadcast engine) ----

    /** The preferences that keep the broadcast across a restart of the app. */
    public static final String broadcastPrefs = "pm2_broadcast";

    /** Saves whether a broadcast runs and when it started (0 when none runs). */
    public static void saveBroadcastState(android.content.Context context, boolean running, long startedAt) {
        context.getSharedPreferences(broadcastPrefs, 0).edit().putBoolean("broadcast_running", running)
                .putLong("broadcast_started_at", running ? startedAt : 0L).apply();
    }

    /** Saves when the scheduled stop ends the broadcast (0 when none is set). */
    public static void saveAutoStopDeadline(android.content.Context context, long deadline) {
        context.getSharedPreferences(broadcastPrefs, 0).edit().putLong("auto_stop_at", Math.max(0L, deadline)).apply();
    }

    /** Saves the scheduled stop's switch and length as the setup card sets them. */
    public static void saveAutoStopChoice(android.content.Context context, boolean enabled, int minutes) {
        context.getSharedPreferences(broadcastPrefs, 0).edit().putBoolean("auto_stop_enabled", enabled)
                .putInt("auto_stop_minutes", minutes).apply();
    }


    /** Reports this device's live state to its organisation (BroadcastSession.reportLiveState). */
    public static void reportLiveState(android.content.Context context) {
        BroadcastSession.reportLiveState(context);
    }

    // ---- Session and account (管理) ----

    /**
     * Ends the restored session when the backend says it no longer holds: the account leaves the
     * app's state and its saved "pm2_auth" preferences are cleared. A valid session stays as it is.
     */
    public static void onSessionValidated(android.content.Context context, boolean valid) {
        if (valid) {
            return;
        }
        app.studio.AppStateStore.clearAuth();
        context.getSharedPreferences(app.studio.DensityHelper.PREFS, android.content.Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * 保存并确认全部商品 of the product pool: the edited cards (items) go up as the device's own pool
     * (scope "personal") with the cards marked for deletion, and the cards made by hand are kept in
     * "pm2_auth" manual_products (a pull drops a card without a link number); ProductDeleter (kind 0)
     * then takes the answer: on success the pool becomes these cards, the changed ones are probed for
     * scripts again and the deletions are sent, and the lists are refreshed; loading is on until all
     * is done and message shows the outcome. onDone runs when the save has been handed off.
     */
    public static void applyChanges(Q0.r_2 items, kotlin.jvm.functions.Function0 onDone, Q0.r_2 selected,
            android.content.Context context, androidx.compose.runtime.MutableState loading,
            androidx.compose.runtime.MutableState message, java.util.ArrayList<String> deleted) {
        java.util.ArrayList products = new java.util.ArrayList(items);
        java.util.ArrayList earlier = new java.util.ArrayList((java.util.List) app.studio.AppStateStore.personalItems.getValue());
        app.model.ItemCollection pending = new app.model.ItemCollection();
        pending.addAll(deleted);
        androidx.compose.runtime.MutableState loadingState = (androidx.compose.runtime.MutableState) loading;
        androidx.compose.runtime.MutableState messageState = (androidx.compose.runtime.MutableState) message;
        loadingState.setValue(Boolean.TRUE);
        messageState.setValue("正在保存商品池…");
        // Cards made by hand have no link number the cloud keeps them by: they stay on this device.
        java.util.ArrayList<app.studio.ProductItem> manual = new java.util.ArrayList<>();
        for (Object item : products) {
            if ("manual".equals(((app.studio.ProductItem) item).source)) {
                manual.add((app.studio.ProductItem) item);
            }
        }
        app.studio.DensityHelper.saveProductList(context, "manual_products", manual);
        app.studio.AppStateStore.recentProducts.setValue(manual);
        ProductDeleter onSaved = new ProductDeleter(products, earlier, context, pending, items, loadingState, messageState, selected);
        long userId = ((Number) app.studio.AppStateStore.currentUserId.getValue()).longValue();
        String token = String.valueOf(app.studio.AppStateStore.authToken.getValue());
        app.studio.ApiClient.syncProducts(userId, (A3.e_2) onSaved::invoke, token, "personal", products);
        onDone.invoke();
    }

    // ---- Workstation (工作台) ----
}
