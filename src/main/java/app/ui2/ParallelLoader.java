/*
 * Prepares $plans by starting PrepWorker jobs from the calling thread and blocking until each has
 * been joined. It then posts a PrepDoneRunnable to $handler, so the nine status states are updated
 * from the handler's thread with the workers' results. The workers share one Object and three flag
 * holders. Only the second and third holders reach PrepDoneRunnable; the first is seen by the
 * workers alone.
 */
package app.ui2;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ParallelLoader implements A3.Function0 {
    public final String $accessKey;
    public final String $accessSecret;
    public final Handler $handler;
    public final List $plans;
    public final String $region;
    public final C0.j0_2 $status1;
    public final C0.j0_2 $status2;
    public final C0.j0_2 $status3;
    public final C0.j0_2 $status4;
    public final C0.j0_2 $status5;
    public final C0.j0_2 $status6;
    public final C0.j0_2 $status7;
    public final C0.j0_2 $status8;
    public final C0.j0_2 $status9;

    public ParallelLoader(List list, Handler handler, String str, String str2, String str3, C0.j0_2 mutableState, C0.j0_2 mutableState2, C0.j0_2 mutableState3, C0.j0_2 mutableState4, C0.j0_2 mutableState5, C0.j0_2 mutableState6, C0.j0_2 mutableState7, C0.j0_2 mutableState8, C0.j0_2 mutableState9) {
        this.$plans = list;
        this.$handler = handler;
        this.$accessKey = str;
        this.$accessSecret = str2;
        this.$region = str3;
        this.$status1 = mutableState;
        this.$status2 = mutableState2;
        this.$status3 = mutableState3;
        this.$status4 = mutableState4;
        this.$status5 = mutableState5;
        this.$status6 = mutableState6;
        this.$status7 = mutableState7;
        this.$status8 = mutableState8;
        this.$status9 = mutableState9;
    }

    @Override
    public final Object invoke() {
        Object obj = new Object();
        B3.s_2 ref$BooleanRef = new B3.s_2();
        B3.s_2 ref$BooleanRef2 = new B3.s_2();
        B3.s_2 ref$BooleanRef3 = new B3.s_2();
        List list = this.$plans;
        // Start up to three worker threads and wait for all of them.
        G3.b_2 intRange = D.k_2.h0(0, Math.min(3, list.size()));
        ArrayList arrayList = new ArrayList(n3.m_2.j0(intRange));
        Iterator it = intRange.iterator();
        // The range element read by a() is thrown away, so every PrepWorker gets identical
        // arguments: the whole list, the access key, secret and region, and variant 0.
        while (((G3.c_2) it).M) {
            ((G3.c_2) it).a();
            arrayList.add(D.k_2.a0(null, new PrepWorker(obj, list, this.$accessKey, this.$accessSecret, this.$region, ref$BooleanRef, ref$BooleanRef2, ref$BooleanRef3, 0), 31));
        }
        // The D.k_2.a0 results are cast to Thread and joined in start order. An
        // InterruptedException escapes unwrapped through rethrow, and the post to $handler is then
        // skipped.
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            try {
                ((Thread) it2.next()).join();
            } catch (InterruptedException e) {
                throw rethrow(e);
            }
        }
        this.$handler.post(new PrepDoneRunnable(ref$BooleanRef2, ref$BooleanRef3, this.$status1, this.$status2, this.$status3, this.$status4, this.$status5, this.$status6, this.$status7, this.$status8, this.$status9));
        return m3.Unit.INSTANCE;
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked rethrow as in ActionRunner: erasure lets the InterruptedException leave
        // invoke, which declares no checked exceptions.
        throw (T) thrown;
    }
}
