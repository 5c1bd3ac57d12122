/*
 * Wraps one single-argument callback around a state, with the behaviour chosen by kind. Most cases
 * cast the argument to String or StudioRole, pass it with the label "it" to B3.k_2.e and store it.
 * The others feed a row of tabs, pick a URL out of text, store status messages with fallbacks,
 * create an image view, forward to a stored callback, or store a q1.u_2 node. Case 26 returns the
 * view it creates; every other case returns unit.
 */
package app.ui2;

import android.content.Context;
import app.autopilot.RoomLinkManager;
import app.studio.HeartbeatResult;

public final class StateSetter implements A3.c_2 {
    public final int kind;
    public final C0.j0_2 state;

    public StateSetter(C0.j0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object i(Object obj) {
        m3.m_2 unit = m3.m_2.a;
        C0.j0_2 mutableState = this.state;
        switch (this.kind) {
            // Cases 0, 2, 4, 6, 9, 11, 13, 14, 16, 18 and 19 store a String, and cases 1, 3, 5, 8,
            // 10, 12, 15, 17 and 21 store a StudioRole; all of them go through B3.k_2.e with the
            // label "it" first.
            case 0:
                String str = (String) obj;
                B3.k_2.e(str, "it");
                mutableState.setValue(str);
                return unit;
            case 1:
                StudioRole studioRole = (StudioRole) obj;
                B3.k_2.e(studioRole, "it");
                mutableState.setValue(studioRole);
                return unit;
            case 2:
                String str2 = (String) obj;
                B3.k_2.e(str2, "it");
                mutableState.setValue(str2);
                return unit;
            case 3:
                StudioRole studioRole2 = (StudioRole) obj;
                B3.k_2.e(studioRole2, "it");
                mutableState.setValue(studioRole2);
                return unit;
            case 4:
                String str3 = (String) obj;
                B3.k_2.e(str3, "it");
                mutableState.setValue(str3);
                return unit;
            case 5:
                StudioRole studioRole3 = (StudioRole) obj;
                B3.k_2.e(studioRole3, "it");
                mutableState.setValue(studioRole3);
                return unit;
            case 6:
                String str4 = (String) obj;
                B3.k_2.e(str4, "it");
                mutableState.setValue(str4);
                return unit;
            case 7:
                g0.h_2 lazyListScope = (g0.h_2) obj;
                B3.k_2.e(lazyListScope, "$this$LazyRow");
                // The row gets one item per entry in BroadcastController.TabList, and each item's
                // content is an L1.c_2 over this state, wrapped in M0.f_2.
                int size = BroadcastController.TabList.size();
                L1.c_2 itemContent = new L1.c_2(1, mutableState);
                g0.h_2.p(lazyListScope, size, new M0.f_2(-1242391721, itemContent, true));
                return unit;
            case 8:
                StudioRole studioRole4 = (StudioRole) obj;
                B3.k_2.e(studioRole4, "it");
                mutableState.setValue(studioRole4);
                return unit;
            case 9:
                String str5 = (String) obj;
                B3.k_2.e(str5, "it");
                mutableState.setValue(str5);
                return unit;
            case 10:
                StudioRole studioRole5 = (StudioRole) obj;
                B3.k_2.e(studioRole5, "it");
                mutableState.setValue(studioRole5);
                return unit;
            case 11:
                String str6 = (String) obj;
                B3.k_2.e(str6, "it");
                mutableState.setValue(str6);
                return unit;
            case 12:
                StudioRole studioRole6 = (StudioRole) obj;
                B3.k_2.e(studioRole6, "it");
                mutableState.setValue(studioRole6);
                return unit;
            case 13:
                String str7 = (String) obj;
                B3.k_2.e(str7, "it");
                mutableState.setValue(str7);
                return unit;
            case 14:
                String str8 = (String) obj;
                B3.k_2.e(str8, "it");
                mutableState.setValue(str8);
                return unit;
            case 15:
                StudioRole studioRole7 = (StudioRole) obj;
                B3.k_2.e(studioRole7, "it");
                mutableState.setValue(studioRole7);
                return unit;
            case 16:
                String str9 = (String) obj;
                B3.k_2.e(str9, "it");
                mutableState.setValue(str9);
                return unit;
            case 17:
                StudioRole studioRole8 = (StudioRole) obj;
                B3.k_2.e(studioRole8, "it");
                mutableState.setValue(studioRole8);
                return unit;
            case 18:
                String str10 = (String) obj;
                B3.k_2.e(str10, "it");
                mutableState.setValue(str10);
                return unit;
            case 19:
                String str11 = (String) obj;
                B3.k_2.e(str11, "it");
                mutableState.setValue(str11);
                return unit;
            case 20:
                String str12 = (String) obj;
                B3.k_2.e(str12, "it");
                // When J3.g_2.z0 is true for the extracted URL, the raw input is stored; otherwise
                // only the URL is kept.
                String url = RoomLinkManager.extractUrl(str12);
                mutableState.setValue(J3.g_2.z0(url) ? str12 : url);
                return unit;
            case 21:
                StudioRole studioRole9 = (StudioRole) obj;
                B3.k_2.e(studioRole9, "it");
                mutableState.setValue(studioRole9);
                return unit;
            case 22:
                String str13 = (String) obj;
                // Unlike the "it" cases, null is allowed here: null, or text for which J3.g_2.z0
                // is true, becomes "connected, start read-only danmu".
                if (str13 == null || J3.g_2.z0(str13)) {
                    str13 = "已连接，开始只读弹幕";
                }
                float f = BroadcastController.iconSize;
                mutableState.setValue(str13);
                return unit;
            case 23:
                // Cases 23 and 25 store the heartbeat's message as given, with no fallback text.
                String str14 = ((HeartbeatResult) obj).message;
                float f2 = BroadcastController.iconSize;
                mutableState.setValue(str14);
                return unit;
            case 24:
                String str15 = (String) obj;
                // A null or J3.g_2.z0-true message falls back to the shorter "connected".
                if (str15 == null || J3.g_2.z0(str15)) {
                    str15 = "已连接";
                }
                float f3 = BroadcastController.iconSize;
                mutableState.setValue(str15);
                return unit;
            case 25:
                String str16 = ((HeartbeatResult) obj).message;
                float f4 = BroadcastController.iconSize;
                mutableState.setValue(str16);
                return unit;
            case 26:
                Context context = (Context) obj;
                B3.k_2.e(context, "ctx");
                // The new view scales with FILL_CENTER, is kept in the state, and is also returned
                // to the caller.
                P.k_2 view = new P.k_2(context);
                view.setScaleType(P.i_2.FILL_CENTER);
                mutableState.setValue(view);
                return view;
            case 27:
                ((A3.c_2) mutableState.getValue()).i((Y0.b_2) obj);
                return unit;
            case 28:
                // Case 28 and the default both store the argument as a q1.u_2 node, and a null
                // argument is stored as is.
                mutableState.setValue((q1.u_2) obj);
                return unit;
            default:
                mutableState.setValue((q1.u_2) obj);
        }
        return unit;
    }
}
