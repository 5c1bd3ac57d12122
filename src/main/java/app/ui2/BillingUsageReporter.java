package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import app.studio.ApiClient;
import app.studio.AppStateStore;
import app.studio.UsageTrackTask;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The product pool's billing loop: the live screen's heartbeats, and every other beat today's
 * online seconds for the card's usage (UsageTrackTask): the seconds of the broadcasts ended today,
 * kept in "pm2_usage", and those of the one on air.
 */
public final class BillingUsageReporter extends SessionBillingReporter {
    private int beats;
    private long onAirSec;

    public BillingUsageReporter(C0.j0_2 now, C0.j0_2 running, C0.j0_2 startedAt, C0.j0_2 sessionId, C0.j0_2 seq,
            C0.j0_2 fee, A3.a endBroadcast, r3.d_2 completion) {
        super(now, running, startedAt, sessionId, seq, fee, endBroadcast, completion);
    }

    @Override
    public r3.d_2 l(Object scope, r3.d_2 completion) {
        return new BillingUsageReporter(now, running, startedAt, sessionId, seq, fee, endBroadcast, completion);
    }

    @Override
    void tick() {
        super.tick();
        Context context = ApiClient.appContext;
        long userId = ((Number) AppStateStore.userId.getValue()).longValue();
        if (context == null || userId == 0L) {
            return;
        }
        SharedPreferences usage = context.getSharedPreferences("pm2_usage", Context.MODE_PRIVATE);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        long doneSec = today.equals(usage.getString("date", "")) ? usage.getLong("seconds", 0L) : 0L;
        if (!BroadcastController.readBoolean(running)) {
            // The broadcast that just ended joins the day's total.
            if (onAirSec > 0) {
                usage.edit().putString("date", today).putLong("seconds", doneSec + onAirSec).apply();
                onAirSec = 0;
            }
            return;
        }
        onAirSec = Math.max(0, (System.currentTimeMillis() - ((Number) startedAt.getValue()).longValue()) / 1000);
        if (++beats % 2 == 0) {
            D.k_2.a0("pm2-usage", new UsageTrackTask(userId, (String) AppStateStore.token.getValue(), context,
                    (int) (doneSec + onAirSec), ok -> m3.m_2.a), 23);
        }
    }
}
