/*
 * Wraps one no-argument action around a single state, with the action chosen by kind. Cases 0, 5
 * and 6 clear the state to null; 7, 11, 12, 13 and 15 set it to false; 4, 8 and 16 flip a Boolean;
 * 9 and 10 go through BroadcastController.setFlag. Other cases put a status text in the state and
 * start a request or reset, or return the state's value instead of unit.
 */
package app.ui2;

import app.autopilot.DanmuProcessor;
import app.autopilot.EosApi;
import app.autopilot.RoomLinkManager;

public final class StateAction implements A3.a {
    public final int kind;
    public final C0.j0_2 state;

    public StateAction(C0.j0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        m3.m_2 unit = m3.m_2.a;
        C0.j0_2 mutableState = this.state;
        switch (this.kind) {
            case 0:
                mutableState.setValue(null);
                return unit;
            case 1:
                // The state shows "injecting…" until StatusCallback 7 handles the reply to a fixed
                // test message sent with four empty strings.
                mutableState.setValue("正在注入…");
                EosApi.reply("测试 · 回复通道正常", "", "", "", "", new StatusCallback(mutableState, 7));
                return unit;
            case 2:
                // The state shows "reading…" until StatusCallback 8 handles the fetched comments.
                mutableState.setValue("正在读…");
                EosApi.fetchComments(new StatusCallback(mutableState, 8));
                return unit;
            case 3:
                DanmuProcessor.reset();
                // The processor is reset first, and only then does the state read "screen
                // cleared".
                mutableState.setValue("已清屏");
                return unit;
            case 4:
                // The state must already hold a Boolean; a null value would fail on unboxing.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 5:
                mutableState.setValue(null);
                return unit;
            case 6:
                mutableState.setValue(null);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 9:
                BroadcastController.setFlag(mutableState, true);
                return unit;
            case 10:
                BroadcastController.setFlag(mutableState, true);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                // This case and 18 to 22 return a value rather than unit; this one gives the state
                // as a Float.
                return Float.valueOf(((Number) mutableState.getValue()).floatValue());
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 17:
                C0.u0_2 sessionState = RoomLinkManager.sessionState;
                // After stopping the session, the state reads "disconnected linked danmu".
                RoomLinkManager.stopSession();
                mutableState.setValue("已断开链接弹幕");
                return unit;
            case 18:
                // The state holds another action, which is run here, with its result cast to i0.x.
                return (i0.x) ((A3.a) mutableState.getValue()).a();
            case 19:
                Boolean value = (Boolean) mutableState.getValue();
                value.booleanValue();
                return value;
            case 20:
                q1.u_2 node = (q1.u_2) mutableState.getValue();
                if (node != null) {
                    return node;
                }
                // Cases 20 to 22 accept no empty node: a null value logs "Required value was
                // null." and throws B2.c_2, while the default case returns the value even when it
                // is null.
                d0.b_2.d("Required value was null.");
                throw new B2.c_2();
            case 21:
                q1.u_2 node2 = (q1.u_2) mutableState.getValue();
                if (node2 != null) {
                    return node2;
                }
                d0.b_2.d("Required value was null.");
                throw new B2.c_2();
            case 22:
                q1.u_2 node3 = (q1.u_2) mutableState.getValue();
                if (node3 != null) {
                    return node3;
                }
                d0.b_2.d("Required value was null.");
                throw new B2.c_2();
            default:
                return (q1.u_2) mutableState.getValue();
        }
    }
}
