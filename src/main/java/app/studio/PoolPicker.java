/*
 * Chooses one string from a pool while avoiding recent choices, keeping a separate history of
 * picks per key in a static map shared by every caller. pick runs synchronized on the instance it
 * is called on, and INSTANCE is the shared one.
 */
package app.studio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PoolPicker {
    public static final PoolPicker INSTANCE = new PoolPicker();

    public static final HashMap<String, n3.j_2<String>> historyByKey = new HashMap<>();

    /**
     * Picks a random non-blank entry from the pool, avoiding entries recently picked for the same key.
     */
    public final synchronized String pick(String key, List<String> pool) {
        List<String> filtered;
        B3.k_2.e(key, "key");
        B3.k_2.e(pool, "pool");
        filtered = new ArrayList<>();
        Iterator<String> iterator = pool.iterator();
        while (iterator.hasNext()) {
            String entry = iterator.next();
            if (!J3.g_2.z0(entry)) {
                filtered.add(entry);
            }
        }
        // An empty filtered pool returns an empty string, and a single entry is returned directly;
        // neither case creates or updates the key's history.
        if (filtered.isEmpty()) {
            return "";
        }
        if (filtered.size() == 1) {
            return (String) filtered.get(0);
        }
        HashMap<String, n3.j_2<String>> history = historyByKey;
        n3.j_2<String> dequeEtc = history.get(key);
        if (dequeEtc == null) {
            dequeEtc = new n3.j_2<String>();
            history.put(key, dequeEtc);
        }
        n3.j_2<String> rollingQueue = dequeEtc;
        // History length: pools of up to 8 keep size−2 but at least 1, so 5 entries keep 3 and 2
        // entries keep 1. Larger pools pass 60% of the size, with bounds 1 and size−1, to D.k_2.o;
        // 20 entries pass 12.
        int maxRecentToKeep = filtered.size() <= 8 ? Math.max(filtered.size() - 2, 1) : D.k_2.o((int) (filtered.size() * 0.6d), 1, filtered.size() - 1);
        ArrayList<String> fresh = new ArrayList<>();
        candidates:
        for (String candidate : filtered) {
            n3.j_2<String> queue = rollingQueue;
            if (!queue.isEmpty()) {
                for (String recent : queue) {
                    if (B3.k_2.a(recent, candidate)) {
                        continue candidates;
                    }
                }
            }
            fresh.add(candidate);
        }

        // When every candidate is already in the history, the history is cleared and the whole
        // filtered pool becomes eligible again.
        if (fresh.isEmpty()) {
            rollingQueue.clear();
        }
        List<String> chosenPool = fresh.isEmpty() ? filtered : fresh;
        E3.a random = E3.d_2.K;
        String picked = chosenPool.get(E3.d_2.K.g(chosenPool.size()));
        rollingQueue.addLast(picked);
        // Oldest picks are removed from the front while the queue's M field exceeds the limit, so
        // the newest pick is always kept.
        while (rollingQueue.M > maxRecentToKeep) {
            rollingQueue.removeFirst();
        }
        return picked;
    }
}
