/*
 * A three-argument callback with two roles chosen by the constructor. Kind 0 emits nested layout
 * nodes through the composer: a padded header row with a title/subtitle column and the role label,
 * then a RoleSelector, then a scrolling body where the caller's content lambda runs. Kind 1 checks
 * a name and password, updates the status and loading states, and starts a register or login
 * AuthTask whose outcome goes to a Reporter. If ApiClient has no app context yet, it posts an
 * UninitNotifier instead.
 */
package app.ui2;

import android.content.Context;
import app.common.HashUtil;
import app.studio.ApiClient;
import app.studio.AuthTask;
import app.studio.UninitNotifier;
import app.ui.Reporter;

public final class LoginAction implements A3.f_2 {
    public final int kind;
    /**
     * user, pass and context hold the title, subtitle and content lambda for kind 0, and the
     * status state, loading state and Context for kind 1.
     */
    public final Object user;
    public final Object pass;
    public final Object context;
    public final A3.c_2 callback;
    public final StudioRole repo;

    /**
     * Kind 1: status and loading are state holders that g updates with setValue.
     */
    public LoginAction(C0.j0_2 status, C0.j0_2 loading, Context context, A3.c_2 callback, StudioRole repo) {
        kind = 1;
        user = status;
        pass = loading;
        this.context = context;
        this.callback = callback;
        this.repo = repo;
    }

    public LoginAction(StudioRole repo, A3.c_2 callback, String title, String subtitle, M0.f_2 content) {
        kind = 0;
        this.repo = repo;
        this.callback = callback;
        user = title;
        pass = subtitle;
        context = content;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                app.scanner.Y_2 rasterSize = (app.scanner.Y_2) p1;
                C0.N_2 composer = (C0.N_2) p2;
                int changed = (Integer) p3;
                B3.k_2.e(rasterSize, "inner");
                // If the caller left bits 6 clear, 4 is added when composer.f(rasterSize) is true
                // and 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.f(rasterSize) ? 4 : 2;
                }
                // composer.P gets the low bit and whether bits 0x13 differ from 18. When it
                // returns false, the else branch calls composer.S() instead of emitting the
                // layout.
                if (composer.P(changed & 1, (changed & 0x13) != 18)) {
                    S0.m_2 modifier = S0.m_2.a;
                    app.scanner.C_2 fillMax = e0.i0_2.b;
                    S0.p_2 paddedModifier = e0.b_2.p(fillMax, rasterSize);
                    e0.c_2 topArrangement = e0.h_2.c;
                    S0.e_2 startAlignment = S0.b_2.V;
                    e0.v_2 columnPolicy = e0.t_2.a(topArrangement, startAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.T_3);
                    C0.y0_2 locals = composer.l();
                    S0.p_2 materialized = S0.a.c(composer, paddedModifier);
                    s1.g_2.J.getClass();
                    s1.y_2 nodeFactory = s1.f_2.b;
                    // Node pattern used four times here: a0, then create a node with nodeFactory
                    // if composer.S is true or call k0 otherwise, then apply measure policy,
                    // locals, key hash and modifier in that order. Each node opened this way is
                    // closed by a later composer.p(true).
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    s1.e_2 setMeasurePolicy = s1.f_2.e;
                    C0.u_2.C(setMeasurePolicy, composer, columnPolicy);
                    s1.e_2 setLocals = s1.f_2.d;
                    C0.u_2.C(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    s1.e_2 setKeyHash = s1.f_2.f;
                    C0.u_2.C(setKeyHash, composer, keyHashValue);
                    s1.d_2 applyKeyHash = s1.f_2.g;
                    C0.u_2.y(composer, applyKeyHash);
                    s1.e_2 setModifier = s1.f_2.c;
                    C0.u_2.C(setModifier, composer, materialized);

                    // Header row
                    S0.p_2 background = Y.A_2.f(e0.i0_2.a, Z0.t_2.c, Z0.z_2.b);
                    // These two paddings are reused: they pad the header, set the body's side and
                    // top padding, and (vertical) set the body's child spacing.
                    float horizontal = 16;
                    float vertical = 12;
                    S0.p_2 headerModifier = e0.b_2.r(background, horizontal, vertical);
                    S0.f_2 centerAlignment = S0.b_2.U;
                    e0.f0_2 rowPolicy = e0.e0_2.a(e0.h_2.e, centerAlignment, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.T_3);
                    C0.y0_2 rowLocals = composer.l();
                    S0.p_2 rowModifier = S0.a.c(composer, headerModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    C0.u_2.C(setMeasurePolicy, composer, rowPolicy);
                    C0.u_2.C(setLocals, composer, rowLocals);
                    // Performs the key-hash update that the outer column does with separate
                    // setKeyHash and applyKeyHash calls.
                    HashUtil.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    C0.u_2.C(setModifier, composer, rowModifier);

                    // Title column inside the header
                    e0.v_2 titlePolicy = e0.t_2.a(topArrangement, startAlignment, composer, 0);
                    int titleKeyHash = Long.hashCode(composer.T_3);
                    C0.y0_2 titleLocals = composer.l();
                    S0.p_2 titleModifier = S0.a.c(composer, modifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    C0.u_2.C(setMeasurePolicy, composer, titlePolicy);
                    C0.u_2.C(setLocals, composer, titleLocals);
                    HashUtil.updateCompositeKeyHash(titleKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    C0.u_2.C(setModifier, composer, titleModifier);
                    long titleSize = z.c_2.t(18);
                    H1.k_2 weight = H1.k_2.Q;
                    long titleColor = BroadcastController.titleColor;
                    // The title is user rendered at size 18 in weight Q; the subtitle below it is
                    // pass at size 11 in bodyColor.
                    z0.a2.b((String) user, null, titleColor, titleSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    long subtitleSize = z.c_2.t(11);
                    long bodyColor = BroadcastController.bodyColor;
                    z0.a2.b((String) pass, null, bodyColor, subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // Closes the title column so the role label is placed after it within the
                    // header row.
                    composer.p(true);
                    StudioRole role = repo;
                    String label = role.label;
                    long labelSize = z.c_2.t(12);
                    z0.a2.b(label, null, BroadcastController.accentColor, labelSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    // Closes the header row. RoleSelector then sits in the outer column between
                    // the header and the body, and is given the same callback.
                    composer.p(true);
                    BroadcastController.RoleSelector(role, this.callback, composer, 0);

                    // Scrollable body holding the caller's content
                    S0.p_2 bodyModifier = e0.b_2.t(e0.b_2.s(Y.A_2.p(e0.b_2.k(fillMax), Y.A_2.o(composer), true), horizontal, 0.0F, 2), 0.0F, vertical,
                            0.0F, horizontal, 5);
                    // Body children are spaced by vertical (12), and the modifier makes the body
                    // scroll vertically.
                    e0.v_2 bodyPolicy = e0.t_2.a(e0.h_2.g(vertical), startAlignment, composer, 6);
                    int bodyKeyHash = Long.hashCode(composer.T_3);
                    C0.y0_2 bodyLocals = composer.l();
                    S0.p_2 bodyMaterialized = S0.a.c(composer, bodyModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    C0.u_2.C(setMeasurePolicy, composer, bodyPolicy);
                    C0.u_2.C(setLocals, composer, bodyLocals);
                    HashUtil.updateCompositeKeyHash(bodyKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    C0.u_2.C(setModifier, composer, bodyMaterialized);
                    // The caller's content lambda stored in context is invoked with this column
                    // scope, the composer and flags 6.
                    e0.w_2 columnScope = e0.w_2.a_2;
                    Integer flags = 6;
                    ((M0.f_2) this.context).g(columnScope, composer, flags);
                    // Two closes are needed here: the first ends the body column and the second
                    // ends the outer column opened at the start.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return m3.m_2.a;
            }
            default: {
                C0.j0_2 status = (C0.j0_2) user;
                C0.j0_2 loading = (C0.j0_2) pass;
                Context appCtx = (Context) context;
                A3.c_2 onDone = callback;
                StudioRole role = repo;
                String name = (String) p1;
                String password = (String) p2;
                // true registers a new account, false logs in
                boolean register = (Boolean) p3;
                B3.k_2.e(name, "user");
                B3.k_2.e(password, "pass");
                // Both inputs must pass the J3.g_2.z0 check. Otherwise only the prompt text is set
                // on status and loading is left unchanged.
                if (!J3.g_2.z0(name) && !J3.g_2.z0(password)) {
                    // The busy state is set before the request starts. Reporter receives onDone,
                    // role, loading and status so it can update or reset them when the result
                    // arrives.
                    loading.setValue(Boolean.TRUE);
                    status.setValue(register ? "注册中…" : "登录中…");
                    Reporter reporter = new Reporter(appCtx, onDone, role, loading, status, 2);
                    if (register) {
                        Context current = ApiClient.appContext;
                        Context apiContext = ApiClient.appContext;
                        // Without an ApiClient app context no request runs, and UninitNotifier is
                        // posted with 0 for register or 1 for login. With a context, AuthTask uses
                        // the same 0/1 code and runs via D.k_2.a0 under the name "pm2-register" or
                        // "pm2-login" with argument 23.
                        if (apiContext == null) {
                            ApiClient.mainHandler.post(new UninitNotifier(reporter, 0));
                        } else {
                            D.k_2.a0("pm2-register", new AuthTask(name, password, apiContext, reporter, 0), 23);
                        }
                    } else {
                        Context current = ApiClient.appContext;
                        Context apiContext = ApiClient.appContext;
                        if (apiContext == null) {
                            ApiClient.mainHandler.post(new UninitNotifier(reporter, 1));
                        } else {
                            D.k_2.a0("pm2-login", new AuthTask(name, password, apiContext, reporter, 1), 23);
                        }
                    }
                } else {
                    status.setValue("请输入账号和密码");
                }
                return m3.m_2.a;
            }
        }
    }
}
