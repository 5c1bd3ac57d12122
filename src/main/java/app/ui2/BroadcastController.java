package app.ui2;

/**
 * The app's shared screen pieces and broadcast actions: the colours and sizes every screen uses,
 * the common cards and rows, and the actions the screens start (going live, voices, products,
 * the workstation). Each part below is kept by the area it serves.
 */
public final class BroadcastController {
    private BroadcastController() {
    }

    // ---- Colours, sizes, common composables and small helpers (root screen) ----

    /** The app's green, for buttons, selected items and good news. */
    public static final long accentColor = Z0.z_2.d(4279803992L);
    /** Light green behind selected items and highlighted rows. */
    public static final long highlightColor = Z0.z_2.d(4293195246L);
    /** Titles and names. */
    public static final long titleColor = Z0.z_2.d(4280233267L);
    /** Body text. */
    public static final long bodyColor = Z0.z_2.d(4282209891L);
    /** Hints and secondary lines. */
    public static final long secondaryTextColor = Z0.z_2.d(4286419353L);
    /** Values not known yet ("--") and statuses that are not done. */
    public static final long borderColor = Z0.z_2.d(4288326064L);
    /** Failures and the end-live button. */
    public static final long errorColor = Z0.z_2.d(4293216333L);
    /** Things waiting for the user (unconfirmed, pending). */
    public static final long warningColor = Z0.z_2.d(4293437477L);
    /** The card surface. */
    public static final long cardColor = Z0.z_2.d(4294967295L);
    /** The screen behind the cards. */
    public static final long screenColor = Z0.z_2.d(4293982453L);
    /** The other names the screens use for these colours. */
    public static final long colorAccent = accentColor, accent = accentColor, actionColor = accentColor,
            colorStatus = accentColor, primaryTextColor = titleColor, textPrimary = titleColor, colorTitle = titleColor,
            colorText = bodyColor, logTextColor = bodyColor,
            textSecondary = secondaryTextColor, colorHint = secondaryTextColor, mutedColor = borderColor,
            borderColor2 = errorColor, colorPending = warningColor, noticeText = warningColor;

    /** Outer padding of a screen, in dp. */
    public static final float screenPadding = 16;
    /** Padding inside a card and the gap between its rows, in dp. */
    public static final float cardPadding = 12;
    /** Gap between cards, in dp. */
    public static final float spacingSmall = 12;
    /** Gap between the groups of a screen, in dp. */
    public static final float defaultSpacing = 14;
    /** Side padding of sheets, in dp. */
    public static final float spacingLarge = 20;
    /** Size of a section icon, in dp. */
    public static final float iconSize = 20;

    /**
     * The card every section of a screen sits in (CardBox): a full-width white column with round
     * corners, whose content is laid out as a column.
     */
    public static void SectionCard(Object content, androidx.compose.runtime.Composer composerArg, int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-1904322357);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            S0.p_2 modifier = e0.b_2.q(Y.A_2.f(W0.g_2.a(e0.i0_2.a, l0.e_2.a(20)), cardColor, l0.e_2.a(20)), 16);
            layout(composer, e0.t_2.a(e0.h_2.g(cardPadding), S0.b_2.V, composer, 0), modifier,
                    () -> ((A3.f_2) content).g(e0.w_2.a_2, composer, 0));
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                SectionCard(content, (C0.N_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** SectionCard under the name the account screen and the product list use. */
    public static void card(Object content, androidx.compose.runtime.Composer composer, int changed) {
        SectionCard(content, composer, changed);
    }

    /** SectionCard under the name the console screens use. */
    public static void renderCard(Object content, androidx.compose.runtime.Composer composer, int changed) {
        SectionCard(content, composer, changed);
    }

    /** SectionCard under the name the live screen uses. */
    public static void renderSection(Object content, androidx.compose.runtime.Composer composer, int changed) {
        SectionCard(content, composer, changed);
    }

    /** SectionCard under the name the shot list uses. */
    public static void SectionWidget(Object content, androidx.compose.runtime.Composer composer, int changed) {
        SectionCard(content, composer, changed);
    }

    /** A row with a label on the left and its value on the right. */
    public static void LabelValueRow(String label, String value, androidx.compose.runtime.Composer composerArg, int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(1338207513);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            layout(composer, e0.e0_2.a(e0.h_2.a, S0.b_2.U, composer, 0), e0.b_2.t(e0.i0_2.a, 0, 2, 0, 2, 0), () -> {
                text(label, new app.scanner.T_2(1.0F, true), secondaryTextColor, 13, null, composer);
                text(value, null, titleColor, 13, H1.k_2.P, composer);
            });
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                LabelValueRow(label, value, (C0.N_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A small caption line in the secondary colour. */
    public static void LabelText(String label, androidx.compose.runtime.Composer composerArg, int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-1120943372);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            text(label, null, secondaryTextColor, 12, null, composer);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                LabelText(label, (C0.N_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The quick-action tabs: one chip per (label, icon) item, the chip of the running action in the
     * accent colour; while an action runs the chips take no clicks. onSelect gets the label.
     */
    public static void TabBar(TileSheet sheet, java.util.List items, String current, boolean busy,
            kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.Composer composerArg, int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(1986113540);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            layout(composer, e0.e0_2.a(e0.h_2.g(8), S0.b_2.U, composer, 0), e0.i0_2.a, () -> {
                for (Object item : items) {
                    // The live screen hands its (label, icon) items as m3.f_2, kotlin.Pair's obfuscated name.
                    String label = item instanceof core.Pair ? (String) ((core.Pair) item).first : (String) ((kotlin.Pair) item).getFirst();
                    boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(label, current);
                    composer.X(label.hashCode());
                    S0.p_2 chip = e0.b_2.r(Y.A_2.j(0, () -> onSelect.invoke(label),
                            Y.A_2.f(W0.g_2.a(new app.scanner.T_2(1.0F, true), l0.e_2.a(14)),
                                    selected ? accentColor : highlightColor, l0.e_2.a(14)), null, !busy), 6, 10);
                    layout(composer, e0.t_2.a(e0.h_2.g(4), S0.b_2.W, composer, 0), chip, () -> {
                        // The icon is the item's tile of the sheet, a plain square in this build's renderer.
                        icon(selected ? cardColor : accentColor, 22, composer);
                        text(label, null, selected ? cardColor : titleColor, 12, H1.k_2.P, composer);
                    });
                    composer.p(false);
                }
            });
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                TabBar(sheet, items, current, busy, onSelect, (C0.N_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A notice over the screen: its title and message in a dialog that only the app closes. */
    public static void NoticeDialog(String title, String message, androidx.compose.runtime.Composer composerArg, int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-1541806185);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            // The dialog has no buttons and a tap beside it does nothing: it stays while the app shows it.
            z0.k_2.a(() -> kotlin.Unit.INSTANCE, (A3.e_2) (c, f) -> kotlin.Unit.INSTANCE, null, null,
                    (A3.e_2) (c, f) -> {
                        text(title, null, titleColor, 18, H1.k_2.R, (C0.N_2) c);
                        return kotlin.Unit.INSTANCE;
                    },
                    (A3.e_2) (c, f) -> {
                        text(message, null, bodyColor, 14, null, (C0.N_2) c);
                        return kotlin.Unit.INSTANCE;
                    }, null, cardColor, 0L, titleColor, bodyColor, 0F, null, composer, 0, 0xc);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DialogAction(changed, 0, title, message);
        }
    }

    /** A notice in the screen's flow: a light-green box with the title over the message. */
    public static void NoticeBanner(String title, String message, androidx.compose.runtime.Composer composerArg, int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-1872150562);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            S0.p_2 box = e0.b_2.q(Y.A_2.f(W0.g_2.a(e0.i0_2.a, l0.e_2.a(14)), highlightColor, l0.e_2.a(14)), 12);
            layout(composer, e0.t_2.a(e0.h_2.g(4), S0.b_2.V, composer, 0), box, () -> {
                text(title, null, accentColor, 14, H1.k_2.R, composer);
                text(message, null, bodyColor, 13, null, composer);
            });
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DialogAction(changed, 1, title, message);
        }
    }

    /** A text action in the accent colour: a tap runs action, and a disabled label is grey and takes no tap. */
    public static void renderLabel(String label, boolean enabled, A3.a action, androidx.compose.runtime.Composer composerArg,
            int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(1715064437);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            S0.p_2 modifier = e0.b_2.r(Y.A_2.j(0, action, S0.m_2.a, null, enabled), 0, 6);
            text(label, modifier, enabled ? accentColor : borderColor, 13, H1.k_2.P, composer);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                renderLabel(label, enabled, action, (C0.N_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * A row of a pick list: the title, a subtitle and a detail line, edged in color and on a light
     * background while selected. A disabled row is dimmed and takes no tap.
     */
    public static void showSelectableItem(String title, String subtitle, String detail, long color, boolean selected,
            boolean enabled, A3.a onClick, androidx.compose.runtime.Composer composerArg, int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-663913514);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            selectableRow(composer, e0.i0_2.a, title, subtitle, detail, color, selected, enabled, onClick);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new VoiceRowContent(title, subtitle, detail, color, selected, enabled, onClick, changed);
        }
    }

    /**
     * The body of a pick-list row on base: the title, then the subtitle and detail lines that aren't
     * blank, edged in edge and on a light background while selected; a disabled row is dimmed and takes no tap.
     */
    private static void selectableRow(C0.N_2 composer, S0.p_2 base, String title, String subtitle, String detail, long edge,
            boolean selected, boolean enabled, kotlin.jvm.functions.Function0<?> onClick) {
        l0.d_2 shape = l0.e_2.a(14);
        S0.p_2 row = e0.b_2.r(Y.A_2.j(0, onClick, Y.A_2.g(Y.A_2.f(W0.g_2.a(base, shape),
                selected ? highlightColor : cardColor, shape), selected ? 2 : 1, selected ? edge : highlightColor, shape),
                null, enabled), 12, 10);
        layout(composer, e0.t_2.a(e0.h_2.g(2), S0.b_2.V, composer, 0), row, () -> {
            text(title, null, enabled ? titleColor : borderColor, 15, H1.k_2.P, composer);
            // Blank lines are left out so the row stays short.
            composer.X(subtitle == null || subtitle.isBlank() ? 0 : 1);
            if (subtitle != null && !subtitle.isBlank()) {
                text(subtitle, null, secondaryTextColor, 12, null, composer);
            }
            composer.p(false);
            composer.X(detail == null || detail.isBlank() ? 0 : 1);
            if (detail != null && !detail.isBlank()) {
                text(detail, null, secondaryTextColor, 12, null, composer);
            }
            composer.p(false);
        });
    }

    /** A plain square icon of size dp in color (the renderer draws images as plain shapes). */
    public static void icon(long color, float size, C0.N_2 composer) {
        layout(composer, e0.o_2.d(S0.b_2.O, false), Y.A_2.f(e0.i0_2.f(S0.m_2.a, size), color, l0.e_2.a(6)), () -> {
        });
    }

    /** Text with the given size in sp; a null modifier or weight takes Text's default. */
    public static void text(String value, S0.p_2 modifier, long color, float sizeSp, H1.k_2 weight, C0.N_2 composer) {
        // Bits 0x100 and up leave letter spacing, alignment, line height, overflow, wrapping and
        // line counts at their defaults.
        int defaults = 0x3ff00 | (modifier == null ? 2 : 0) | (weight == null ? 0x40 : 0);
        z0.a2.b(value, modifier, color, z.c_2.t(sizeSp), weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, defaults);
    }

    /** Emits a layout node (a Column, Row or Box by its policy) and composes content into it. */
    public static void layout(C0.N_2 composer, q1.O_2 policy, S0.p_2 modifier, Runnable content) {
        int keyHash = Long.hashCode(composer.T_3);
        Object locals = composer.l();
        S0.p_2 materialized = S0.a.c(composer, modifier);
        composer.a0();
        if (composer.S) {
            composer.k(s1.f_2.b);
        } else {
            composer.k0();
        }
        C0.u_2.C(s1.f_2.e, composer, policy);
        C0.u_2.C(s1.f_2.d, composer, locals);
        C0.u_2.C(s1.f_2.f, composer, keyHash);
        C0.u_2.y(composer, s1.f_2.g);
        C0.u_2.C(s1.f_2.c, composer, materialized);
        content.run();
        composer.p(true);
    }

    /** Shows text as a short toast; from a background thread the toast is posted to the main thread. */
    public static void showToast(android.content.Context context, String text) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
        } else {
            // Toasts need a looper thread: hand the same call to the main thread.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> showToast(context, text));
        }
    }

    /** A duration in milliseconds as hours, minutes and seconds: 3723000 gives "01:02:03". */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        return String.format(java.util.Locale.ROOT, "%02d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L);
    }

    /** A byte count in megabytes with one decimal: 1572864 gives "1.5 MB". */
    public static String formatMegabytes(long bytes) {
        return String.format(java.util.Locale.ROOT, "%.1f MB", bytes / 1048576.0);
    }

    /** Minutes left as hours and minutes: 135.5 gives "2小时15分钟", 40 gives "40分钟". */
    public static String formatMinutes(double minutes) {
        long whole = (long) Math.max(0.0, Math.floor(minutes));
        // Under an hour only the minutes are shown.
        return whole < 60L ? whole + "分钟" : (whole / 60L) + "小时" + (whole % 60L) + "分钟";
    }

    /** The wallet's time left, as formatMinutes writes it. */
    public static String formatRemaining(double minutes) {
        return formatMinutes(minutes);
    }

    /** The long a state holds; a state still holding null reads as 0. */
    public static long unboxLong(C0.j0_2 state) {
        Object value = state.getValue();
        return value == null ? 0L : ((Number) value).longValue();
    }

    /** Sets a boolean state. */
    public static void setFlag(C0.j0_2 state, boolean value) {
        state.setValue(value);
    }

    /** The compute service's state as the account card says it under the user's name: online, offline, or still being checked. */
    public static void StatusLabel(int changed, androidx.compose.runtime.Composer composerArg) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-1158806711);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            Object online = app.studio.AppStateStore.computeOnline.getValue();
            // The health poll leaves null until its first answer.
            String label = Boolean.TRUE.equals(online) ? "算力在线" : Boolean.FALSE.equals(online) ? "算力离线" : "检测中";
            long color = Boolean.TRUE.equals(online) ? accentColor : Boolean.FALSE.equals(online) ? errorColor : secondaryTextColor;
            text(label, e0.b_2.t(S0.m_2.a, 0, 2, 0, 0, 13), color, 12, H1.k_2.P, composer);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                StatusLabel(changed | 1, (C0.N_2) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The status line a screen shows when it opens with none: a broadcast that the saved state
     * ("pm2_broadcast") says still runs is named with its start time, else "".
     */
    public static String loadSavedStatus(android.content.Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(ButtonDefaults.broadcastPrefs, 0);
        long startedAt = prefs.getLong("broadcast_started_at", 0L);
        if (!prefs.getBoolean("broadcast_running", false) || startedAt <= 0L) {
            return "";
        }
        return "直播进行中，" + new java.text.SimpleDateFormat("HH:mm", java.util.Locale.ROOT).format(new java.util.Date(startedAt)) + " 开播";
    }

    /**
     * The broadcast role card (开播身份): the role chips (RoleSelector, a tap goes to onSelect) and
     * what the chosen role means; the studio role points to the workstation tab (onOpen gets its
     * title), and onScan, when there is one, opens the scanner to bind a workstation.
     */
    public static void tileSheetPanel(TileSheet sheet, StudioRole role, A3.c_2 onSelect, A3.c_2 onOpen, A3.a onScan,
            androidx.compose.runtime.Composer composerArg, int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-1911027410);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            layout(composer, e0.t_2.a(e0.h_2.g(6), S0.b_2.V, composer, 0), e0.i0_2.a, () -> {
                text("开播身份", null, secondaryTextColor, 12, H1.k_2.R, composer);
                RoleSelector(role, onSelect, composer, 0);
                String hint = role == StudioRole.STUDIO ? "工作室模式：主线由工作台播放，手机负责回复弹幕"
                        : role == StudioRole.LEADER ? "组长：给门店分配卡槽、下发商品"
                        : role == StudioRole.CLERK ? "店员：用本组的商品池和话术开播" : "个人：用自己的商品开播";
                text(hint, null, bodyColor, 12, null, composer);
                // The studio role leads to the workstation tab; a phone not yet bound can scan from here.
                composer.X(role == StudioRole.STUDIO ? 1 : 0);
                if (role == StudioRole.STUDIO) {
                    renderLabel("去工作台", true, () -> onOpen.i(MainTab.STUDIO.title), composer, 0);
                }
                composer.p(false);
                composer.X(onScan != null && !Boolean.TRUE.equals(app.studio.StudioLink.connectedState.getValue()) ? 1 : 0);
                if (onScan != null && !Boolean.TRUE.equals(app.studio.StudioLink.connectedState.getValue())) {
                    renderLabel("扫码绑定工作台", true, onScan, composer, 0);
                }
                composer.p(false);
            });
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ContentSlot(sheet, role, onSelect, onOpen, onScan, 1);
        }
    }

    /** The role card without the scan entry, as the shot list's frame shows it. */
    public static void ShotListScreen(TileSheet sheet, StudioRole role, A3.c_2 onSelect, A3.c_2 onOpen,
            androidx.compose.runtime.Composer composer, int changed) {
        tileSheetPanel(sheet, role, onSelect, onOpen, null, composer, changed);
    }

    /**
     * A sprite card with choices: the optional header, the sprite's tile with the title and the
     * line under it and the card's value at the end (a tap on it hands the card to onAction), the
     * items as chips with label's chip in the accent colour (a tap hands the item to onSelect), and
     * the optional footer. Bit 256 of defaults leaves the header out, bit 512 the footer.
     */
    public static void SpriteRolePanel(SpriteRoleConfig config, String title, String subtitle, SpriteRoleCard card,
            A3.Function1 onAction, java.util.List items, String label, A3.Function1 onSelect, M0.f_2 header,
            M0.f_2 footer, androidx.compose.runtime.Composer composerArg, int changed, int defaults) {
        M0.f_2 top = (defaults & 256) != 0 ? null : header;
        M0.f_2 bottom = (defaults & 512) != 0 ? null : footer;
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-1230377408);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            layout(composer, e0.t_2.a(e0.h_2.g(8), S0.b_2.V, composer, 0), e0.i0_2.a, () -> {
                composer.X(top == null ? 0 : 1);
                if (top != null) {
                    top.h(composer, 0);
                }
                composer.p(false);
                SpriteInfoCard(config.sheet, config.icon, config.tint, title, subtitle, card.value, card.color,
                        () -> onAction.invoke(card), composer, 0, 0);
                layout(composer, e0.e0_2.a(e0.h_2.g(8), S0.b_2.U, composer, 0), e0.i0_2.a, () -> {
                    for (Object item : items) {
                        String name = String.valueOf(item);
                        boolean selected = name.equals(label);
                        composer.X(name.hashCode());
                        S0.p_2 chip = e0.b_2.r(Y.A_2.j(0, () -> onSelect.invoke(item), Y.A_2.f(W0.g_2.a(S0.m_2.a, l0.e_2.a(14)),
                                selected ? accentColor : highlightColor, l0.e_2.a(14)), null, true), 14, 6);
                        text(name, chip, selected ? cardColor : titleColor, 13, H1.k_2.P, composer);
                        composer.p(false);
                    }
                });
                composer.X(bottom == null ? 0 : 1);
                if (bottom != null) {
                    bottom.h(composer, 0);
                }
                composer.p(false);
            });
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new StatusScreenWrapper(config, title, subtitle, card, onAction, items, label, onSelect, header, footer,
                    changed, defaults);
        }
    }

    // ---- Going live, voices, scheduled stop and the live cards (broadcast engine) ----

    /** The minutes the scheduled stop offers. */
    public static final int[] scheduleStopMinutes = {30, 60, 90, 120, 180};

    /**
     * The scheduled stop (定时下播) of the setup card: a switch, and while it is on the lengths of
     * the broadcast to choose from; onToggle gets the switch's new value, onMinutes the length.
     */
    public static void ScheduleStopSection(boolean enabled, int minutes, kotlin.jvm.functions.Function1 onToggle,
            kotlin.jvm.functions.Function1 onMinutes, androidx.compose.runtime.Composer composerArg, int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-1287043411);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            layout(composer, e0.t_2.a(e0.h_2.g(8), S0.b_2.V, composer, 0), e0.b_2.t(e0.i0_2.a, 0, 12, 0, 0, 13), () -> {
                layout(composer, e0.e0_2.a(e0.h_2.a, S0.b_2.U, composer, 0), e0.i0_2.a, () -> {
                    layout(composer, e0.t_2.a(e0.h_2.g(2), S0.b_2.V, composer, 0), new app.scanner.T_2(1.0F, true), () -> {
                        text("定时下播", null, titleColor, 15, H1.k_2.P, composer);
                        text(enabled ? "开播 " + minutes + " 分钟后自动结束直播" : "关闭时一直播到手动结束", null,
                                secondaryTextColor, 12, null, composer);
                    });
                    z0.U1_2.a(enabled, onToggle, null, false, null, composer, 0);
                });
                // The lengths show only while the stop is on.
                composer.X(enabled ? 1 : 0);
                if (enabled) {
                    layout(composer, e0.e0_2.a(e0.h_2.g(8), S0.b_2.U, composer, 0), e0.i0_2.a, () -> {
                        for (int choice : scheduleStopMinutes) {
                            boolean selected = choice == minutes;
                            composer.X(choice);
                            l0.d_2 shape = l0.e_2.a(14);
                            S0.p_2 chip = e0.b_2.r(Y.A_2.j(0, () -> onMinutes.invoke(choice),
                                    Y.A_2.f(W0.g_2.a(new app.scanner.T_2(1.0F, true), shape),
                                            selected ? accentColor : highlightColor, shape), null, true), 4, 8);
                            layout(composer, e0.o_2.d(S0.b_2.O, false), chip, () ->
                                    text(choice + "分钟", null, selected ? cardColor : titleColor, 13, H1.k_2.P, composer));
                            composer.p(false);
                        }
                    });
                }
                composer.p(false);
            });
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                ScheduleStopSection(enabled, minutes, onToggle, onMinutes, (C0.N_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A switch drawn in tint: checked while on, and a flip runs action. */
    public static void BroadcastToggle(boolean enabled, long tint, A3.a action, androidx.compose.runtime.Composer composerArg,
            int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-457012985);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            l0.d_2 shape = l0.e_2.a(16);
            S0.p_2 pill = e0.b_2.r(Y.A_2.f(S0.m_2.a, Z0.t_2.b(0.15F, tint), shape), 6, 2);
            layout(composer, e0.o_2.d(S0.b_2.O, false), pill, () ->
                    z0.U1_2.a(enabled, (kotlin.jvm.functions.Function1) on -> action.a(), null, false, null, composer, 0));
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ToggleSlot(enabled, tint, action, changed);
        }
    }

    /**
     * One choice of the voice sheet: its title and the line under it, on a light background and
     * edged in the accent colour while selected; a tap runs onClick.
     */
    public static void VoiceOptionRow(String title, String subtitle, app.modifier.Modifier2 modifier, boolean selected,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composerArg, int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(1060843315);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            selectableRow(composer, modifier == null ? e0.i0_2.a : modifier, title, subtitle, null, accentColor, selected, true, onClick);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposeRouteContent(title, subtitle, modifier, selected, onClick, changed);
        }
    }

    /**
     * The voices of the broadcast on the live screens: the host and the assistant ("A + 副播 B",
     * "A · 无副播", or "未指定"), locked while live.
     */
    public static void VoiceInfoBanner(boolean live, androidx.compose.runtime.Composer composerArg, int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-1560437181);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            app.studio.VoiceInfo host = (app.studio.VoiceInfo) app.studio.AppStateStore.primaryVoice.getValue();
            app.studio.VoiceInfo assist = (app.studio.VoiceInfo) app.studio.AppStateStore.secondaryVoice.getValue();
            NoticeBanner(live ? "本场音色（锁死）" : "本场音色", voicePair(host, assist), composer, 0);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                VoiceInfoBanner(live, (C0.N_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The two voices as the banner says them. */
    static String voicePair(app.studio.VoiceInfo host, app.studio.VoiceInfo assist) {
        if (host == null || host.name.isBlank()) {
            return "未指定";
        }
        return assist != null && !assist.name.isBlank() ? host.name + " + 副播 " + assist.name : host.name + " · 无副播";
    }

    /** This session's comment answers: the comments read, answered, voiced and waiting, from PublishMonitor. */
    public static void LiveStatsCard(int changed, androidx.compose.runtime.Composer composerArg) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-2137306093);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            DanmakuStatsContent content = new DanmakuStatsContent(app.studio.PublishMonitor.seenGate.g(), accentColor,
                    app.studio.PublishMonitor.answerGate.g(), app.studio.PublishMonitor.spokenGate.g(),
                    app.studio.PublishMonitor.retryGate.g());
            SectionCard(M0.l_2.d(-1305178520, content, composer), composer, 6);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                LiveStatsCard(changed | 1, (C0.N_2) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Saves the assistant voice the user chose in the voice sheet ("pm2_voice"); null saves that the
     * user chose none, so no assistant is picked for them.
     */
    public static void saveVoiceAssistSettings(android.content.Context context, app.studio.VoiceInfo voice) {
        context.getSharedPreferences("pm2_voice", 0).edit()
                .putString(voiceKey("voice_assist_id"), voice == null ? "" : voice.voiceId)
                .putString(voiceKey("voice_assist_name"), voice == null ? "" : voice.name)
                .putBoolean(voiceKey("voice_assist_explicit"), true).apply();
    }

    /** The key of a voice setting in the "pm2_voice" preferences. */
    public static String voiceKey(String name) {
        return name;
    }

    /** A voice's gender as the voice sheet says it: "男声", "女声", or the given word; "" when unknown. */
    public static String normalizeGender(String gender) {
        String value = gender == null ? "" : gender.trim().toLowerCase(java.util.Locale.ROOT);
        if (value.equals("m") || value.equals("male") || value.equals("man") || value.startsWith("男")) {
            return "男声";
        }
        if (value.equals("f") || value.equals("female") || value.equals("woman") || value.startsWith("女")) {
            return "女声";
        }
        return gender == null ? "" : gender.trim();
    }

    /** A voice as the confirm dialog names it: its name, with its label or gender after a dot when it has one. */
    public static String formatVoiceLabel(app.studio.VoiceInfo voice) {
        String detail = voice.label != null && !voice.label.isBlank() && !voice.label.equals(voice.name)
                ? voice.label.trim() : normalizeGender(voice.gender);
        return detail.isEmpty() ? voice.name : voice.name + " · " + detail;
    }

    /** The voice sheet's filter chips: every voice, then the voices of one gender. */
    public static final java.util.List<String> TabList = java.util.List.of("全部", "女声", "男声");

    /**
     * The voices the sheet lists: those of the chosen chip ("" or 全部 takes all) whose name, label
     * or voice id holds the search text (case ignored; blank matches all).
     */
    public static java.util.List<app.studio.VoiceInfo> filterVoices(java.util.List voices, String query, String tab) {
        String needle = query == null ? "" : query.trim().toLowerCase(java.util.Locale.ROOT);
        boolean all = tab == null || tab.isEmpty() || tab.equals(TabList.get(0));
        java.util.List<app.studio.VoiceInfo> result = new java.util.ArrayList<>();
        for (Object item : voices) {
            app.studio.VoiceInfo voice = (app.studio.VoiceInfo) item;
            if (!all && !normalizeGender(voice.gender).equals(tab)) {
                continue;
            }
            String text = (voice.name + " " + voice.label + " " + voice.voiceId).toLowerCase(java.util.Locale.ROOT);
            if (needle.isEmpty() || text.contains(needle)) {
                result.add(voice);
            }
        }
        return result;
    }

    /**
     * Saves the host voice the user chose in the voice sheet ("pm2_voice"), which the voice list's
     * refresh picks again.
     */
    public static void saveVoiceSettings(android.content.Context context, app.studio.VoiceInfo voice) {
        context.getSharedPreferences("pm2_voice", 0).edit()
                .putString(voiceKey("voice_id"), voice.voiceId)
                .putString(voiceKey("voice_name"), voice.name).apply();
    }

    /**
     * The assistant voice picked when the user chose none: another voice than the host's,
     * preferably of the other gender so the two are told apart; null when there is no other.
     */
    public static app.studio.VoiceInfo pickVoiceProfile(java.util.List voices, app.studio.VoiceInfo host) {
        app.studio.VoiceInfo other = null;
        for (Object item : voices) {
            app.studio.VoiceInfo voice = (app.studio.VoiceInfo) item;
            boolean same = host != null && (voice.name.equals(host.name)
                    || (!voice.voiceId.isBlank() && voice.voiceId.equals(host.voiceId)));
            if (same) {
                continue;
            }
            String gender = normalizeGender(voice.gender);
            // A voice of the other gender wins at once; otherwise the first other voice is kept.
            if (host != null && !gender.isEmpty() && !normalizeGender(host.gender).isEmpty()
                    && !gender.equals(normalizeGender(host.gender))) {
                return voice;
            }
            if (other == null) {
                other = voice;
            }
        }
        return other;
    }


    /** Goes live (BroadcastSession.startBroadcast, the states in LoginActionRunner's order). */
    public static void startBroadcast(android.content.Context context, C0.j0_2 s1, C0.j0_2 s2, C0.j0_2 s3, C0.j0_2 s4,
            C0.j0_2 s5, C0.j0_2 s6, C0.j0_2 s7, C0.j0_2 s8, C0.j0_2 s9, C0.j0_2 s10, C0.j0_2 s11, C0.j0_2 s12,
            C0.j0_2 s13, C0.j0_2 s14, C0.j0_2 s15) {
        BroadcastSession.startBroadcast(context, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15);
    }

    /**
     * Ends the broadcast the scheduled stop timed out (BroadcastSession.stopBroadcast, AutoStopTimer's
     * order). The timer is Kotlin and hands the compose runtime's MutableState; each is a C0.j0_2.
     */
    public static void stopBroadcast(android.content.Context context, androidx.compose.runtime.MutableState status,
            androidx.compose.runtime.MutableState inRoom, androidx.compose.runtime.MutableState open,
            androidx.compose.runtime.MutableState corpus, androidx.compose.runtime.MutableState now,
            androidx.compose.runtime.MutableState autoOn, androidx.compose.runtime.MutableState running,
            androidx.compose.runtime.MutableState startedAt, androidx.compose.runtime.MutableState endAt, String message) {
        BroadcastSession.stopBroadcast(context, (C0.j0_2) status, (C0.j0_2) inRoom, (C0.j0_2) open, (C0.j0_2) corpus,
                (C0.j0_2) now, (C0.j0_2) autoOn, (C0.j0_2) running, (C0.j0_2) startedAt, (C0.j0_2) endAt, message);
    }

    /** Ends the broadcast from the live screen (BroadcastSession.endLiveSession, LiveEndAction's order). */
    public static void endLiveSession(android.content.Context context, C0.j0_2 startedAt, C0.j0_2 billing, C0.j0_2 third,
            C0.j0_2 fourth, C0.j0_2 fifth, C0.j0_2 running, C0.j0_2 seventh, C0.j0_2 eighth, C0.j0_2 endAt, String message) {
        BroadcastSession.endLiveSession(context, startedAt, billing, third, fourth, fifth, running, seventh, eighth, endAt,
                message);
    }

    /** Reports this device's live state to its organisation (BroadcastSession.reportLiveState), as AccountSyncTask calls it. */
    public static void reportLiveState(android.content.Context context) {
        BroadcastSession.reportLiveState(context);
    }

    /**
     * A voice row's preview: the row's button shows 生成中… (status) until the preview plays or its
     * error shows (DebugPanelContent 5 clears status).
     */
    public static void loadPreviewUrl(C0.j0_2 status, android.content.Context context, app.studio.VoiceInfo voice) {
        status.setValue("生成中…");
        app.studio.PipelineApi.downloadVoicePreview(voice, new app.ui.DebugPanelContent(context, voice, status, 5));
    }

    /**
     * A step card of the setup panel: the icon's tile in tint (the renderer draws a tile as a plain
     * shape), the title and the line under it, and value at the end in valueColor. A tap runs
     * onClick; bit 128 of defaults leaves onClick out.
     */
    public static void SpriteInfoCard(TileSheet sheet, NavIcon icon, ConsoleColor tint, String title, String subtitle,
            String value, long valueColor, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composerArg, int changed, int defaults) {
        kotlin.jvm.functions.Function0 click = (defaults & 128) != 0 ? null : onClick;
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-1407563217);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            l0.d_2 shape = l0.e_2.a(14);
            S0.p_2 card = Y.A_2.f(W0.g_2.a(e0.b_2.t(e0.i0_2.a, 0, 6, 0, 0, 13), shape), cardColor, shape);
            if (click != null) {
                card = Y.A_2.j(0, click, card, null, true);
            }
            layout(composer, e0.e0_2.a(e0.h_2.g(10), S0.b_2.U, composer, 0), e0.b_2.r(card, 12, 10), () -> {
                layout(composer, e0.o_2.d(S0.b_2.O, false),
                        Y.A_2.f(e0.i0_2.f(S0.m_2.a, 38), Z0.t_2.b(0.12F, tint.color), l0.e_2.a(10)),
                        () -> icon(tint.color, 28, composer));
                layout(composer, e0.t_2.a(e0.h_2.g(2), S0.b_2.V, composer, 0), new app.scanner.T_2(1.0F, true), () -> {
                    text(title, null, titleColor, 14, H1.k_2.R, composer);
                    text(subtitle, null, secondaryTextColor, 12, null, composer);
                });
                text(value, null, valueColor, 15, H1.k_2.R, composer);
            });
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                SpriteInfoCard(sheet, icon, tint, title, subtitle, value, valueColor, onClick, (C0.N_2) c, changed | 1,
                        defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The setup panel's voices: the host's and the assistant's cards; a tap (which also runs
     * onClick) opens the voice sheet for that role, with search, filter chips, previews and the
     * confirm button. A host is taken at once; the assistant's sheet has a 不设副播 row, and a chosen
     * assistant is confirmed in a dialog that warns when it has the host's gender. A choice made
     * while live is saved, and a dialog asks whether the running mainline takes it now.
     */
    public static void VoiceSettingsPanel(TileSheet sheet, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composerArg, int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(1873491226);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            android.content.Context context = (android.content.Context) composer.j(
                    androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            // The open sheet's role (0 none, 1 host, 2 assistant), its search text, chip, chosen
            // voice and preview status; the assistant awaiting the dialog; a choice saved while live.
            C0.j0_2 role = remember(composer, 0);
            C0.j0_2 search = remember(composer, "");
            C0.j0_2 chip = remember(composer, "");
            C0.j0_2 choice = remember(composer, null);
            C0.j0_2 preview = remember(composer, null);
            C0.j0_2 pending = remember(composer, null);
            C0.j0_2 savedForNext = remember(composer, false);
            app.studio.VoiceInfo host = (app.studio.VoiceInfo) app.studio.AppStateStore.primaryVoice.getValue();
            app.studio.VoiceInfo assist = (app.studio.VoiceInfo) app.studio.AppStateStore.secondaryVoice.getValue();
            Runnable close = () -> {
                role.setValue(0);
                search.setValue("");
                chip.setValue("");
                choice.setValue(null);
            };
            SpriteInfoCard(sheet, NavIcon.USER, ConsoleColor.MINT, "主播音色", host == null ? "未指定" : formatVoiceLabel(host),
                    "更换", accentColor, () -> {
                        onClick.invoke();
                        role.setValue(1);
                        return kotlin.Unit.INSTANCE;
                    }, composer, 0, 0);
            SpriteInfoCard(sheet, NavIcon.USERS, ConsoleColor.MINT, "副播音色",
                    assist == null ? "不设副播" : formatVoiceLabel(assist), "更换", accentColor, () -> {
                        onClick.invoke();
                        role.setValue(2);
                        return kotlin.Unit.INSTANCE;
                    }, composer, 0, 0);
            // A voice chosen while live asks when it takes over: 立即应用 re-pins the running mainline
            // (ActionRunner kind 7, which closes the dialog), 下次开播生效 keeps it for the next broadcast.
            composer.X(Boolean.TRUE.equals(savedForNext.getValue()) ? 1 : 0);
            if (Boolean.TRUE.equals(savedForNext.getValue())) {
                A3.a later = () -> {
                    savedForNext.setValue(false);
                    return kotlin.Unit.INSTANCE;
                };
                ActionRunner applyNow = new ActionRunner(context, savedForNext, 7);
                z0.k_2.a(later, M0.l_2.d(1317377587, (A3.e_2) (c, f) -> {
                    z0.k_2.f(applyNow, null, false, null, null, null, ComposableSingletons.lambda1317377586, (C0.N_2) c, 805306368, 510);
                    return kotlin.Unit.INSTANCE;
                }, composer), null, M0.l_2.d(-525098129, (A3.e_2) (c, f) -> {
                    z0.k_2.f(later, null, false, null, null, null, ComposableSingletons.lambdaMinus525098128, (C0.N_2) c, 805306368, 510);
                    return kotlin.Unit.INSTANCE;
                }, composer), null, M0.l_2.d(1317377588, (A3.e_2) (c, f) -> {
                    text("音色已保存", null, titleColor, 14, null, (C0.N_2) c);
                    return kotlin.Unit.INSTANCE;
                }, composer), null, cardColor, 0L, 0L, 0L, 0F, null, composer, 0, 0x3ea4);
            }
            composer.p(false);
            int open = ((Number) role.getValue()).intValue();
            composer.X(open);
            if (open != 0) {
                boolean assistant = open == 2;
                java.util.List voices = (java.util.List) app.studio.AppStateStore.voices.getValue();
                if (voices == null) {
                    voices = java.util.Collections.emptyList();
                }
                A3.c_2 onPick = picked -> {
                    app.studio.VoiceInfo voice = (app.studio.VoiceInfo) picked;
                    if (!assistant) {
                        app.studio.AppStateStore.primaryVoice.setValue(voice);
                        saveVoiceSettings(context, voice);
                        savedForNext.setValue(app.studio.MainlineController.active);
                        close.run();
                    } else if (voice == null) {
                        app.studio.AppStateStore.secondaryVoice.setValue(null);
                        saveVoiceAssistSettings(context, null);
                        savedForNext.setValue(app.studio.MainlineController.active);
                        close.run();
                    } else {
                        pending.setValue(voice);
                    }
                    return kotlin.Unit.INSTANCE;
                };
                A3.c_2 onPreview = picked -> {
                    loadPreviewUrl(preview, context, (app.studio.VoiceInfo) picked);
                    return kotlin.Unit.INSTANCE;
                };
                VoicePickSheet content = new VoicePickSheet(assistant ? "选择副播音色" : "选择主播音色", assistant, onPick, voices,
                        filterVoices(voices, (String) search.getValue(), (String) chip.getValue()), onPreview,
                        (String) preview.getValue(), search, chip, choice, "不设副播");
                // material3's ModalBottomSheet has no stand-in in this build's renderer: the sheet's
                // column shows in the dialog overlay, which a tap outside closes as the sheet's would.
                z0.k_2.a(() -> {
                    close.run();
                    return kotlin.Unit.INSTANCE;
                }, M0.l_2.d(-2028710493, (A3.e_2) (c, f) -> kotlin.Unit.INSTANCE, composer), null, null, null,
                        M0.l_2.d(1120931862, (A3.e_2) (c, f) -> content.g(e0.w_2.a_2, c, 1), composer),
                        l0.e_2.a(20), cardColor, 0L, 0L, 0L, 0F, null, composer, 0, 0x3e2c);
            }
            composer.p(false);
            app.studio.VoiceInfo toConfirm = (app.studio.VoiceInfo) pending.getValue();
            composer.X(toConfirm == null ? 0 : 1);
            if (toConfirm != null) {
                // Two voices of one gender are hard to tell apart: the dialog warns and its button
                // says 仍然使用.
                boolean sameGender = host != null && !normalizeGender(toConfirm.gender).isEmpty()
                        && normalizeGender(toConfirm.gender).equals(normalizeGender(host.gender));
                A3.a onSet = () -> {
                    close.run();
                    return kotlin.Unit.INSTANCE;
                };
                z0.k_2.a(() -> {
                    pending.setValue(null);
                    return kotlin.Unit.INSTANCE;
                }, M0.l_2.d(-1585309113, new ChatPanelContent(toConfirm, context, onSet, pending, savedForNext, sameGender), composer),
                        null, M0.l_2.d(-699151207, (A3.e_2) (c, f) -> {
                            z0.k_2.f(() -> {
                                pending.setValue(null);
                                return kotlin.Unit.INSTANCE;
                            }, null, false, null, null, null, ComposableSingletons.lambdaMinus2112108424, (C0.N_2) c, 805306368, 510);
                            return kotlin.Unit.INSTANCE;
                        }, composer), null,
                        M0.l_2.d(-1206442270, new SectionContent(toConfirm, sameGender), composer),
                        null, cardColor, 0L, 0L, 0L, 0F, null, composer, 0, 0x3ea4);
            }
            composer.p(false);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                VoiceSettingsPanel(sheet, onClick, (C0.N_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A state kept by the composition from its first pass, starting at initial. */
    private static C0.j0_2 remember(C0.N_2 composer, Object initial) {
        Object value = composer.M();
        if (value == C0.n_2.a) {
            value = C0.u_2.v(initial);
            composer.h0(value);
        }
        return (C0.j0_2) value;
    }

    // ---- Account, product cards and scripts (管理) ----

    /** Whether a yes/no state holds true. */
    public static boolean readBoolean(C0.j0_2 state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** Whether the account form is in register mode: its toggle state holds true then. */
    public static boolean isRegisterMode(C0.j0_2 registerMode) {
        return readBoolean(registerMode);
    }

    /**
     * The account card of the 管理 tab: the title, the signed-in user and whether the compute
     * service is online, beside a square for the account's QR code that opens it on a tap; below,
     * one label and value row per detail pair (balance, time left).
     */
    public static void accountCard(TileSheet sheet, String title, String user, String compute, java.util.List details,
            Z0.g_2 qrImage, A3.a onQr, androidx.compose.runtime.Composer composerArg, int changed, int defaults) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-1277408721);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            S0.p_2 card = e0.b_2.q(Y.A_2.f(W0.g_2.a(e0.i0_2.a, l0.e_2.a(20)), cardColor, l0.e_2.a(20)), 16);
            layout(composer, e0.t_2.a(e0.h_2.g(6), S0.b_2.V, composer, 0), card, () -> {
                layout(composer, e0.e0_2.a(e0.h_2.g(12), S0.b_2.U, composer, 0), e0.i0_2.a, () -> {
                    layout(composer, e0.t_2.a(e0.h_2.g(2), S0.b_2.V, composer, 0), new app.scanner.T_2(1.0F, true), () -> {
                        text(title, null, secondaryTextColor, 12, null, composer);
                        text(user, null, titleColor, 18, H1.k_2.R, composer);
                        // Online in the accent colour, offline in the error colour, still checking in grey.
                        long computeColor = "算力在线".equals(compute) ? accentColor
                                : "算力离线".equals(compute) ? errorColor : secondaryTextColor;
                        text(compute, null, computeColor, 12, H1.k_2.P, composer);
                    });
                    // The QR code is drawn as a plain square by this build's renderer.
                    S0.p_2 qr = Y.A_2.j(0, onQr, Y.A_2.f(W0.g_2.a(e0.i0_2.f(S0.m_2.a, 64), l0.e_2.a(8)),
                            highlightColor, l0.e_2.a(8)), null, true);
                    layout(composer, e0.o_2.d(S0.b_2.O, false), qr, () -> icon(accentColor, 40, composer));
                });
                for (Object detail : details) {
                    m3.f_2 pair = (m3.f_2) detail;
                    composer.X(String.valueOf(pair.K).hashCode());
                    LabelValueRow(String.valueOf(pair.K), String.valueOf(pair.L), composer, 0);
                    composer.p(false);
                }
            });
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ConsoleActionContent(sheet, title, user, compute, details, qrImage, onQr::a, changed, defaults);
        }
    }

    /** accountCard under the name its restart lambda calls it by. */
    public static void ShotCard(TileSheet sheet, String title, String user, String compute, java.util.List details,
            Z0.g_2 qrImage, A3.Function0 onQr, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        accountCard(sheet, title, user, compute, details, qrImage, onQr::invoke, composer, changed, defaults);
    }

    /**
     * One product card of the pool: its name, price and spec, its state (已确认 / 待确认 / 已禁用),
     * and the actions 编辑, 禁用 or 启用 (onEnabled gets the new value) and 删除.
     */
    public static void ProductCardItem(app.studio.ProductItem item, A3.a onEdit, A3.c_2 onEnabled, A3.a onDelete,
            androidx.compose.runtime.Composer composerArg, int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(1468125473);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            l0.d_2 shape = l0.e_2.a(14);
            S0.p_2 box = e0.b_2.r(Y.A_2.g(Y.A_2.f(W0.g_2.a(e0.i0_2.a, shape), cardColor, shape), 1, highlightColor, shape), 12, 10);
            layout(composer, e0.t_2.a(e0.h_2.g(4), S0.b_2.V, composer, 0), box, () -> {
                String name = item.name.isBlank() ? "未命名商品" : item.name;
                text(name, null, item.enabled ? titleColor : borderColor, 15, H1.k_2.P, composer);
                String price = item.price.isBlank() ? "价格待填" : "¥" + item.price;
                text(item.spec.isBlank() ? price : price + " · " + item.spec, null, secondaryTextColor, 12, null, composer);
                // A disabled card says so whatever its price state.
                String state = !item.enabled ? "已禁用" : item.confirmed ? "已确认" : "待确认";
                text(state, null, !item.enabled ? borderColor : item.confirmed ? accentColor : warningColor, 12, H1.k_2.P, composer);
                layout(composer, e0.e0_2.a(e0.h_2.g(12), S0.b_2.U, composer, 0), e0.i0_2.a, () -> {
                    renderLabel("编辑", true, onEdit, composer, 0);
                    renderLabel(item.enabled ? "禁用" : "启用", true, () -> onEnabled.i(!item.enabled), composer, 0);
                    renderLabel("删除", true, onDelete, composer, 0);
                });
            });
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                ProductCardItem(item, onEdit, onEnabled, onDelete, (C0.N_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The pool's two actions under its cards: "+ 手动添加商品卡" (onAdd) and 编辑商品卡 (onEdit). */
    public static void ProductCardsPanel(kotlin.jvm.functions.Function0 onAdd, kotlin.jvm.functions.Function0 onEdit,
            androidx.compose.runtime.Composer composerArg, int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-1853917012);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            layout(composer, e0.e0_2.a(e0.h_2.g(16), S0.b_2.U, composer, 0), e0.i0_2.a, () -> {
                renderLabel("+ 手动添加商品卡", true, onAdd::invoke, composer, 0);
                renderLabel("编辑商品卡", true, onEdit::invoke, composer, 0);
            });
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                ProductCardsPanel(onAdd, onEdit, (C0.N_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Reads the signed-in account's product pool from the cloud (the chain's when the device is
     * bound to an organisation, else the user's own) and adds the cards the list lacks, dropping the
     * ones the cloud deleted from the selection; the message state says how many were read and
     * onLoaded runs once they are in.
     */
    public static void autoLoadProducts(Q0.r_2 list, kotlin.jvm.functions.Function0 onLoaded, Q0.r_2 selected,
            android.content.Context context, C0.j0_2 message, C0.j0_2 userId, java.util.ArrayList loaded) {
        app.studio.OrgIdentity org = (app.studio.OrgIdentity) app.studio.AppStateStore.orgIdentity.getValue();
        String scope = org != null && org.bound ? "chain" : "personal";
        app.studio.ApiClient.fetchProducts(((Number) userId.getValue()).longValue(), (String) app.studio.AppStateStore.token.getValue(), scope,
                (items, deleted, error) -> {
                    if (error != null) {
                        message.setValue(error);
                        return kotlin.Unit.INSTANCE;
                    }
                    java.util.Set<String> have = new java.util.HashSet<>();
                    for (Object item : list) {
                        have.add(((app.studio.ProductItem) item).localId);
                    }
                    for (Object item : (java.util.List) items) {
                        if (have.add(((app.studio.ProductItem) item).localId)) {
                            list.add(item);
                        }
                    }
                    loaded.clear();
                    loaded.addAll((java.util.List) items);
                    java.util.List gone = (java.util.List) deleted;
                    selected.removeIf(item -> gone.contains(((app.studio.ProductItem) item).localId));
                    message.setValue("已读取 " + ((java.util.List) items).size() + " 个商品，无需确认");
                    onLoaded.invoke();
                    return kotlin.Unit.INSTANCE;
                });
    }


    /**
     * The setup panel's role chips: 个人 and 店员 always, 组长 for a group's leader, 工作室 while the
     * workstation is connected (RoleDefaultCoroutine's list); the current role in the accent colour,
     * a tap hands the role to onSelect.
     */
    public static void RoleSelector(StudioRole role, A3.c_2 onSelect, androidx.compose.runtime.Composer composerArg,
            int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-1623309148);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            java.util.List<StudioRole> roles = new java.util.ArrayList<>();
            roles.add(StudioRole.PERSONAL);
            roles.add(StudioRole.CLERK);
            app.studio.OrgIdentity org = (app.studio.OrgIdentity) app.studio.AppStateStore.orgIdentity.getValue();
            if (org != null && org.isLeader) {
                roles.add(StudioRole.LEADER);
            }
            if (Boolean.TRUE.equals(app.studio.StudioLink.connectedState.getValue())) {
                roles.add(StudioRole.STUDIO);
            }
            layout(composer, e0.e0_2.a(e0.h_2.g(8), S0.b_2.U, composer, 0), e0.b_2.r(e0.i0_2.a, 16, 8), () -> {
                for (StudioRole r : roles) {
                    boolean selected = r == role;
                    composer.X(r.ordinal());
                    S0.p_2 chip = e0.b_2.r(Y.A_2.j(0, () -> onSelect.i(r), Y.A_2.f(W0.g_2.a(S0.m_2.a, l0.e_2.a(14)),
                            selected ? accentColor : highlightColor, l0.e_2.a(14)), null, true), 14, 6);
                    text(r.label, chip, selected ? cardColor : titleColor, 13, H1.k_2.P, composer);
                    composer.p(false);
                }
            });
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                RoleSelector(role, onSelect, (C0.N_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * One step of 一键生成全部话术 over the products in items: while the cursor is inside the list it
     * asks the compute service for the next product's script in the current voices (ListAppendAction
     * kind 1 answers and calls this again one product further); at the end it clears generating and
     * says how many were written, unless a failure is showing. done maps each product's local id to
     * its place in the run; existing are the lines handed in with every product.
     */
    public static void generateScripts(B3.s_2 cursor, C0.j0_2 generating, C0.j0_2 message, java.util.ArrayList items,
            java.util.LinkedHashMap done, java.util.List existing) {
        if (cursor.K >= items.size()) {
            generating.setValue(Boolean.FALSE);
            String shown = (String) message.getValue();
            if (shown == null || !shown.contains("失败")) {
                message.setValue("已生成 " + items.size() + " 个话术");
            }
            return;
        }
        generating.setValue(Boolean.TRUE);
        app.studio.ProductItem product = (app.studio.ProductItem) items.get(cursor.K);
        done.put(product.localId, cursor.K);
        message.setValue("正在生成第 " + (cursor.K + 1) + "/" + items.size() + " 个话术：" + product.name);
        app.studio.VoiceInfo assist = (app.studio.VoiceInfo) app.studio.AppStateStore.secondaryVoice.getValue();
        app.studio.PipelineApi.scheduleScriptGenerate(product, null, existing, null, "1",
                assist == null ? "" : assist.name, assist == null ? "" : assist.voiceId,
                new ListAppendAction(cursor, message, generating, items, done, existing));
    }

    /** The products the preflight and the local generation cover: enabled, not hidden, named and no lucky bag. */
    static java.util.ArrayList<app.studio.ProductItem> scriptProducts() {
        java.util.ArrayList<app.studio.ProductItem> out = new java.util.ArrayList<>();
        java.util.Set hidden = (java.util.Set) app.studio.AppStateStore.hiddenProductIds.getValue();
        for (app.studio.ProductItem p : app.studio.AppStateStore.getProducts()) {
            if (p.enabled && !hidden.contains(p.localId) && !p.isLuckyBag() && !J3.g_2.z0(p.name)) {
                out.add(p);
            }
        }
        return out;
    }

    /**
     * The preflight (预检): asks the compute service, one product at a time on its own thread, how
     * many script segments it holds for each product in the current voices; PreflightStatusHandler
     * adds the answers up and, when the last one is in, fills the states. The states: the run index
     * (Int, a later run makes the answers of an earlier one stale), loading (Boolean), progress
     * (Float, ready of all segments), ready and all segments (Int), the products missing a script
     * (List), the summary line and the missing line (String).
     */
    public static void updateProductStatus(C0.j0_2 index, C0.j0_2 loading, C0.j0_2 progress, C0.j0_2 ready,
            C0.j0_2 total, C0.j0_2 missing, C0.j0_2 summary, C0.j0_2 missingText) {
        java.util.ArrayList<app.studio.ProductItem> products = scriptProducts();
        int run = ((Number) index.getValue()).intValue() + 1;
        index.setValue(run);
        if (products.isEmpty()) {
            // Nothing to check: the lines go blank until products are read.
            loading.setValue(Boolean.FALSE);
            ready.setValue(0);
            total.setValue(0);
            missing.setValue(new java.util.ArrayList<>());
            progress.setValue(0F);
            summary.setValue("");
            missingText.setValue("");
            return;
        }
        loading.setValue(Boolean.TRUE);
        summary.setValue("正在检查云端话术…");
        app.studio.VoiceInfo host = (app.studio.VoiceInfo) app.studio.AppStateStore.primaryVoice.getValue();
        app.studio.VoiceInfo assist = (app.studio.VoiceInfo) app.studio.AppStateStore.secondaryVoice.getValue();
        B3.s_2 readyCount = new B3.s_2();
        B3.s_2 segmentCount = new B3.s_2();
        B3.s_2 doneCount = new B3.s_2();
        java.util.ArrayList missingItems = new java.util.ArrayList();
        for (app.studio.ProductItem product : products) {
            String key = app.studio.MainlineController.productKey(product);
            PreflightStatusHandler handler = new PreflightStatusHandler(run, readyCount, segmentCount, missingItems, product,
                    key, doneCount, products, index, loading, ready, total, missing, progress, summary, missingText);
            app.util.CollectionHelper.submit("pm2-preflight", new app.studio.ScriptFetchTask(key, product.name,
                    host == null ? "" : host.name, assist == null ? "" : assist.name, assist == null ? "" : assist.voiceId,
                    "1", "主播", product.category, handler, 3), 23);
        }
    }

    /**
     * 一键生成全部话术 for a pool that is not shared as the chain's: up to three threads
     * (ParallelLoader) ask the compute service for each product's script in the current voices;
     * when all are done the summary says how many were written and the preflight runs again. The
     * states are the preflight's, in updateProductStatus's order; loading stays on while it runs.
     */
    public static void generateScriptsLocally(C0.j0_2 index, C0.j0_2 loading, C0.j0_2 progress, C0.j0_2 ready,
            C0.j0_2 total, C0.j0_2 missing, C0.j0_2 summary, C0.j0_2 missingText) {
        java.util.ArrayList<app.studio.ProductItem> products = scriptProducts();
        if (products.isEmpty()) {
            summary.setValue("还没有可生成话术的商品");
            return;
        }
        loading.setValue(Boolean.TRUE);
        summary.setValue("正在生成 " + products.size() + " 个商品的话术…");
        app.studio.VoiceInfo host = (app.studio.VoiceInfo) app.studio.AppStateStore.primaryVoice.getValue();
        app.studio.VoiceInfo assist = (app.studio.VoiceInfo) app.studio.AppStateStore.secondaryVoice.getValue();
        ParallelLoader loader = new ParallelLoader(products, app.studio.PipelineApi.mainHandler, host == null ? "" : host.name,
                assist == null ? "" : assist.name, assist == null ? "" : assist.voiceId, index, loading, progress, ready,
                total, missing, summary, missingText, (C0.j0_2) app.studio.AppStateStore.statusMessage);
        new Thread(loader::invoke, "pm2-script-local").start();
    }

    // ---- Workstation, live-room link and media (工作台) ----

    /** Puts the normalised live-room link on the clipboard; with no link there is nothing to copy. */
    public static void copyLiveLink(android.content.Context context, String url) {
        if (url == null || url.trim().isEmpty()) return;
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("\u76f4\u64ad\u95f4\u94fe\u63a5", url.trim()));
    }

    /**
     * The studio's media for the matched product, by track: A-roll files, B-roll slots (clips they
     * have of those they need), green-screen files and stickers. A row picks that media: onSelect
     * gets its id, the picture tag it stands for and its label; selected is marked.
     */
    public static void MaterialSectionList(app.studio.MediaState media, String selected, A3.f_2 onSelect,
            androidx.compose.runtime.Composer composerArg, int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-1658030583);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            layout(composer, e0.t_2.a(e0.h_2.g(4), S0.b_2.V, composer, 0), e0.b_2.t(e0.i0_2.a, 0, 8, 0, 0, 0), () -> {
                String aTitle = media.assetName.isEmpty() ? "A 录 · 口播主线" : "A 录 · " + media.assetName;
                text(aTitle + "（" + media.count + " 段）", null, titleColor, 13, H1.k_2.R, composer);
                for (Object file : media.files) {
                    mediaRow(composer, (String) file, media.tag, "A 录 " + file, selected, onSelect);
                }
                if (!media.slots.isEmpty()) text("B 录 · 空镜素材", null, titleColor, 13, H1.k_2.R, composer);
                for (Object item : media.slots) {
                    app.studio.MediaSlot slot = (app.studio.MediaSlot) item;
                    String name = slot.name.isEmpty() ? slot.tag : slot.name;
                    String count = slot.ok ? "已齐 " + slot.count + "/" + slot.need : "还差 " + Math.max(0, slot.need - slot.count) + " 段";
                    mediaRow(composer, slot.first, slot.tag, "B 录 " + name + " · " + count, selected, onSelect);
                }
                if (!media.greenFiles.isEmpty()) {
                    text(media.greenActive ? "绿幕 · 使用中" : "绿幕", null, titleColor, 13, H1.k_2.R, composer);
                }
                for (Object file : media.greenFiles) {
                    mediaRow(composer, (String) file, "green", "绿幕 " + file, media.greenSelected.equals(file) ? (String) file : selected, onSelect);
                }
                if (!media.stickers.isEmpty()) text("PNG 贴片", null, titleColor, 13, H1.k_2.R, composer);
                for (Object file : media.stickers) {
                    mediaRow(composer, (String) file, "sticker", "贴片 " + file, selected, onSelect);
                }
            });
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                MaterialSectionList(media, selected, onSelect, (C0.N_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** One media row; a row without a media id only shows its label. */
    private static void mediaRow(C0.N_2 composer, String mediaId, String tag, String label, String selected, A3.f_2 onSelect) {
        composer.X(label.hashCode());
        boolean isSelected = !mediaId.isEmpty() && mediaId.equals(selected);
        S0.p_2 row = e0.b_2.r(Y.A_2.j(0, () -> onSelect.g(mediaId, tag, label),
                Y.A_2.f(e0.i0_2.a, isSelected ? highlightColor : cardColor, l0.e_2.a(10)), null, !mediaId.isEmpty()), 8, 6);
        layout(composer, e0.t_2.a(e0.h_2.g(0), S0.b_2.V, composer, 0), row,
                () -> text(isSelected ? "✓ " + label : label, null, isSelected ? accentColor : bodyColor, 13, null, composer));
        composer.p(false);
    }


    /**
     * Opens the document picker for one upload of the matched product: what is picked goes to the
     * studio as track (a, b, green, sticker) for the product and the picture now shown, so the
     * three pending states keep them until the picker answers.
     */
    public static void pickMedia(boolean connected, android.content.Context context, app.studio.MatchProduct product,
            launcher.Launcher picker, C0.j0_2 trackState, C0.j0_2 productState, C0.j0_2 tagState, String track,
            String mimeType) {
        if (!connected) {
            showToast(context, "请先扫码绑定工作台");
            return;
        }
        // The product is named by its link number when it has one, as the studio's library is.
        String productId = product.linkNo == null || product.linkNo.trim().isEmpty() ? product.name.trim() : product.linkNo.trim();
        trackState.setValue(track);
        productState.setValue(productId);
        tagState.setValue(app.studio.StudioSync.INSTANCE.getVisualTag());
        picker.launch(mimeType);
    }

    /**
     * The picture-matching card of a linked phone: the studio state StudioSession read (tags, matched
     * product, media, status) and the uploads for the matched product, whose picked file is sent
     * to the studio (uploadMediaTask) off the main thread.
     */
    public static void WorkspaceBindingPanel(boolean connected, androidx.compose.runtime.Composer composerArg, int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(1442279447);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            android.content.Context context = (android.content.Context) composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            C0.j0_2 selected = (C0.j0_2) s1.NodeEmitter.remember(composer, () -> C0.u_2.v(""));
            C0.j0_2 uploading = (C0.j0_2) s1.NodeEmitter.remember(composer, () -> C0.u_2.v(Boolean.FALSE));
            androidx.lifecycle.MutableState track = (androidx.lifecycle.MutableState) s1.NodeEmitter.remember(composer, () -> C0.u_2.v(""));
            androidx.lifecycle.MutableState productId = (androidx.lifecycle.MutableState) s1.NodeEmitter.remember(composer, () -> C0.u_2.v(""));
            androidx.lifecycle.MutableState tag = (androidx.lifecycle.MutableState) s1.NodeEmitter.remember(composer, () -> C0.u_2.v(""));
            c.i_2 picker = C.e_2.U(new g.a(0), (kotlin.jvm.functions.Function1<Object, Object>) uri -> {
                // Leaving the picker gives no file and nothing is sent.
                if (uri != null) uploadPicked(context, (android.net.Uri) uri, track, productId, tag, uploading);
                return kotlin.Unit.INSTANCE;
            }, composer);
            // The studio's control loop runs while linked, and the phone's product cards go to it.
            C0.u_2.f(new ServiceStartCoroutine(context, null), composer, connected);
            app.studio.MediaState media = (app.studio.MediaState) app.studio.StudioSession.stickersState.getValue();
            app.studio.MatchProduct product = (app.studio.MatchProduct) app.studio.StudioSession.greenState.getValue();
            java.util.List tags = (java.util.List) app.studio.StudioSession.modeState.getValue();
            String status = (String) app.studio.StudioSession.errorState.getValue();
            boolean loading = (Boolean) app.studio.StudioSession.loadingState.getValue();
            SectionCard(M0.l_2.d(-1536813420, new MatchScreenContent(connected, loading, media, product, tags, status, context,
                    selected, picker, uploading, track, productId, tag), composer), composer, 6);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                WorkspaceBindingPanel(connected, (C0.N_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Sends a picked file to the linked studio; when it is there the picture state is read again. */
    private static void uploadPicked(android.content.Context context, android.net.Uri uri, C0.j0_2 track,
            C0.j0_2 productId, C0.j0_2 tag, C0.j0_2 uploading) {
        String base = ((String) app.studio.StudioLink.studioUrl.getValue()).trim();
        uploading.setValue(Boolean.TRUE);
        kotlin.jvm.functions.Function0 upload = ApiTaskKt.uploadMediaTask(context, uri, (String) track.getValue(),
                (String) productId.getValue(), (String) tag.getValue(), base, (ok, message) -> {
                    uploading.setValue(Boolean.FALSE);
                    showToast(context, message);
                    if (ok) app.studio.StudioSession.INSTANCE.persistStudioUrl(context, true);
                    return kotlin.Unit.INSTANCE;
                });
        new Thread(upload::invoke, "pm2-studio-upload").start();
    }

    // ---- EOS console (中控台) ----
}
