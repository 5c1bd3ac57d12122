/*
 * Applies a finished login in one step. It copies each captured value into its StudioSession state
 * holder, turns loading off, calls publishState, and refreshes ControlClient when a context was
 * given. The values are captured at construction, so the task can be built in one place and run
 * later elsewhere.
 */
package app.studio;

import android.content.Context;

import java.util.List;

public final class LoginCompleteTask implements Runnable {
    public final boolean loggedIn;
    public final String account;
    public final List plans;
    public final MatchProduct match;
    public final StudioState profile;
    public final String token;
    public final Context context;

    public LoginCompleteTask(boolean loggedIn, String account, List plans, MatchProduct match,
                      StudioState profile, String token, Context context) {
        this.loggedIn = loggedIn;
        this.account = account;
        this.plans = plans;
        this.match = match;
        this.profile = profile;
        this.token = token;
        this.context = context;
    }

    @Override
    public void run() {
        StudioSession.assetState.setValue(loggedIn);
        StudioSession.tagState.setValue(account);
        StudioSession.modeState.setValue(plans);
        StudioSession.greenState.setValue(match);
        StudioSession.stickersState.setValue(profile);
        StudioSession.errorState.setValue(token);
        // Loading is turned off only after every result value is stored, and publishState runs
        // after both.
        StudioSession.loadingState.setValue(Boolean.FALSE);
        StudioSession.publishState();
        // A null context skips the refresh, but the session state is still updated.
        if (context != null) {
            ControlClient.refresh(context);
        }
    }
}
