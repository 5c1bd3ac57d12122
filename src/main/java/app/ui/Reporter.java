package app.ui;

import android.content.Context;

import app.studio.AppStateStore;
import app.studio.DensityHelper;
import app.studio.LoginResult;
import app.studio.Session;
import app.ui2.StudioRole;

/**
 * Where an account result lands on the main thread. Kind 2 ends a login or a registration: it
 * clears the loading flag and shows the message; on success it saves the session, signs the user
 * in across the app and hands the chosen role to the role callback again, so the new account
 * starts in it.
 */
public final class Reporter {
    public final Context context;
    public final A3.c_2 onRole;
    public final StudioRole role;
    public final C0.j0_2 loading;
    public final C0.j0_2 status;
    public final int kind;

    public Reporter(Context context, A3.c_2 onRole, StudioRole role, C0.j0_2 loading, C0.j0_2 status, int kind) {
        this.context = context;
        this.onRole = onRole;
        this.role = role;
        this.loading = loading;
        this.status = status;
        this.kind = kind;
    }

    public final void report(LoginResult result) {
        loading.setValue(Boolean.FALSE);
        status.setValue(result.message);
        if (!result.ok) {
            return;
        }
        Session session = new Session(result.userId, result.username, result.token, result.orgName);
        DensityHelper.saveSession(context, session);
        AppStateStore.userId.setValue(result.userId);
        AppStateStore.username.setValue(result.username);
        AppStateStore.token.setValue(result.token);
        AppStateStore.orgName.setValue(result.orgName);
        AppStateStore.card.setValue(result.card);
        // Signed in last, so whatever watches it sees the user's id and token already set.
        AppStateStore.loggedIn.setValue(Boolean.TRUE);
        onRole.i(role);
    }
}
