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
