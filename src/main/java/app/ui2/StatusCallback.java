package app.ui2;

import app.autopilot.CommentInfo;

import java.util.List;

/**
 * Writes the outcome of a console check into state (the 中控弹幕 · 诊断 card): kind 7 the test reply
 * (success, message), kind 8 the comments read once.
 */
public final class StatusCallback implements A3.e_2, A3.c_2 {
    public final C0.j0_2 state;
    public final int kind;

    public StatusCallback(C0.j0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object result, Object message) {
        state.setValue((Boolean) result ? "回复通道正常：测试回复已发到公屏" : "回复通道不通：" + message);
        return m3.m_2.a;
    }

    @Override
    public final Object i(Object value) {
        List<CommentInfo> comments = (List<CommentInfo>) value;
        if (comments.isEmpty()) {
            state.setValue("没读到弹幕：确认中控台在直播页、公屏有人说话");
        } else {
            CommentInfo last = comments.get(comments.size() - 1);
            state.setValue("读到 " + comments.size() + " 条，最新：" + last.nick + "：" + last.text);
        }
        return m3.m_2.a;
    }
}
