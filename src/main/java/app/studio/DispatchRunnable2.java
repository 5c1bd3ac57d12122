/*
 * Packs many small deferred actions into one Runnable. The constructor stores a numeric kind plus
 * an owner and a payload, and run switches on kind to cast both and perform the matching action.
 * Most kinds hand a loaded value or an error text to a callback owner, passing either (value,
 * null) or (null, message). Other kinds update shared room counters, release a surface, prune a
 * set of capture listeners, or adjust use-case bookkeeping. Each branch casts without checking, so
 * kind must match the runtime types of owner and payload or run throws ClassCastException.
 */
package app.studio;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.Surface;

import app.autopilot.RoomLinkManager;
import app.ui.DebugPanelContent;
import app.ui2.PreflightStatusHandler;
import app.ui2.ProductPlanCallback;
import app.ui2.StateUpdater2;
import app.util.CollectionHelper;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 27 have their own cases, and any other value falls to
     * the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * The constructor parameter named index becomes kind, and owner and payload are stored as
     * given.
     */
    public DispatchRunnable2(int index, Object owner, Object payload) {
        this.kind = index;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Shared by the error kinds. It always ends non-null because each of them substitutes a
        // fixed fallback text when the exception carries no message.
        String message;
        switch (kind) {
            case 0: {
                // Kinds 0, 4, 7 and 9 treat the payload as an Exception and report its message, or
                // the literal fallback when getMessage returns null, with null as the first
                // argument.
                Exception exception = (Exception) payload;
                message = exception.getMessage();
                if (message == null) {
                    message = "读取成品缓存失败";
                }
                ((PreflightStatusHandler) owner).h(null, message);
                return;
            }
            case 1:
                ((A3.e_2) owner).h(null, ((B3.u_2) payload).K);
                return;
            case 2:
                ((A3.e_2) owner).h(((File) payload).getAbsolutePath(), null);
                return;
            case 3:
                ((ProductPlanCallback) owner).h((ProductShotPlan) payload, null);
                return;
            case 4: {
                Exception exception2 = (Exception) payload;
                message = exception2.getMessage();
                if (message == null) {
                    message = "读取拍摄清单失败";
                }
                ((ProductPlanCallback) owner).h(null, message);
                return;
            }
            case 5:
                ((A3.e_2) owner).h((NodeStatus) payload, null);
                return;
            case 6:
                ((LookupCallback) owner).h((PipelineResult) payload, null);
                return;
            case 7: {
                Exception exception3 = (Exception) payload;
                message = exception3.getMessage();
                if (message == null) {
                    message = "读取连锁库失败";
                }
                ((LookupCallback) owner).h(null, message);
                return;
            }
            case 8:
                ((DebugPanelContent) owner).h(((File) payload).getAbsolutePath(), null);
                return;
            case 9: {
                Exception exception4 = (Exception) payload;
                message = exception4.getMessage();
                if (message == null) {
                    message = "试听下载失败";
                }
                ((DebugPanelContent) owner).h(null, message);
                return;
            }
            case 10:
                ((ConfigCollector) owner).h((ArrayList) payload, null);
                return;
            case 11: {
                // Unlike the other error kinds, 11 and 13 pass the value of n3.s_2.K, not null, as
                // the first argument alongside the message.
                n3.s_2 list = n3.s_2.K;
                Exception error = (Exception) payload;
                String message2 = error.getMessage();
                if (message2 == null) {
                    message2 = "话术包读取失败";
                }
                ((ConfigCollector) owner).h(list, message2);
                return;
            }
            case 12:
                ((StateUpdater2) owner).h((ArrayList) payload, null);
                return;
            case 13: {
                n3.s_2 list = n3.s_2.K;
                Exception error = (Exception) payload;
                String message2 = error.getMessage();
                if (message2 == null) {
                    message2 = "音色列表读取失败";
                }
                ((StateUpdater2) owner).h(list, message2);
                return;
            }
            case 14: {
                // Runs both calls on the current thread and reports back through the Handler in
                // payload. resultHolder receives the fetched value, and resultHolder2 starts as an
                // empty string that is overwritten only if a call throws.
                Context context = (Context) owner;
                B3.u_2 resultHolder = new B3.u_2();
                B3.u_2 resultHolder2 = new B3.u_2();
                resultHolder2.K = "";
                try {
                    B3.k_2.b(context);
                    resultHolder.K = CollectionHelper.fetch(context);
                } catch (Throwable error) {
                    String message2 = error.getMessage();
                    if (message2 == null) {
                        message2 = error.getClass().getSimpleName();
                    }
                    resultHolder2.K = message2;
                }
                // Both holders and the context go into a completion task built with kind 11.
                // Posting it runs that task on the handler's thread instead of here.
                B.e0_2 completionMessage = new B.e0_2(resultHolder, context, resultHolder2, 11);

                ((Handler) payload).post(completionMessage);
                return;
            }
            case 15: {
                // Adds the owner's K to the message count and adds payload K minus owner K to the
                // chat count, then clears the status text and lastError. Example: msgCount 10,
                // owner K 3, payload K 8 and chatCount 4 give msgCount 13 and chatCount 9.
                B3.s_2 generationCursor = (B3.s_2) owner;
                B3.s_2 generationCursor2 = (B3.s_2) payload;
                C0.u0_2 mutableState = RoomLinkManager.active;
                Integer value = RoomLinkManager.getMsgCount() + generationCursor.K;
                RoomLinkManager.msgCount.setValue(value);
                mutableState = RoomLinkManager.chatCount;
                int count = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(generationCursor2.K - generationCursor.K + count);
                RoomLinkManager.setStatusText("");
                RoomLinkManager.lastError = "";
                return;
            }
            case 16:
                ((A3.c_2) owner).i((String) payload);
                return;
            case 17: {
                s.h_2 captureSession = (s.h_2) owner;
                // Reads o() once, before the task is built, so the task carries the value fixed at
                // dispatch time.
                long timestamp = captureSession.o();
                E.i_2.e(true, D3.a.C(new s.d_2(captureSession, timestamp)), (U1.i_2) payload, D3.a.v());
                return;
            }
            case 18: {
                // Removes the key from both of the registry's collections, the HashSet in b and
                // the ArrayMap in c, so they stay in step. A key absent from either one leaves it
                // unchanged.
                P.c_2 taskRegistry = ((s.h_2) owner).x;
                Object obj = payload;
                B.k_2 key = (B.k_2) obj;
                ((HashSet) taskRegistry.b).remove(key);
                ((ArrayMap) taskRegistry.c).remove(key);
                return;
            }
            case 19: {
                s.f_2 listenerSet = (s.f_2) owner;

                // Offers the capture result to every listener and collects those that return true,
                // then removes them after the loop. Removing inside the loop would make the
                // iterator throw ConcurrentModificationException. Example: three listeners, one
                // returning true, leave two in the set.
                HashSet hashSet = new HashSet<>();
                Iterator it = ((HashSet) listenerSet.b).iterator();
                while (it.hasNext()) {
                    s.g_2 captureListener = (s.g_2) it.next();
                    if (captureListener.a((TotalCaptureResult) payload)) {
                        hashSet.add(captureListener);
                    }
                }
                if (!hashSet.isEmpty()) {
                    ((HashSet) listenerSet.b).removeAll(hashSet);
                }
                return;
            }
            case 20:
                ((Surface) owner).release();
                ((SurfaceTexture) payload).release();
                return;
            case 21: {
                s.v_2 cameraController = (s.v_2) owner;
                s.Q_2 useCaseRecord = cameraController.g0;
                Object obj = payload;
                U1.i_2 valueCallback = (U1.i_2) obj;
                // With no use-case record the callback receives FALSE at once. Otherwise it
                // receives the result of K.D for the name computed from the record.
                if (useCaseRecord == null) {
                    valueCallback.a(Boolean.FALSE);
                } else {
                    String surface = s.v_2.w(useCaseRecord);

                    valueCallback.a(cameraController.K.D(surface));
                }
                return;
            }
            case 22: {
                Object obj2 = owner;


                s.v_2 cameraController2 = (s.v_2) obj2;
                String str = (String) payload;


                // Marks the named use case inactive by clearing f. The map entry is removed only
                // when e is also false, so an entry stays while either flag is set. K() runs
                // whether or not the name was present.
                cameraController2.t("Use case " + str + " INACTIVE", null);
                LinkedHashMap linkedHashMap = (LinkedHashMap) cameraController2.K.M;
                if (linkedHashMap.containsKey(str)) {
                    B.J0_2 entry = (B.J0_2) linkedHashMap.get(str);
                    entry.f = false;

                    if (!entry.e) {
                        linkedHashMap.remove(str);
                    }
                }
                cameraController2.K();
                return;
            }
            case 23: {
                B.C0_2 bindingEvent = (B.C0_2) payload;
                ((B.z0_2) owner).a(bindingEvent);
                return;
            }
            case 24: {
                t1.a1_2 binding = (t1.a1_2) owner;
                // Only when M is false, stores the observer in N before calling a on it with the
                // binding. N therefore already holds the observer when a runs.
                if (!binding.M) {
                    androidx.lifecycle.v_2 observer = (androidx.lifecycle.v_2) payload;
                    binding.N = observer;
                    observer.a(binding);
                }
                return;
            }
            case 25: {
                m1.g_2 token = (m1.g_2) owner;

                Object obj3 = payload;
                B.a0_2 consumer = (B.a0_2) obj3;

                consumer.b(token);
                return;
            }
            case 26: {
                ((B.I_2) owner).h();
                Object obj4 = payload;
                B.I_2 lifecycleController = (B.I_2) obj4;

                if (lifecycleController != null) {
                    lifecycleController.h();
                }
                return;
            }
            case 27: {
                z.T_2 source = (z.T_2) owner;

                Object obj4 = payload;
                B.a0_2 consumer = (B.a0_2) obj4;

                consumer.b(source);
                return;
            }
            default: {
                // Every kind outside 0 to 27 lands here, so an unexpected kind is treated as this
                // pairing and fails on the cast if the types differ.
                z.W_2 sink = (z.W_2) owner;
                sink.e((z.g0_2) payload);
                return;
            }
        }
    }
}
