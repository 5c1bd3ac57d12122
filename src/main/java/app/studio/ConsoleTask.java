package app.studio;

import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * A background body chosen by kind. Kind 0 is the "console-client" thread of AlertReporter: it keeps
 * the session and token, turns reporting on while a report address and a signed-in account exist,
 * and sends the queued alerts. Kind 1 reports the visual tag to the studio: a control poll against
 * the studio base URL whose query carries the tag.
 */
public final class ConsoleTask implements A3.a {
    public final int kind;
    public final String first;
    public final String second;

    /** Kind 0: (session, token). Kind 1: (studio base URL, control query). */
    public ConsoleTask(int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        if (kind == 1) {
            StudioSync.INSTANCE.httpGetJson(first + "/api/studio/control" + second);
            return m3.m_2.a;
        }
        AlertReporter.session = first == null ? "" : first;
        AlertReporter.token = second == null ? "" : second;
        while (!AlertReporter.stopped) {
            Context context = AlertReporter.storedContext;
            // A sign-in after the start is picked up on the next pass.
            if (context != null && AlertReporter.session.isEmpty()) {
                AlertReporter.session = AlertReporter.loadSession(context);
                AlertReporter.token = AlertReporter.loadToken(context);
            }
            boolean on = context != null && !AlertReporter.reportUrl(context).isEmpty()
                    && !AlertReporter.session.isEmpty();
            AlertReporter.enabled.setValue(on);
            if (!on) {
                AlertReporter.connected.setValue(Boolean.FALSE);
            }
            try {
                String alert = AlertReporter.outbox.poll(1, TimeUnit.SECONDS);
                if (alert != null && !AlertReporter.INSTANCE.post(alert)) {
                    AlertReporter.statusMessage.setValue("上报失败，重连中…");
                }
            } catch (InterruptedException e) {
                break;
            }
        }
        return m3.m_2.a;
    }
}
