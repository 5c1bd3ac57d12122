    // (to be placed in BroadcastController's "Workstation, live-room link and media (工作台)" part)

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
            C0.j0_2 track = (C0.j0_2) s1.NodeEmitter.remember(composer, () -> C0.u_2.v(""));
            C0.j0_2 productId = (C0.j0_2) s1.NodeEmitter.remember(composer, () -> C0.u_2.v(""));
            C0.j0_2 tag = (C0.j0_2) s1.NodeEmitter.remember(composer, () -> C0.u_2.v(""));
            c.i_2 picker = C.e_2.U(new g.a(0), (kotlin.jvm.functions.Function1<Object, Object>) uri -> {
                // Leaving the picker gives no file and nothing is sent.
                if (uri != null) uploadPicked(context, (android.net.Uri) uri, track, productId, tag, uploading);
                return kotlin.Unit.INSTANCE;
            }, composer);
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
