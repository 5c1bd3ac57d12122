    // To go into BroadcastController's account part (beside readBoolean ... autoLoadProducts) once
    // StudioLink.kt and PipelineApi (ComputeClient.kt) build.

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
