    // To go into BroadcastController's part "Going live, voices, scheduled stop and the live cards"
    // (after pickVoiceProfile) once BroadcastSession (MainlineController), PipelineApi, VoicePickSheet
    // (StudioJob 12), ChatPanelContent and SectionContent (VoiceActionRunner: app.scan.Gamepad) and
    // ConsoleColor build.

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
     * while live is saved for the next broadcast (the voices of this one stay locked).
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
            composer.X(Boolean.TRUE.equals(savedForNext.getValue()) ? 1 : 0);
            if (Boolean.TRUE.equals(savedForNext.getValue())) {
                text("音色已保存，下一场开播生效", e0.b_2.t(S0.m_2.a, 0, 6, 0, 0, 13), warningColor, 12, null, composer);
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
