/*
 * Supplies a value chosen by kind, which is fixed at construction. Kind 0 runs a blocking loop
 * that watches the studio link. The other kinds return constants, fresh objects or null, or throw.
 * The loop shares StudioLink's connected, address, studioName and statusMessage holders and its
 * failCount counter. Because it never returns on its own, it has to run on a background thread and
 * ends only when interrupted.
 */
package app.studio;

import android.util.Log;

import java.util.UUID;

import org.json.JSONObject;

import z0.p2_2;

public final class DefaultLocalProvider implements A3.a {
    /**
     * Selects the branch of a() taken on every call.
     */
    public final int kind;

    public DefaultLocalProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                // Polls the bound studio and reconnects or disconnects it automatically.
                while (true) {
                    C0.u0_2 connected;
                    try {
                        connected = StudioLink.connected;
                        // The sleep length is picked from the connected state at the top of each
                        // pass: 3 seconds while connected, 8 while not. An interrupt during the
                        // sleep ends the loop and returns m3.m_2.a.
                        Thread.sleep(((Boolean) connected.getValue()).booleanValue() ? 3000L : 8000L);
                    } catch (InterruptedException interrupted) {
                        return m3.m_2.a;
                    }
                    String address = (String) StudioLink.address.getValue();
                    // When J3.g_2.z0 accepts the address, nothing is probed; the failure count is
                    // reset and the loop waits again.
                    if (J3.g_2.z0(address)) {
                        StudioLink.failCount = 0;
                        continue;
                    }
                    JSONObject info = StudioLink.probe(address);
                    // A successful probe changes state only on the move into connected. It then
                    // takes the studio name from the reply, using a fixed label when J3.g_2.z0
                    // accepts the name, and clears the status message. In both cases the failure
                    // count returns to 0.
                    if (info != null) {
                        if (!(Boolean) connected.getValue()) {
                            connected.setValue(Boolean.TRUE);
                            C0.u0_2 nameState = StudioLink.studioName;
                            String name = info.optString("name");
                            if (name == null) {
                                name = "";
                            }
                            if (J3.g_2.z0(name)) {
                                name = "\u793a\u4f8b\u5e94\u7528";
                            }
                            nameState.setValue(name);
                            StudioLink.statusMessage.setValue("");
                            Log.i("StudioLink", "auto-reconnect ok ".concat(address));
                        }
                        StudioLink.failCount = 0;
                        continue;
                    }
                    // Failures count only while marked connected, and 3 must come in a row. Fail,
                    // fail, success, fail leaves the count at 1. Three straight failures give 1,
                    // 2, 3, and on the third the link is marked disconnected, the name cleared, a
                    // status message set and the count reset.
                    if ((Boolean) connected.getValue()) {
                        StudioLink.failCount++;
                        if (StudioLink.failCount >= 3) {
                            connected.setValue(Boolean.FALSE);
                            StudioLink.studioName.setValue("");
                            StudioLink.statusMessage.setValue("\u5de5\u4f5c\u53f0\u8fde\u63a5\u5df2\u65ad\u5f00\uff0c\u6b63\u5728\u81ea\u52a8\u91cd\u8fde\u2026");
                            StudioLink.failCount = 0;
                        }
                    }
                }
            case 1:
                return WarmPackCache.deviceHash();
            case 2:
                return new Z0.O_2(Z0.z_2.c(1308617531));
            case 3:
                return null;
            case 4:
                // Kind 4 and any kind outside 0 to 23 throw instead of returning.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 5:
                return null;
            case 6:
                return null;
            case 7:
                return S3.d_2.M;
            case 8:
                return null;
            case 9:
                return x0.j_2.a;
            case 10:
                return z0.Q_2.a;
            case 11:
                return new z0.H_2(B0.d_2.z, B0.d_2.j, B0.d_2.A, B0.d_2.k, B0.d_2.e, B0.d_2.E, B0.d_2.n, B0.d_2.F, B0.d_2.o,
                        B0.d_2.R, B0.d_2.t, B0.d_2.S, B0.d_2.u, B0.d_2.a, B0.d_2.g, B0.d_2.I, B0.d_2.r, B0.d_2.Q,
                        B0.d_2.s, B0.d_2.z, B0.d_2.f, B0.d_2.d, B0.d_2.b, B0.d_2.h, B0.d_2.c, B0.d_2.i, B0.d_2.x,
                        B0.d_2.y, B0.d_2.D, B0.d_2.J, B0.d_2.P, B0.d_2.K, B0.d_2.L, B0.d_2.M, B0.d_2.N, B0.d_2.O,
                        B0.d_2.B, B0.d_2.C, B0.d_2.l, B0.d_2.m, B0.d_2.G, B0.d_2.H, B0.d_2.p, B0.d_2.q, B0.d_2.T,
                        B0.d_2.U, B0.d_2.v, B0.d_2.w);
            case 12:
                Boolean hasMixedScripts2 = Boolean.TRUE;
                return hasMixedScripts2;
            case 13:
                Boolean qualityUncompressedWebp = Boolean.TRUE;
                return qualityUncompressedWebp;
            case 14:
                return new P1.f_2(48);
            case 15:
                return Boolean.FALSE;
            case 16:
                return z0.I0_2.a;
            case 17:
                // Gives a new random UUID on every call, unlike the kinds that return static
                // fields.
                return UUID.randomUUID();
            case 18:
                return z0.S_2.a;
            case 19:
                return new z0.o1();
            case 20:
                return new z0.D1_2();
            case 21:
                return new P1.f_2(0);
            case 22:
                return B0.z_2.a;
            case 23:
                return new p2_2();
            default:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
