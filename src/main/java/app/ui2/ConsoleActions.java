package app.ui2;

import android.util.Log;

import app.autopilot.AutoPilot;
import app.autopilot.CommentInfo;
import app.autopilot.DanmuProcessor;

import java.util.List;

/**
 * The console's callbacks, chosen by kind: 0 to 6 are composable lambdas held in ComposableSingletons
 * that no screen of the app places, so they compose nothing; 22 the start-up workstation reconnect, 23 a comment read
 * from the console page (handed to the comment engine), 24 to 26 the auto-pilot's sends (cold-room
 * lucky bag, peak or finish lucky bag, seckill restock), each clearing AutoPilot.busy and counting
 * what was sent. The static factories give the reply callbacks of the comment engine's own posts.
 */
public final class ConsoleActions implements A3.e_2, A3.c_2 {
    public final int kind;

    public ConsoleActions(int kind) {
        this.kind = kind;
    }

    /** Hands each comment read from the console page to the comment engine. */
    public static ConsoleActions logCommentsRaw() {
        return new ConsoleActions(23);
    }

    /** The reply asking a viewer which link they mean; a failure shows in the reply line. */
    public static ScriptLogAction logAskLink() {
        return new ScriptLogAction("追问链接", 6, (byte) 0);
    }

    /** A keyword card pop: a success counts the card and remembers it as the last one popped. */
    public static ScriptLogAction logSwitchCard(String cardId) {
        return new ScriptLogAction(cardId, 7, (byte) 0);
    }

    /** A fallback interaction line posted to the room; a failure shows in the fallback line. */
    public static ScriptLogAction logScriptSpeak(String tag) {
        return new ScriptLogAction(tag, 8, (byte) 0);
    }

    @Override
    public final Object i(Object value) {
        List<CommentInfo> comments = (List<CommentInfo>) value;
        Log.d("EosApi", "comments raw n=" + comments.size());
        DanmuProcessor.processBatch("", comments);
        return m3.m_2.a;
    }

    @Override
    public final Object h(Object result, Object message) {
        if (kind <= 6) {
            // A composable lambda: (composer, changed flags).
            C0.N_2 composer = (C0.N_2) result;
            int changed = (Integer) message;
            if (!composer.P(changed & 1, (changed & 3) != 2)) {
                composer.S();
            }
            return m3.m_2.a;
        }
        boolean ok = (Boolean) result;
        String msg = (String) message;
        switch (kind) {
            case 22:
                Log.i("StudioLink", ok ? "工作台已自动重连" : "工作台自动重连失败：" + msg);
                break;
            case 24:
                AutoPilot.busy = false;
                if (ok) {
                    AutoPilot.sendCount.h(AutoPilot.sendCount.g() + 1);
                    AutoPilot.blessingCount.h(AutoPilot.blessingCount.g() + 1);
                    AutoPilot.setStatus("冷场保底福袋已发出（本场第 " + AutoPilot.sendCount.g() + " 个）");
                } else {
                    AutoPilot.setStatus("冷场保底福袋发送失败：" + msg);
                }
                break;
            case 25:
                AutoPilot.busy = false;
                if (ok) {
                    AutoPilot.cardsSent.h(AutoPilot.cardsSent.g() + 1);
                    AutoPilot.blessingCount.h(AutoPilot.blessingCount.g() + 1);
                    AutoPilot.setStatus("人气福袋已发出（本场共 " + AutoPilot.blessingCount.g() + " 个）");
                } else {
                    AutoPilot.setStatus("人气福袋发送失败：" + msg);
                }
                break;
            default:
                AutoPilot.busy = false;
                // The next tick schedules the following restock after a fresh random delay.
                AutoPilot.nextRoutineTime = 0L;
                if (ok) {
                    AutoPilot.routineCount.h(AutoPilot.routineCount.g() + 1);
                    AutoPilot.setStatus("秒杀库存已补上（本场第 " + AutoPilot.routineCount.g() + " 次）");
                } else {
                    AutoPilot.setStatus("自动补库存失败：" + msg);
                }
                break;
        }
        return m3.m_2.a;
    }
}
