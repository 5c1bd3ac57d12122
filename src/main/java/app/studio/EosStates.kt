package app.studio

import app.autopilot.EosState

/**
 * Builds the console page's state under the names the page probe (WebProbeTask kind 3) gives its
 * fields: the QR code's visibility, the live text and the console mark.
 */
fun EosState(
    url: String,
    qrVisible: Boolean,
    account: String,
    liveText: Boolean,
    commentCount: Int,
    cardCount: Int,
    consoleReady: Boolean,
    loginPage: Boolean
): EosState = PageState(url, qrVisible, account, liveText, commentCount, cardCount, consoleReady, loginPage)

private typealias PageState = EosState
