package app.studio;

import app.ui.Reporter;

/**
 * Answers a login (kind 1) or a registration (kind 0) on the main thread when ApiClient has no
 * application context yet, so no request can be made.
 */
public final class UninitNotifier implements Runnable {
    public final Reporter reporter;
    public final int kind;

    public UninitNotifier(Reporter reporter, int kind) {
        this.reporter = reporter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        reporter.report(new LoginResult("应用尚未初始化"));
    }
}
