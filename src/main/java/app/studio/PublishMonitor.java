/*
 * Process-wide counters and a bounded activity log for comment replies. Each record method bumps a
 * counter or a per-reason drop tally, appends a truncated Row, and calls publishStatus.
 * publishStatus reads the counters, logs a summary line and posts a ProgressUpdater to the
 * main-thread handler. The drop map and row list are synchronized wrappers, and every compound
 * step on them locks the wrapper itself.
 */
package app.studio;

import android.os.Handler;
import android.os.Looper;

import C0.r0_2;
import C0.u0_2;
import C0.u_2;

import app.action.ActionThunk;
import kotlin.collections.CollectionsKt;
import app.text.StringFormatter;
import kotlin.text.StringsKt;
import app.util.CollectionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public abstract class PublishMonitor {
    public static volatile boolean running;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final AtomicInteger seenCount = new AtomicInteger(0);
    public static final AtomicInteger answeredCount = new AtomicInteger(0);
    public static final AtomicInteger spokenCount = new AtomicInteger(0);
    public static final AtomicInteger silentCount = new AtomicInteger(0);
    /**
     * Insertion order is kept, so the drop summary lists reasons in the order they first occurred.
     * Any read-modify-write or iteration must hold this map's lock.
     */
    public static final Map dropCounts = Collections.synchronizedMap(new LinkedHashMap());
    /**
     * Kept to at most 200 rows, oldest first.
     */
    public static final List rowList = Collections.synchronizedList(new ArrayList());
    public static final r0_2 seenGate = new r0_2(0);
    public static final r0_2 answerGate = new r0_2(0);
    public static final r0_2 spokenGate = new r0_2(0);
    public static final r0_2 silentGate = new r0_2(0);
    public static final r0_2 dropGate = new r0_2(0);
    public static final u0_2 lastReplyText = u_2.v("");
    public static final u0_2 lastReplyId = u_2.v("");
    public static final r0_2 retryGate = new r0_2(0);
    public static final r0_2 timeoutGate = new r0_2(0);
    public static final r0_2 finalGate = new r0_2(0);

    /**
     * The get and put run under the map lock, so two drops with the same reason cannot lose a
     * count, and a reason's first drop stores 1. The row has an empty nick and text cut to 40
     * characters.
     */
    public static void recordDrop(String text, String reason) {
        Map map = dropCounts;
        Intrinsics.checkNotNullExpressionValue(map, "dropMap");
        synchronized (map) {
            Integer it = (Integer) map.get(reason);
            map.put(reason, Integer.valueOf((it == null ? 0 : it.intValue()) + 1));
        }
        addRow(new Row(System.currentTimeMillis(), "", StringsKt.take(text, 40), "丢弃", reason));
        publishStatus();
    }

    /** A comment the engine did not take up (its switch is off, no live source): a drop with reason. */
    public static void recordSkipped(String text, String reason) {
        recordDrop(text, reason);
    }

    /**
     * Raises silentCount and logs a row with the text cut to 30 characters and the detail cut to
     * 40.
     */
    public static void recordSilent(String nick, String text, String detail) {
        silentCount.incrementAndGet();
        addRow(new Row(System.currentTimeMillis(), nick, StringsKt.take(text, 30), "没出声", StringsKt.take(detail, 40)));
        publishStatus();
    }

    /**
     * The spoken counterpart of recordSilent. Text is cut to 30 characters and the reply to 24.
     */
    public static void recordSpoken(String nick, String text, String reply) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(reply, "reply");
        spokenCount.incrementAndGet();
        addRow(new Row(System.currentTimeMillis(), nick, StringsKt.take(text, 30), "已出声", StringsKt.take(reply, 24)));
        publishStatus();
    }

    public static void publishStatus() {
        int seen = seenCount.get();
        int answered = answeredCount.get();
        int spoken = spokenCount.get();
        int silent = silentCount.get();
        Map map = dropCounts;
        Intrinsics.checkNotNullExpressionValue(map, "dropMap");
        String drops;
        synchronized (map) {
            // Entries are joined with single spaces and no prefix, suffix or limit. The joined
            // string and the total below come from two separate locked reads.
            drops = CollectionsKt.joinToString((Iterable) map.entrySet(), " ", "", "", -1, "...", new ActionThunk(28));
        }
        int drop;
        synchronized (map) {
            Iterable values = (Iterable) map.values();
            Intrinsics.checkNotNullParameter(values, "<this>");
            drop = 0;
            // Sums the per-reason counts. For example, {a=2, b=3} gives drop 5.
            for (Number number : (Iterable<Number>) values) {
                drop += number.intValue();
            }
        }
        CollectionHelper.log(StringFormatter.buildStatus("publish seen=", seen, " ans=", answered, " spk=").append(spoken).append(" fail=").append(silent).append(" drop=").append(drop).toString());
        // Posting to a handler on the main looper delivers the snapshot to ProgressUpdater on the
        // main thread, whichever thread recorded the event.
        handler.post(new ProgressUpdater(seen, answered, spoken, drop, drops));
    }

    /**
     * The add and the trim run under one lock. Rows are removed from the front, so the list never
     * exceeds 200 and the 201st add evicts the oldest row.
     */
    public static void addRow(Row row) {
        List list = rowList;
        Intrinsics.checkNotNullExpressionValue(list, "rowList");
        synchronized (list) {
            rowList.add(row);
            while (rowList.size() > 200) {
                rowList.remove(0);
            }
        }
    }
}
