/*
 * A single two-argument callback class whose kind field picks one of ten behaviours for the label
 * string. Kinds 0 to 3 draw label text or delegate to LabelText. Kinds 4 and 5 log the result of a
 * script generation for the label as product id. Kinds 6 to 8 and default react to a send result,
 * either writing failure text into shared reply or mode state, or updating the product-card
 * counters.
 */
package app.ui2;

import android.util.Log;

import app.autopilot.AutoPilot;
import app.autopilot.ModeManager;
import app.autopilot.ReplyEngine;

/**
 * kind is fixed at construction, so one instance always takes the same branch of h.
 */
public final class ScriptLogAction implements A3.e_2 {
    public final int kind;
    public final String label;

    /**
     * i is ignored: this constructor always selects kind 2, the LabelText delegate.
     */
    public ScriptLogAction(String str, int i) {
        this.kind = 2;
        this.label = str;
    }

    /**
     * Here i becomes the kind and b is ignored. The extra byte lets this overload coexist with the
     * two-argument one.
     */
    public ScriptLogAction(String str, int i, byte b) {
        this.kind = i;
        this.label = str;
    }

    @Override
    public final Object h(Object first, Object second) {
        String str = this.label;
        m3.m_2 unit = m3.m_2.a;
        switch (this.kind) {
            case 0: {
                C0.N_2 composer = (C0.N_2) first;
                int intValue = ((Integer) second).intValue();
                // Draws the label at size 12 only when composer.P returns true for these bits of
                // the changed flags. Otherwise only composer.S() runs. Kind 3 is identical.
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    long textSize = z.c_2.t(12);
                    z0.a2.b(str, null, 0L, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                    return unit;
                }
                composer.S();
                return unit;
            }
            case 1: {
                C0.N_2 composer = (C0.N_2) first;
                int intValue = ((Integer) second).intValue();
                // Same check as kind 0, but at size 11 with weight P.
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    long textSize = z.c_2.t(11);
                    H1.k_2 weight = H1.k_2.P;
                    z0.a2.b(str, null, 0L, textSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                    return unit;
                }
                composer.S();
                return unit;
            }
            case 2: {
                // Recomposition entry for the label composable
                C0.N_2 composer = (C0.N_2) first;
                ((Integer) second).intValue();
                String text = this.label;
                // The changed flags are read but not used. LabelText always receives C0.u_2.E(7).
                BroadcastController.LabelText(text, composer, C0.u_2.E(7));
                return unit;
            }
            case 3: {
                C0.N_2 composer = (C0.N_2) first;
                int intValue = ((Integer) second).intValue();
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    long textSize = z.c_2.t(12);
                    z0.a2.b(str, null, 0L, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                    return unit;
                }
                composer.S();
                return unit;
            }
            case 4: {
                boolean booleanValue = ((Boolean) first).booleanValue();
                String error = (String) second;
                // Kinds 4 and 5 write the same log line, with label as the product id and the
                // error text as given, so they cannot be told apart in the log.
                Log.i("EosApi", "generateProductScript pid=" + this.label + " ok=" + booleanValue + " err=" + error);
                return unit;
            }
            case 5: {
                boolean booleanValue = ((Boolean) first).booleanValue();
                String error = (String) second;
                Log.i("EosApi", "generateProductScript pid=" + this.label + " ok=" + booleanValue + " err=" + error);
                return unit;
            }
            case 6: {
                boolean success = ((Boolean) first).booleanValue();
                String msg = (String) second;
                B3.k_2.e(msg, "msg");
                // Success leaves the reply state untouched. Failure overwrites it with the label
                // followed by the bracketed failure message.
                if (!success) {
                    C0.u0_2 replyState = ReplyEngine.replyState;
                    StringBuilder sb = new StringBuilder();
                    sb.append(this.label);
                    sb.append("（发送失败：");
                    sb.append(msg);
                    sb.append("）");
                    ReplyEngine.replyState.setValue(sb.toString());
                    return unit;
                }
                return unit;
            }
            case 7: {
                boolean success = ((Boolean) first).booleanValue();
                String msg = (String) second;
                B3.k_2.e(msg, "msg");
                char[] charTable = AutoPilot.charTable;
                // A success adds one to productCardCount and records label as lastCardId. A
                // failure only sets the status text and leaves the count and last id unchanged.
                if (success) {
                    C0.r0_2 counter = AutoPilot.productCardCount;
                    counter.h(counter.g() + 1);
                    AutoPilot.lastCardId = this.label;
                } else {
                    AutoPilot.setStatus("自动弹商品卡失败：".concat(msg));
                }
                return unit;
            }
            case 8: {
                boolean success = ((Boolean) first).booleanValue();
                String msg = (String) second;
                B3.k_2.e(msg, "msg");
                // Success changes nothing. Failure replaces the mode message with the label, a
                // failure marker and msg. The default branch does the same.
                if (success) {
                    return unit;
                }
                C0.u0_2 messageState = ModeManager.messageState;
                ModeManager.setMessage(this.label + " 发送失败：" + msg);
                return unit;
            }
            default: {
                boolean success = ((Boolean) first).booleanValue();
                String msg = (String) second;
                B3.k_2.e(msg, "msg");
                if (success) {
                    return unit;
                }
                C0.u0_2 messageState = ModeManager.messageState;
                ModeManager.setMessage(this.label + " 发送失败：" + msg);
                return unit;
            }
        }
    }
}
