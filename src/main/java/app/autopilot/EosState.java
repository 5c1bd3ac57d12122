/*
 * Immutable snapshot of what a probe read from the console web page: URL, account text, QR-login
 * and login-page flags, a live indicator, comment and card counts, and console readiness.
 * shouldAutoRun decides from a single snapshot whether automation may start. equals and hashCode
 * cover all eight fields, so repeated probes with the same readings compare equal.
 */
package app.autopilot;

public final class EosState {
    public final String url;
    public final boolean qrLogin;
    public final String account;
    public final boolean onLive;
    public final int commentCount;
    public final int cardCount;
    public final boolean console;
    public final boolean loginPage;

    /**
     * Default snapshot with empty strings, false flags and zero counts.
     */
    public EosState() {
        this("", false, "", false, 0, 0, false, false);
    }

    public EosState(String url, boolean qrLogin, String account, boolean onLive, int commentCount, int cardCount, boolean console, boolean loginPage) {
        this.url = url;
        this.qrLogin = qrLogin;
        this.account = account;
        this.onLive = onLive;
        this.commentCount = commentCount;
        this.cardCount = cardCount;
        this.console = console;
        this.loginPage = loginPage;
    }

    /**
     * True if account fails the J3.g_2.z0 check or console is set. Otherwise it needs: no QR, url
     * passing J3.g_2.r0 for the console host, not the login page, and at least one live sign
     * (onLive, comments or cards). Since && binds tighter than ||, that whole group is a single
     * alternative.
     */
    public final boolean shouldAutoRun() {
        return !J3.g_2.z0(account) || console || !qrLogin && J3.g_2.r0(url, "eos.douyin.com", false) && !loginPage && (onLive || commentCount > 0 || cardCount > 0);
    }

    /** The probe's names for three of the fields, read as properties from Kotlin. */
    public final boolean getQrVisible() {
        return qrLogin;
    }

    public final boolean getLiveText() {
        return onLive;
    }

    public final boolean getConsoleReady() {
        return console;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EosState)) {
            return false;
        }
        EosState other = (EosState) o;
        String url = other.url;
        if (!B3.k_2.a(this.url, url)) {
            return false;
        }
        if (qrLogin != other.qrLogin) {
            return false;
        }
        if (!B3.k_2.a(account, other.account)) {
            return false;
        }
        if (onLive != other.onLive) {
            return false;
        }
        if (commentCount != other.commentCount) {
            return false;
        }
        if (cardCount != other.cardCount) {
            return false;
        }
        if (console != other.console) {
            return false;
        }
        return loginPage == other.loginPage;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31 through the A.n_2 helpers;
        // loginPage's hash is added last without a further multiply.
        int hash = A.n_2.e(A.n_2.d(A.n_2.e(url.hashCode() * 31, 31, qrLogin), 31, account), 31, onLive);
        int commentHash = A.n_2.b(commentCount, hash, 31);
        int cardHash = A.n_2.e(A.n_2.b(cardCount, commentHash, 31), 31, console);
        return Boolean.hashCode(loginPage) + cardHash;
    }

    @Override
    public final String toString() {
        return "EosState(url=" + url + ", qr=" + qrLogin + ", account=" + account + ", onLive=" + onLive + ", commentCount=" + commentCount + ", cardCount=" + cardCount + ", console=" + console + ", loginPage=" + loginPage + ")";
    }
}
