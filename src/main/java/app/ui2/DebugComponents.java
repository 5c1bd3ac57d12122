/*
 * Compose UI pieces for a debug console screen, and the screen that assembles them. Most render
 * methods follow one shape. They OR the caller's changed bits with two bits per checked argument
 * and pass the result to composer.P, which picks between composing the body and calling
 * composer.S(). They then store an object holding the same arguments in field d of whatever
 * composer.s() returns. renderDebugScreen owns the screen's state holders, picks the section ids
 * for the selected tab, composes each section through renderSection, and opens renderDetailCard
 * while a lottery plan is selected. The overloads at the end forward to the main methods, casting
 * an androidx Composer to C0.N_2 where needed.
 */
package app.ui2;

import android.content.Context;
import android.text.format.DateFormat;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.autopilot.CommentInfo;
import app.autopilot.DanmuProcessor;
import app.autopilot.EosApi;
import app.autopilot.EosState;
import app.autopilot.EosWebController;
import app.studio.ConsoleState;
import app.studio.IntentRules;
import app.studio.LotteryPlan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Compose building blocks of the debug screen and the screen itself, which lists
 * console sections grouped by tab and shows the selected lottery plan in a dialog.
 */
public abstract class DebugComponents {
    public static final int defaultFlags = 0x00000000;
    /**
     * Tint for state 1 in renderStatusLabel; nothing else in this class reads it.
     */
    public static final long colorAvailable = Z0.z_2.d(4279803992L);
    /**
     * Tint for state 2 in renderStatusLabel; any other state falls back to
     * BroadcastController.borderColor instead.
     */
    public static final long colorDanger = Z0.z_2.d(4293437477L);
    /**
     * Emphasis color: counts in renderCountItem, author names in renderEventInfo, the stepper
     * value, the header card's large line and the "reading console" notice on the debug screen.
     */
    public static final long colorPrimary = Z0.z_2.d(4279407544L);
    /**
     * Default text color for captions, unselected list items, chips and tabs, status label
     * captions, and the weighted subtitle in renderSectionHeader.
     */
    public static final long colorText = Z0.z_2.d(4282209891L);
    /**
     * Passed to Y.A_2.f for count and header cards and for unselected list items and chips; the
     * tab row in renderCategoryTabs passes the same raw number through Z0.z_2.d for its unselected
     * tabs.
     */
    public static final long colorBorder = Z0.z_2.d(4294178809L);
    /**
     * Read only by renderStepButton, where it is the color given to Y.A_2.f behind the − and +
     * symbols.
     */
    public static final long colorAccent = Z0.z_2.d(4293193201L);
    /**
     * Passed with width 1 to Y.A_2.g on count and header cards, unselected list items and chips,
     * and the step buttons.
     */
    public static final long colorSurface = Z0.z_2.d(4292338150L);

    static {
        // The list is built here but not kept.
        D.k_2.K(new String[]{"背首静夜思", "1号链接多少钱",
                "怎么买", "到店核销怎么走", "坏了怎么退",
                "还有货吗", "是不是正品", "便宜点行不行",
                "发不发货", "现在几点", "链接在哪"});
    }

    /**
     * Shows a caption and a state word inside a rounded shape whose tints come from the state.
     * State 1 gives 可用 in colorAvailable, 2 gives 不可用 in colorDanger, and any other value, such as
     * 0, -1 or 3, gives 未知 in BroadcastController.borderColor.
     */
    public static final void renderStatusLabel(String label, int state, S0.p_2 modifier, C0.N_2 composer, int changed) {
        composer.Y(-1463788747);
        // Two bits per checked argument: state adds 32 when composer.d reports true and 16
        // otherwise, and modifier adds 256 or 128. label gets no bits here beyond what the caller
        // already put in changed.
        int dirty = changed | (composer.d(state) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        // The mask 0x93 keeps bits 0, 1, 4 and 7, so the test is false only at 146, which is bits
        // 1, 4 and 7 with bit 0 clear. For example, changed 2 with both checks false gives
        // 2|16|128 = 146. A reported change sets 32 or 256 in place of 16 or 128, clearing bit 4
        // or 7, which makes the test true.
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            // The same color feeds both tints below and the state word's text, so all three agree
            // for a given state.
            long statusColor = state == 1 ? colorAvailable
                    : (state == 2 ? colorDanger : BroadcastController.borderColor);
            float radius = 10;
            // statusColor goes to Z0.t_2.b twice, with 0.1 and with 0.45, and both shapes use
            // l0.e_2.a with radius 10. The two layers are therefore two strengths of one color on
            // the same outline.
            S0.p_2 pillModifier = e0.b_2.s(Y.A_2.g(Y.A_2.f(W0.g_2.a(modifier, l0.e_2.a(radius)),
                    Z0.t_2.b(0.1F, statusColor), Z0.z_2.b), 1,
                    Z0.t_2.b(0.45F, statusColor), l0.e_2.a(radius)), 0.0F, 8, 1);
            e0.v_2 columnPolicy = e0.t_2.a(e0.h_2.c, S0.b_2.W, composer, 48);
            int columnHash = Long.hashCode(composer.T_3);
            C0.y0_2 columnLocals = composer.l();
            S0.p_2 columnModifier = S0.a.c(composer, pillModifier);
            s1.g_2.J.getClass();
            s1.y_2 factory = s1.f_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            C0.u_2.C(s1.f_2.e, composer, columnPolicy);
            C0.u_2.C(s1.f_2.d, composer, columnLocals);
            C0.u_2.C(s1.f_2.f, composer, Integer.valueOf(columnHash));
            C0.u_2.y(composer, s1.f_2.g);
            C0.u_2.C(s1.f_2.c, composer, columnModifier);
            long labelSize = z.c_2.t(11);
            z0.a2.b(label, null, colorText, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            e0.b_2.d(composer, e0.i0_2.b(S0.m_2.a, 2));
            Context ctx = ConsoleState.appContext;
            // Mirrors the color choice above with the same three cases; a new state value needs a
            // branch in both ternaries to get both its own word and its own color.
            String stateText = state == 1 ? "可用" : (state == 2 ? "不可用" : "未知");
            z0.a2.b(stateText, null, statusColor, z.c_2.t(13),
                    H1.k_2.P, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.p(true);
        } else {
            composer.S();
        }
        // When composer.s() returns an object, its d field receives a C0.v_2 holding label, state,
        // modifier, changed and 7. renderSectionHeader uses the same class with 8 and without a
        // modifier.
        C0.E0_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new C0.v_2(label, state, modifier, changed, 7);
        }
    }

    /**
     * A caption row that ends in z0.U1_2.a, which receives isChecked and onToggle. The caption
     * uses BroadcastController.titleColor at size 13.
     */
    public static final void renderToggleRow(String caption, boolean isChecked, A3.c_2 onToggle, C0.N_2 composer, int changed) {
        composer.Y(-529753238);
        // isChecked adds 32 or 16 and onToggle adds 256 or 128. caption is not checked, so the
        // skip test below depends on those two checks and on changed.
        int dirty = changed | (composer.g(isChecked) ? 32 : 16) | (composer.h(onToggle) ? 256 : 128);
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            S0.p_2 rowModifier = e0.b_2.s(e0.i0_2.a, 0.0F, 2, 1);
            S0.f_2 crossAlign = S0.b_2.U;
            e0.f0_2 rowPolicy = e0.e0_2.a(e0.h_2.a, crossAlign, composer, 48);
            int rowHash = Long.hashCode(composer.T_3);
            C0.y0_2 rowLocals = composer.l();
            S0.p_2 rowMod = S0.a.c(composer, rowModifier);
            s1.g_2.J.getClass();
            s1.y_2 nodeFactory = s1.f_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            C0.u_2.C(s1.f_2.e, composer, rowPolicy);
            C0.u_2.C(s1.f_2.d, composer, rowLocals);
            C0.u_2.C(s1.f_2.f, composer, Integer.valueOf(rowHash));
            C0.u_2.y(composer, s1.f_2.g);
            C0.u_2.C(s1.f_2.c, composer, rowMod);
            long captionColor = BroadcastController.titleColor;
            long captionSize = z.c_2.t(13);
            if (!(1.0F > 0.0)) {
                f0.a.a("invalid weight; must be greater than zero");
            }
            z0.a2.b(caption, new app.scanner.T_2(1.0F, true), captionColor, captionSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 24966, 0, 262120);
            // dirty >> 3 & 0x7e moves isChecked's 32/16 down to 4/2 and onToggle's 256/128 down to
            // 32/16, matching the order the two values are passed in. For example, 32|256 becomes
            // 4|32 = 36.
            z0.U1_2.a(isChecked, onToggle, null, false, null, composer, dirty >> 3 & 0x7e);
            composer.p(true);
        } else {
            composer.S();
        }
        C0.E0_2 update = composer.s();
        if (update != null) {
            // RenderLambda with tag 1; renderSwitchRow stores the same class with tag 0 and the
            // same four values.
            update.d = new RenderLambda(caption, isChecked, onToggle, changed, 1);
        }
    }

    /**
     * Draws one comment entry as a column: an inner row with the author name and the time, then
     * the message text under that row.
     */
    public static final void renderEventInfo(CommentInfo item, C0.N_2 composer, int changed) {
        composer.Y(-122332318);
        // Only item is checked, adding 4 or 2. The test (dirty & 3) != 2 is false only when bit 1
        // is set and bit 0 clear, for example dirty 2 from an unchanged item.
        int dirty = changed | (composer.f(item) ? 4 : 2);
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            S0.m_2 companion = S0.m_2.a;
            S0.p_2 columnModifier = e0.b_2.s(e0.i0_2.a, 0.0F, 3, 1);
            e0.v_2 columnPolicy = e0.t_2.a(e0.h_2.c, S0.b_2.V, composer, 0);
            int columnHash = Long.hashCode(composer.T_3);
            C0.y0_2 columnLocals = composer.l();
            S0.p_2 columnMod = S0.a.c(composer, columnModifier);
            s1.g_2.J.getClass();
            s1.y_2 factory = s1.f_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            s1.e_2 setPolicy = s1.f_2.e;
            C0.u_2.C(setPolicy, composer, columnPolicy);
            s1.e_2 setLocals = s1.f_2.d;
            C0.u_2.C(setLocals, composer, columnLocals);
            s1.e_2 setHash = s1.f_2.f;
            C0.u_2.C(setHash, composer, Integer.valueOf(columnHash));
            s1.d_2 init = s1.f_2.g;
            C0.u_2.y(composer, init);
            s1.e_2 setModifier = s1.f_2.c;
            C0.u_2.C(setModifier, composer, columnMod);

            // The inner row reuses the factory and the setter locals picked up for the column, and
            // sets its policy, locals and modifier the same way. A.n_2.s receives the same hash
            // setter and init values that the column passed in two separate calls.
            S0.f_2 crossAlign = S0.b_2.U;
            e0.f0_2 rowPolicy = e0.e0_2.a(e0.h_2.a, crossAlign, composer, 48);
            int rowHash = Long.hashCode(composer.T_3);
            C0.y0_2 rowLocals = composer.l();
            S0.p_2 rowModifier = S0.a.c(composer, companion);
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            C0.u_2.C(setPolicy, composer, rowPolicy);
            C0.u_2.C(setLocals, composer, rowLocals);
            A.n_2.s(rowHash, composer, setHash, composer, init);
            C0.u_2.C(setModifier, composer, rowModifier);

            // When J3.g_2.z0 reports true for the nickname, the fixed label 观众 is shown in its
            // place.
            String author = item.nick;
            if (J3.g_2.z0(author)) {
                author = "观众";
            }
            long nameSize = z.c_2.t(11);
            if (!(1.0F > 0.0)) {
                f0.a.a("invalid weight; must be greater than zero");
            }
            z0.a2.b(author, new app.scanner.T_2(1.0F, false), colorPrimary, nameSize, null, 0L, null, 0L, 2, false, 1, 0, null,
                    composer, 24960, 24960, 241640);
            e0.b_2.d(composer, e0.i0_2.j(6));

            // A positive timeMs is formatted by Android's DateFormat as 24-hour HH:mm:ss in the
            // device's default time zone. Zero or a negative value yields an empty string, so an
            // entry without a time shows a blank beside the name.
            long timestamp = item.timeMs;
            String timeText = timestamp > 0L ? DateFormat.format("HH:mm:ss", timestamp).toString() : "";
            long bodyColor = BroadcastController.bodyColor;
            z0.a2.b(timeText, null, bodyColor, z.c_2.t(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                    262122);
            // The first of the two p(true) calls comes right after the time text. The message
            // below is emitted between that call and the last one, after the row's two items.
            composer.p(true);

            // When J3.g_2.z0 reports true for the text, a placeholder built by z0.d_2.a from the
            // 互动事件 prefix, item.msgType and a closing bracket is shown in bodyColor. Otherwise the
            // text itself is shown in titleColor.
            String messageText = item.text;
            z0.a2.b(J3.g_2.z0(messageText)
                    ? z0.d_2.a(new StringBuilder("（互动事件 · type="), item.msgType, "）") : messageText,
                    null, !J3.g_2.z0(messageText) ? BroadcastController.titleColor : bodyColor, z.c_2.t(13), null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.p(true);
        } else {
            composer.S();
        }
        C0.E0_2 update = composer.s();
        if (update != null) {
            update.d = new C0.o_2(changed, 17, item);
        }
    }

    /**
     * A card with the count on top, itemTitle below it, and a third line only when explain is not
     * null.
     */
    public static final void renderCountItem(
            String itemTitle, int itemCount,
            S0.p_2 modifier, String explain, C0.N_2 composer, int changed) {
        composer.Y(1157508448);
        // itemCount adds 32/16, modifier 256/128 and explain 2048/1024; itemTitle has no bits of
        // its own. The mask 0x493 keeps bits 0, 1, 4, 7 and 10, so the test is false only at 1170.
        // That value means all three checks came back false and changed supplied bit 1.
        int dirty = changed | (composer.d(itemCount) ? 32 : 16) | (composer.f(modifier) ? 256 : 128)
                | (composer.f(explain) ? 2048 : 1024);
        if (composer.P(dirty & 1, (dirty & 0x493) != 1170)) {
            float padding = 10;
            S0.p_2 clipped = W0.g_2.a(modifier, l0.e_2.a(padding));
            Z0.I_2 shape = Z0.z_2.b;
            S0.p_2 borderModifier = Y.A_2.f(clipped, colorBorder, shape);
            l0.d_2 borderShape = l0.e_2.a(padding);
            S0.p_2 cardModifier = e0.b_2.s(Y.A_2.g(borderModifier, 1, colorSurface, borderShape), 0.0F, 8, 1);
            S0.e_2 crossAlign = S0.b_2.W;
            e0.v_2 columnPolicy = e0.t_2.a(e0.h_2.c, crossAlign, composer, 48);
            int currentKey = Long.hashCode(composer.T_3);
            C0.y0_2 localMap = composer.l();
            S0.p_2 columnModifier = S0.a.c(composer, cardModifier);
            s1.g_2.J.getClass();
            s1.y_2 factory = s1.f_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            C0.u_2.C(s1.f_2.e, composer, columnPolicy);
            C0.u_2.C(s1.f_2.d, composer, localMap);
            C0.u_2.C(s1.f_2.f, composer, Integer.valueOf(currentKey));
            C0.u_2.y(composer, s1.f_2.g);
            C0.u_2.C(s1.f_2.c, composer, columnModifier);

            // String.valueOf gives the plain decimal with no grouping or padding; for example,
            // 1200 shows as 1200 and -3 as -3.
            String countText = String.valueOf(itemCount);
            long countSize = z.c_2.t(15);
            H1.k_2 countWeight = H1.k_2.P;
            z0.a2.b(countText, null, colorPrimary, countSize, countWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597824, 0, 262058);

            long descColor = BroadcastController.bodyColor;
            z0.a2.b(itemTitle, null, descColor, z.c_2.t(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966,
                    0, 262122);

            // A null explain draws nothing but still calls composer.X with a different number, so
            // both branches reach the same p(false) that follows. dirty >> 9 & 0xe moves explain's
            // 2048/1024 down to 4/2 for the text call.
            if (explain != null) {
                composer.X(925533198);
                z0.a2.b(explain, null, descColor, z.c_2.t(10), null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                        dirty >> 9 & 0xe | 0x6180, 24576, 245738);
            } else {
                composer.X(-1373188116);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.S();
        }
        C0.E0_2 endState = composer.s();
        if (endState != null) {
            // A0.E_2 with tag 6 and the four inputs; renderSelectableList stores the same class
            // with tag 5.
            endState.d = new A0.E_2(itemTitle, itemCount, modifier, explain, changed, 6);
        }
    }

    /**
     * A wide button from z0.e1_2.a whose content is built by ItemListRenderer from actionLabel.
     * subtitle and onAction are the first two values handed to it, and the shape comes from
     * l0.e_2.a with 12.
     */
    public static final void renderActionButton(String actionLabel, String subtitle,
                                                A3.c_2 onAction, C0.N_2 composer, int changed) {
        composer.Y(763993687);
        // subtitle adds 32/16 and onAction adds 256/128; actionLabel is not checked.
        int dirty = changed | (composer.f(subtitle) ? 32 : 16) | (composer.h(onAction) ? 256 : 128);
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            l0.d_2 corner = l0.e_2.a(12);
            S0.p_2 fillWidth = e0.b_2.s(e0.i0_2.a, 0.0F, 3, 1);
            M0.f_2 composableLambda = M0.l_2.d(601308017, new ItemListRenderer(actionLabel, 0, (byte) 0), composer);
            // Shifting by 3 moves subtitle's 32/16 to 4/2, kept by & 0xe, and onAction's 256/128
            // to 32/16, kept by & 0x70. This matches the order in which the two values are passed
            // to z0.e1_2.a.
            int shifted = dirty >> 3;
            z0.e1_2.a(subtitle, onAction, fillWidth, false, null, composableLambda, null, null, null, null, null, true, 0,
                    0, corner, null, composer, shifted & 0xe | 0x180180 | shifted & 0x70, 12582912, 6160312);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.ui.L0_2(actionLabel, subtitle, onAction, changed, 1);
        }
    }

    /**
     * One text item per label, with the item whose position equals selectedIndex drawn in the
     * accent colors and Z0.t_2.c text. Each item has a click block and a long-press block bound to
     * its own index.
     */
    public static final void renderSelectableList(
            ArrayList labels, int selectedIndex,
            kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onLongPress,
            C0.N_2 composer, int changed) {
        composer.Y(-966881186);
        // labels adds 4/2, selectedIndex 32/16 and onSelect 256/128. The mask 0x493 also keeps bit
        // 10, which only changed can set here.
        int dirty = changed | (composer.h(labels) ? 4 : 2) | (composer.d(selectedIndex) ? 32 : 16)
                | (composer.h(onSelect) ? 256 : 128);
        if (composer.P(dirty & 1, (dirty & 0x493) != 1170)) {
            S0.p_2 listModifier = Y.A_2.p(e0.i0_2.a, Y.A_2.o(composer), false);
            e0.f0_2 listPolicy = e0.e0_2.a(e0.h_2.g(6), S0.b_2.T, composer, 6);
            int listCurrentId = Long.hashCode(composer.T_3);
            C0.y0_2 listCurrentMap = composer.l();
            S0.p_2 listStyledModifier = S0.a.c(composer, listModifier);
            s1.g_2.J.getClass();
            s1.y_2 factory = s1.f_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            C0.u_2.C(s1.f_2.e, composer, listPolicy);
            C0.u_2.C(s1.f_2.d, composer, listCurrentMap);
            C0.u_2.C(s1.f_2.f, composer, Integer.valueOf(listCurrentId));
            C0.u_2.y(composer, s1.f_2.g);
            C0.u_2.C(s1.f_2.c, composer, listStyledModifier);

            composer.X(-2028266008);
            // index counts items in iteration order. Every element of labels must be a String: the
            // cast below throws ClassCastException for any other element type.
            int index = 0;
            for (Object listItem : labels) {
                int nextIndex = index + 1;
                // index turns negative only after more than Integer.MAX_VALUE items. In that case
                // D.k_2.c0() runs, and if it returns, throw null raises a NullPointerException.
                if (index < 0) {
                    D.k_2.c0();
                    throw null;
                }

                String label = (String) listItem;
                // At most one item matches because each index occurs once. For example, three
                // labels with selectedIndex 1 highlight the second, while -1 or 3 highlight none.
                boolean isSelected = index == selectedIndex;
                long labelColor = isSelected
                        ? Z0.t_2.c
                        : colorText;
                long fontSize = z.c_2.t(12);
                S0.m_2 companion = S0.m_2.a;
                float pad = 10;
                S0.p_2 itemModifier = Y.A_2.g(
                        Y.A_2.f(W0.g_2.a(companion, l0.e_2.a(pad)),
                                isSelected ? BroadcastController.accentColor : colorBorder, Z0.z_2.b), 1,
                        isSelected ? BroadcastController.accentColor : colorSurface, l0.e_2.a(pad));

                // This one is keyed on onLongPress and index. onLongPress does not
                // enter dirty at all.
                boolean longPressChanged = composer.h(onLongPress) | composer.d(index);
                Object onLongBlock = composer.M();
                C0.g_2 emptyMarker = C0.n_2.a;
                if (longPressChanged || onLongBlock == emptyMarker) {
                    onLongBlock = new ValueAdjuster(onLongPress, index, 0);
                    composer.h0(onLongBlock);
                }
                A3.a longPressAction = (A3.a) onLongBlock;

                // (dirty & 0x380) == 256 holds when the onSelect check set 256. A new onSelect, or
                // a changed index for this position, rebuilds the block. Otherwise the earlier
                // ValueAdjuster, built with onSelect, this index and tag 1, is reused.
                boolean selectChanged = (dirty & 0x380) == 256 | composer.d(index);
                Object onClickBlock = composer.M();
                if (selectChanged || onClickBlock == emptyMarker) {
                    onClickBlock = new ValueAdjuster(onSelect, index, 1);
                    composer.h0(onClickBlock);
                }

                // Y.A_2.k receives the colored item modifier, then the long-press block, then the
                // click block; e0.b_2.r with 12 and 7 is applied to that result.
                z0.a2.b(label, e0.b_2.r(Y.A_2.k(itemModifier, longPressAction, (A3.a) onClickBlock), 12, 7),
                        labelColor, fontSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960,
                        241640);
                index = nextIndex;
            }

            composer.p(false);
            composer.p(true);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new A0.E_2(labels, selectedIndex, onSelect, onLongPress, changed, 5);
        }
    }

    /**
     * A button from z0.k_2.e, sized through e0.i0_2.b with 40, with a 12 shape and content built
     * by ButtonLabel from contentDesc with tag 0.
     */
    public static final void renderIconButton(
            String contentDesc, S0.p_2 modifier, kotlin.jvm.functions.Function0 onClick, C0.N_2 composer,
            int changed, int defaults) {
        composer.Y(1039068739);
        // Bit 2 of defaults marks modifier as left out: its slot is filled with 0x30 and the body
        // swaps in S0.m_2.a. Because 0x30 includes 16, the skip test treats a defaulted modifier
        // as unchanged. If the caller already set bits in 0x30, no check runs and changed is used
        // as is.
        int modifierDefault = defaults & 2;
        int flags;
        if (modifierDefault != 0) {
            flags = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            flags = (composer.f(modifier) ? 32 : 16) | changed;
        } else {
            flags = changed;
        }
        // onClick is checked only when changed leaves its 0x180 slot empty, adding 256 or 128.
        if ((changed & 0x180) == 0) {
            flags |= composer.h(onClick) ? 256 : 128;
        }
        if (composer.P(flags & 1, (flags & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier = S0.m_2.a;
            }
            M0.f_2 iconBlock = M0.l_2.d(-842029003, new ButtonLabel(contentDesc, 0), composer);
            // flags >> 6 & 0xe moves onClick's 256/128 down to 4/2 for z0.k_2.e.
            z0.k_2.e(onClick, e0.i0_2.b(modifier, 40), false, l0.e_2.a(12), null, null, null,
                    iconBlock, composer, flags >> 6 & 0xe | 0x30000000, 500);
        } else {
            composer.S();
        }
        // After a run, modifier may already be S0.m_2.a. The stored object still receives the
        // original defaults, so the default bit travels with it.
        S0.p_2 usedModifier = modifier;
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new IconButtonRestarter(contentDesc, usedModifier, onClick, changed, defaults);
        }
    }

    /**
     * A row with the title in bodyColor, a spacer from e0.i0_2.j with 8, and the subtitle in
     * colorText after it.
     */
    public static final void renderSectionHeader(String title, String subtitle, C0.N_2 composer, int changed) {
        composer.Y(-294490862);
        int currentFlags;
        // Each slot is checked only when the caller left it empty: (changed & 6) == 0 for title
        // and (changed & 0x30) == 0 for subtitle. For example, changed 0 checks both, while
        // changed 6 keeps title's bits as given and checks only subtitle.
        if ((changed & 6) == 0) {
            currentFlags = changed | (composer.f(title) ? 4 : 2);
        } else {
            currentFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            currentFlags |= composer.f(subtitle) ? 32 : 16;
        }
        // The mask 0x13 keeps bits 0, 1 and 4, so the test is false only at 18. With both values
        // unchanged, 2|16 = 18.
        if (composer.P(currentFlags & 1, (currentFlags & 0x13) != 18)) {
            S0.p_2 rowModifier = e0.b_2.s(e0.i0_2.a, 0.0F, 2, 1);
            e0.f0_2 rowPolicy = e0.e0_2.a(e0.h_2.a, S0.b_2.T, composer, 0);
            int rowCacheKey = Long.hashCode(composer.T_3);
            C0.y0_2 rowLocals = composer.l();
            S0.p_2 rowModifierFactory = S0.a.c(composer, rowModifier);
            s1.g_2.J.getClass();
            s1.y_2 factory = s1.f_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            C0.u_2.C(s1.f_2.e, composer, rowPolicy);
            C0.u_2.C(s1.f_2.d, composer, rowLocals);
            C0.u_2.C(s1.f_2.f, composer, Integer.valueOf(rowCacheKey));
            C0.u_2.y(composer, s1.f_2.g);
            C0.u_2.C(s1.f_2.c, composer, rowModifierFactory);

            long titleColor = BroadcastController.bodyColor;
            long titleSize = z.c_2.t(11);
            // currentFlags & 0xe passes title's own bits to this text call; 0x6180 is added
            // unchanged.
            z0.a2.b(title, null, titleColor, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    currentFlags & 0xe | 0x6180, 0, 262122);
            e0.b_2.d(composer, e0.i0_2.j(8));
            long subtitleSize = z.c_2.t(11);
            if (!(1.0F > 0.0)) {
                f0.a.a("invalid weight; must be greater than zero");
            }
            // currentFlags >> 3 & 0xe moves subtitle's 32/16 down to 4/2, the same slot title used
            // in the call above.
            z0.a2.b(subtitle, new app.scanner.T_2(1.0F, true), colorText, subtitleSize, null, 0L, null, 0L, 2, false, 1, 0,
                    null, composer, currentFlags >> 3 & 0xe | 0x6180, 24960, 241640);
            composer.p(true);
        } else {
            composer.S();
        }
        C0.E0_2 currentScope = composer.s();
        if (currentScope != null) {
            currentScope.d = new C0.v_2(title, subtitle, changed, 8);
        }
    }

    /**
     * A dialog for editing one LotteryPlan. It sets up eleven holders from the plan's fields. Each
     * holder is built the first time, and again whenever the composer.f check on planId is true;
     * otherwise the earlier holder is reused. A plan object with the same id but different field
     * values therefore keeps the earlier holders.
     */
    public static final void renderDetailCard(
            LotteryPlan plan, A3.a onDismiss, A3.c_2 onSave, A3.a onDelete, C0.N_2 composer, int changed) {
        composer.Y(1660348273);
        // plan adds 4/2, onSave 256/128 and onDelete 2048/1024. onDismiss has no bits of its own;
        // its slot comes only from changed.
        int dirty = changed | (composer.f(plan) ? 4 : 2) | (composer.h(onSave) ? 256 : 128)
                | (composer.h(onDelete) ? 2048 : 1024);
        if (composer.P(dirty & 1, (dirty & 0x493) != 1170)) {
            // planId is read once and passed to eleven separate composer.f checks, one before each
            // holder below.
            String planId = plan.id;
            C0.g_2 emptyMarker = C0.n_2.a;

            boolean nameChanged = composer.f(planId);
            Object nameBlock = composer.M();
            if (nameChanged || nameBlock == emptyMarker) {
                nameBlock = C0.u_2.v(plan.name);
                composer.h0(nameBlock);
            }
            C0.j0_2 nameState = (C0.j0_2) nameBlock;

            boolean stageChanged = composer.f(planId);
            Object stageBlock = composer.M();
            if (stageChanged || stageBlock == emptyMarker) {
                stageBlock = C0.u_2.v(plan.stage);
                composer.h0(stageBlock);
            }
            C0.j0_2 stageState = (C0.j0_2) stageBlock;

            boolean productChanged = composer.f(planId);
            Object productBlock = composer.M();
            if (productChanged || productBlock == emptyMarker) {
                productBlock = C0.u_2.v(plan.product);
                composer.h0(productBlock);
            }
            C0.j0_2 productState = (C0.j0_2) productBlock;

            boolean priceChanged = composer.f(planId);
            Object priceBlock = composer.M();
            // Worked values: priceCents 1999 gives 19.99, 5 gives 0.05 and 100 gives 1.00.
            // Locale.US keeps the dot as decimal separator on any device locale. Arrays.copyOf
            // only hands the one-element array on as the format arguments.
            if (priceChanged || priceBlock == emptyMarker) {
                // Price is stored in cents.
                priceBlock = C0.u_2.v(String.format(Locale.US, "%.2f",
                        Arrays.copyOf(new Object[]{Double.valueOf(plan.priceCents / 100.0)}, 1)));
                composer.h0(priceBlock);
            }
            C0.j0_2 priceState = (C0.j0_2) priceBlock;

            boolean countdownChanged = composer.f(planId);
            Object countdownBlock = composer.M();
            if (countdownChanged || countdownBlock == emptyMarker) {
                // countdown and validity become plain decimal strings, for example 300 becomes
                // "300", unlike the four requirement fields below.
                countdownBlock = C0.u_2.v(String.valueOf(plan.countdown));
                composer.h0(countdownBlock);
            }
            C0.j0_2 countdownState = (C0.j0_2) countdownBlock;

            boolean validityChanged = composer.f(planId);
            Object validityBlock = composer.M();
            if (validityChanged || validityBlock == emptyMarker) {
                validityBlock = C0.u_2.v(String.valueOf(plan.validity));
                composer.h0(validityBlock);
            }
            C0.j0_2 validityState = (C0.j0_2) validityBlock;

            boolean keywordChanged = composer.f(planId);
            Object keywordBlock = composer.M();
            if (keywordChanged || keywordBlock == emptyMarker) {
                keywordBlock = C0.u_2.v(plan.keyword);
                composer.h0(keywordBlock);
            }
            C0.j0_2 keywordState = (C0.j0_2) keywordBlock;

            boolean watchCountChanged = composer.f(planId);
            Object watchCountBlock = composer.M();
            if (watchCountChanged || watchCountBlock == emptyMarker) {
                // watchCount and the three require fields are held as read from the plan, with no
                // conversion to text.
                watchCountBlock = C0.u_2.v(plan.watchCount);
                composer.h0(watchCountBlock);
            }
            C0.j0_2 watchCountState = (C0.j0_2) watchCountBlock;

            boolean requiredCommentsChanged = composer.f(planId);
            Object requiredCommentsBlock = composer.M();
            if (requiredCommentsChanged || requiredCommentsBlock == emptyMarker) {
                requiredCommentsBlock = C0.u_2.v(plan.requireComment);
                composer.h0(requiredCommentsBlock);
            }
            C0.j0_2 requiredCommentsState = (C0.j0_2) requiredCommentsBlock;

            boolean requiredShareChanged = composer.f(planId);
            Object requiredShareBlock = composer.M();
            if (requiredShareChanged || requiredShareBlock == emptyMarker) {
                requiredShareBlock = C0.u_2.v(plan.requireShare);
                composer.h0(requiredShareBlock);
            }
            C0.j0_2 requiredShareState = (C0.j0_2) requiredShareBlock;

            boolean requiredFanGroupChanged = composer.f(planId);
            Object requiredFanGroupBlock = composer.M();
            if (requiredFanGroupChanged || requiredFanGroupBlock == emptyMarker) {
                requiredFanGroupBlock = C0.u_2.v(plan.requireFanGroup);
                composer.h0(requiredFanGroupBlock);
            }
            C0.j0_2 requiredFanGroupState = (C0.j0_2) requiredFanGroupBlock;

            long containerColor = BroadcastController.highlightColor;
            // The same holder objects go to both ProfileFormContent and PrizeFormContent, so both
            // read and write one set of values. ProfileFormContent also gets onSave and the plan.
            // ActionCallbackArgs gets onDelete, which renderDebugScreen passes as null for an
            // unsaved plan, and onDismiss.
            z0.k_2.a(onDismiss,
                    M0.l_2.d(334174249, new ProfileFormContent(
                            onSave, priceState, watchCountState,
                            requiredCommentsState, requiredShareState, requiredFanGroupState,
                            nameState, stageState, productState,
                            keywordState, countdownState, validityState,
                            plan), composer), null,
                    M0.l_2.d(752062951, new ActionCallbackArgs(onDelete, onDismiss), composer),
                    DebugCardContents.planDialogTitle,
                    M0.l_2.d(-768587644, new PrizeFormContent(
                            nameState, productState, priceState,
                            countdownState, validityState, watchCountState,
                            requiredCommentsState, keywordState, requiredShareState,
                            requiredFanGroupState, stageState), composer),
                    null, containerColor, 0L, 0L, 0L, 0.0F, null, composer, 102435894, 16020);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ActionLambda(plan, onDismiss, onDelete, onSave, 0);
        }
    }

    /**
     * A chip: label text on a rounded shape that handles onClick, drawn in the accent colors when
     * selected.
     */
    public static final void renderToggleButton(String label, boolean selected, S0.p_2 modifierPrimary,
                                                kotlin.jvm.functions.Function0 onClick, C0.N_2 composer, int changed) {
        composer.Y(1163290111);
        // label is checked only when changed & 6 is empty; selected adds 32/16, modifierPrimary
        // 256/128 and onClick 2048/1024. As elsewhere, the mask 0x493 makes the test false only at
        // 1170.
        int combinedFlags = ((changed & 6) == 0 ? changed | (composer.f(label) ? 4 : 2) : changed)
                | (composer.g(selected) ? 32 : 16) | (composer.f(modifierPrimary) ? 256 : 128)
                | (composer.h(onClick) ? 2048 : 1024);
        if (composer.P(combinedFlags & 1, (combinedFlags & 0x493) != 1170)) {
            // Selected uses Z0.t_2.c text and accentColor for both layers. Unselected uses
            // colorText, colorBorder and colorSurface, the same scheme as renderSelectableList.
            long textColor = selected ? Z0.t_2.c : colorText;
            long textSize = z.c_2.t(12);
            float radius = 10;
            // Y.A_2.j with 15 and onClick wraps the clipped, colored layers, and e0.b_2.s with 8
            // is applied outermost.
            S0.p_2 buttonModifier = e0.b_2.s(Y.A_2.j(15, onClick,
                    Y.A_2.g(Y.A_2.f(W0.g_2.a(modifierPrimary, l0.e_2.a(radius)),
                            selected ? BroadcastController.accentColor : colorBorder, Z0.z_2.b),
                            1, selected ? BroadcastController.accentColor : colorSurface, l0.e_2.a(radius)),
                    null, false), 0.0F, 8, 1);
            z0.a2.b(label, buttonModifier, textColor, textSize, null, 0L, new O1.k_2(3), 0L, 0, false, 1, 0, null,
                    composer, combinedFlags & 0xe | 0x6000, 24576, 244712);
        } else {
            composer.S();
        }
        C0.E0_2 updateScope = composer.s();
        if (updateScope != null) {
            updateScope.d = new ChoiceChipRestarter(changed, onClick, modifierPrimary, label, selected);
        }
    }

    /**
     * A box holding textRaw after J3.n_2.n0 with "**" and "", tinted from textColor the same way
     * renderStatusLabel tints from the state color.
     */
    public static final void renderHighlightedText(
            String textRaw, long textColor, C0.N_2 composer, int changed) {
        composer.Y(-1029042517);
        int flags;
        // textRaw is checked only when changed & 6 is empty; textColor adds no bits. The mask 0x13
        // makes the test false only at 18.
        if ((changed & 6) == 0) {
            flags = changed | (composer.f(textRaw) ? 4 : 2);
        } else {
            flags = changed;
        }
        if (composer.P(flags & 1, (flags & 0x13) != 18)) {
            app.scanner.C_2 containerModifier = e0.i0_2.a;
            float padding = 10;
            // textColor goes to Z0.t_2.b with 0.1 and 0.45 on shapes of radius 10. e0.b_2.q with
            // the same 10 is applied last.
            S0.p_2 padded = e0.b_2.q(Y.A_2.g(Y.A_2.f(W0.g_2.a(containerModifier, l0.e_2.a(padding)),
                    Z0.t_2.b(0.1F, textColor), Z0.z_2.b), 1,
                    Z0.t_2.b(0.45F, textColor), l0.e_2.a(padding)), padding);
            q1.O_2 boxMeasure = e0.o_2.d(S0.b_2.K, false);
            int measurePolicyHash = Long.hashCode(composer.T_3);
            C0.y0_2 current = composer.l();
            S0.p_2 mergedModifier = S0.a.c(composer, padded);
            s1.g_2.J.getClass();
            s1.y_2 factory = s1.f_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            C0.u_2.C(s1.f_2.e, composer, boxMeasure);
            C0.u_2.C(s1.f_2.d, composer, current);
            C0.u_2.C(s1.f_2.f, composer, Integer.valueOf(measurePolicyHash));
            C0.u_2.y(composer, s1.f_2.g);
            C0.u_2.C(s1.f_2.c, composer, mergedModifier);
            String text = J3.n_2.n0(textRaw, "**", "");
            z0.a2.b(text, null, textColor, z.c_2.t(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                    262122);
            composer.p(true);
        } else {
            composer.S();
        }
        C0.E0_2 updateScope = composer.s();
        if (updateScope != null) {
            updateScope.d = new TimedCall(textRaw, textColor, changed);
        }
    }

    /**
     * A filled button 44 high with a 12 shape. Its colors come from z0.q_2.a with containerColor
     * and Z0.t_2.c, and its content is built by ButtonLabel from label with tag 1.
     */
    public static final void renderFilledButton(String label, S0.p_2 modifier, boolean enabled, long containerColor,
                                                kotlin.jvm.functions.Function0 onClick, C0.N_2 composer, int changed) {
        composer.Y(2107401309);
        // 0x30 fills modifier's slot outright. label adds 4/2, enabled 256/128 and onClick
        // 16384/8192, while containerColor's slot gets nothing from this method. The mask 0x2493
        // keeps bits 0, 1, 4, 7, 10 and 13, so the test is false only at 9362.
        int flags = changed | (composer.f(label) ? 4 : 2) | 0x30 | (composer.g(enabled) ? 256 : 128)
                | (composer.h(onClick) ? 16384 : 8192);
        S0.p_2 usedModifier;
        if (composer.P(flags & 1, (flags & 0x2493) != 9362)) {
            S0.m_2 companion = S0.m_2.a;
            S0.p_2 buttonModifier = e0.i0_2.b(companion, 44);
            l0.d_2 corner = l0.e_2.a(12);
            e0.a0_2 contentPadding = z0.q_2.a_2;
            // flags >> 12 & 0xe moves onClick's 16384/8192 down to 4/2, while flags & 0x380 keeps
            // enabled's 256/128 where they are.
            z0.k_2.b(onClick, buttonModifier, enabled, corner, z0.q_2.a(containerColor, Z0.t_2.c, composer, 12), null,
                    null, null, M0.l_2.d(70867021, new ButtonLabel(label, 1), composer), composer,
                    flags >> 12 & 0xe | 0x30000000 | flags & 0x380, 480);
            // usedModifier is S0.m_2.a after a run and the modifier argument after a skip. The
            // stored object receives whichever applies.
            usedModifier = companion;
        } else {
            composer.S();
            usedModifier = modifier;
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new FilledButtonRestarter(label, usedModifier, enabled, containerColor, onClick, changed);
        }
    }

    /**
     * Wraps content in BroadcastController.renderCard with a title and an optional action text and
     * handler.
     */
    public static final void renderSection(String title, String action, A3.a onAction, M0.f_2 content,
                                           C0.N_2 composer, int changed, int defaults) {
        composer.Y(868948501);
        // Bit 2 of defaults drops action and bit 4 drops onAction. Each dropped slot is filled
        // with 0x30 or 0x180, and the body passes null instead. The debug screen passes 6 when
        // neither is given, 4 when only the action text is given, and 0 when both are.
        int actionDefault = defaults & 2;
        int flags;
        if (actionDefault != 0) {
            flags = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            flags = (composer.f(action) ? 32 : 16) | changed;
        } else {
            flags = changed;
        }
        int onActionDefault = defaults & 4;
        if (onActionDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.h(onAction) ? 256 : 128;
        }
        String usedAction;
        A3.a usedOnAction;
        // The mask 0x492493 keeps bit 0 and the low bit of every slot from 0 to 7. The test is
        // false only at 0x492492 = 4793490, where every slot shows its low bit and bit 0 is clear.
        if (composer.P(flags & 1, (0x492493 & flags) != 4793490)) {
            if (actionDefault != 0) {
                usedAction = null;
            } else {
                usedAction = action;
            }
            if (onActionDefault != 0) {
                usedOnAction = null;
            } else {
                usedOnAction = onAction;
            }
            // MenuComposableContent receives content, title and the resolved action and handler,
            // with tag 1. renderCard gets the result with 6.
            BroadcastController.renderCard(
                    M0.l_2.d(1473262069, new app.ui.menu.MenuComposableContent(content, title, usedAction, usedOnAction, 1), composer), composer, 6);
        } else {
            // On a skip the raw arguments are kept, so the stored object carries whatever the
            // caller passed, together with the original defaults.
            composer.S();
            usedOnAction = onAction;
            usedAction = action;
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SectionRestarter(title, usedAction, usedOnAction, content, changed, defaults);
        }
    }

    /**
     * A 28 box clipped with radius 8, colored with colorAccent and colorSurface, that calls
     * onClick and shows the symbol at size 15.
     */
    public static final void renderStepButton(String symbol, A3.a onClick, C0.N_2 composer, int changed) {
        composer.Y(1627441523);
        // Only onClick is checked, adding 32 or 16; the mask 0x13 makes the test false only at 18.
        // renderStepper passes 6, so bit 1 is always present from changed.
        int flags = changed | (composer.h(onClick) ? 32 : 16);
        if (composer.P(flags & 1, (flags & 0x13) != 18)) {
            S0.p_2 sized = e0.i0_2.f(S0.m_2.a, 28);
            float radius = 8;
            S0.p_2 clipped = W0.g_2.a(sized, l0.e_2.a(radius));
            Z0.I_2 shape = Z0.z_2.b;
            S0.p_2 background = Y.A_2.f(clipped, colorAccent, shape);
            l0.d_2 borderShape = l0.e_2.a(radius);
            S0.p_2 buttonModifier = Y.A_2.j(15, onClick, Y.A_2.g(background, 1, colorSurface, borderShape), null, false);
            q1.O_2 boxPolicy = e0.o_2.d(S0.b_2.O, false);
            int boxHash = Long.hashCode(composer.T_3);
            C0.y0_2 boxLocals = composer.l();
            S0.p_2 boxModifier = S0.a.c(composer, buttonModifier);
            s1.g_2.J.getClass();
            s1.y_2 factory = s1.f_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            C0.u_2.C(s1.f_2.e, composer, boxPolicy);
            C0.u_2.C(s1.f_2.d, composer, boxLocals);
            C0.u_2.C(s1.f_2.f, composer, Integer.valueOf(boxHash));
            C0.u_2.y(composer, s1.f_2.g);
            C0.u_2.C(s1.f_2.c, composer, boxModifier);
            z0.a2.b(symbol, null, BroadcastController.titleColor, z.c_2.t(15), H1.k_2.P, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1597830, 0, 262058);
            composer.p(true);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new C0.O_2(symbol, onClick, changed, 2);
        }
    }

    /**
     * A row of title, a − button, the value with its unit, and a + button. Both buttons call into
     * onChange through StepperAction objects that hold the current value and step.
     */
    public static final void renderStepper(String title, int value, String unit, int step, kotlin.jvm.functions.Function1 onChange,
                                           C0.N_2 composer, int changed, int defaults) {
        composer.Y(-150605202);
        // value adds 32/16 and onChange 16384/8192. step adds 2048/1024 unless it is defaulted or
        // its slot is already set in changed. title and unit add none.
        int flags = (composer.d(value) ? 32 : 16) | changed;
        // Bit 8 of defaults leaves step out: its slot becomes 0xc00 and the body uses step 1.
        int stepDefault = defaults & 8;
        if (stepDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.d(step) ? 2048 : 1024;
        }
        flags |= composer.h(onChange) ? 16384 : 8192;
        if (composer.P(flags & 1, (flags & 0x2493) != 9362)) {
            if (stepDefault != 0) {
                step = 1;
            }
            S0.m_2 companion = S0.m_2.a;
            S0.p_2 rowModifier = e0.b_2.s(e0.i0_2.a, 0.0F, 4, 1);
            S0.f_2 crossAlign = S0.b_2.U;
            e0.f0_2 rowPolicy = e0.e0_2.a(e0.h_2.a, crossAlign, composer, 48);
            int rowHash = Long.hashCode(composer.T_3);
            C0.y0_2 rowLocals = composer.l();
            S0.p_2 rowMod = S0.a.c(composer, rowModifier);
            s1.g_2.J.getClass();
            s1.y_2 factory = s1.f_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            C0.u_2.C(s1.f_2.e, composer, rowPolicy);
            C0.u_2.C(s1.f_2.d, composer, rowLocals);
            C0.u_2.C(s1.f_2.f, composer, Integer.valueOf(rowHash));
            C0.u_2.y(composer, s1.f_2.g);
            C0.u_2.C(s1.f_2.c, composer, rowMod);
            long titleColor = BroadcastController.titleColor;
            long titleSize = z.c_2.t(13);
            if (!(1.0F > 0.0)) {
                f0.a.a("invalid weight; must be greater than zero");
            }
            z0.a2.b(title, new app.scanner.T_2(1.0F, true), titleColor, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 24966, 0, 262120);
            // Each block is rebuilt when value's bits equal 32, onChange's equal 16384 or step's
            // equal 2048. That keeps the held value and step current after a reported change. With
            // a defaulted step, flags & 0x1c00 is 0xc00, never 2048, so only value or onChange can
            // trigger a rebuild.
            int onChangeBits = 0xe000 & flags;
            int valueBits = flags & 0x70;
            int stepBits = flags & 0x1c00;
            boolean minusChanged = valueBits == 32 | onChangeBits == 16384 | stepBits == 2048;
            Object minusBlock = composer.M();
            C0.g_2 emptyMarker = C0.n_2.a;
            if (minusChanged || minusBlock == emptyMarker) {
                // Tag 0 here and tag 1 for the plus block below; both get the same onChange, value
                // and step.
                minusBlock = new StepperAction(onChange, value, step, 0);
                composer.h0(minusBlock);
            }
            renderStepButton("−", (A3.a) minusBlock, composer, 6);
            // The value and unit are joined without a space; for example, value 30 with unit s
            // shows 30s.
            String valueText = value + unit;
            long valueSize = z.c_2.t(13);
            H1.k_2 valueWeight = H1.k_2.P;
            z0.a2.b(valueText, e0.b_2.s(companion, 12, 0.0F, 2), colorPrimary, valueSize, valueWeight, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 1597872, 0, 262056);
            boolean plusChanged = valueBits == 32 | onChangeBits == 16384 | stepBits == 2048;
            Object plusBlock = composer.M();
            if (plusChanged || plusBlock == emptyMarker) {
                plusBlock = new StepperAction(onChange, value, step, 1);
                composer.h0(plusBlock);
            }
            renderStepButton("+", (A3.a) plusBlock, composer, 6);
            composer.p(true);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new StepperRestarter(title, value, unit, step, onChange, changed, defaults);
        }
    }

    /**
     * A column holding one row with the label and z0.U1_2.a, which receives switchVisible and
     * onToggle.
     */
    public static final void renderSwitchRow(String label, boolean switchVisible, kotlin.jvm.functions.Function1 onToggle,
                                             C0.N_2 composer, int changed) {
        composer.Y(1524380811);
        // switchVisible adds 32/16, a fixed 0x180 fills slot 2, and onToggle adds 2048/1024; label
        // adds none. The mask 0x493 makes the test false only at 1170.
        int flags = changed | (composer.g(switchVisible) ? 32 : 16) | 0x180 | (composer.h(onToggle) ? 2048 : 1024);
        if (composer.P(flags & 1, (flags & 0x493) != 1170)) {
            app.scanner.C_2 fillWidth = e0.i0_2.a;
            S0.p_2 columnModifier = e0.b_2.s(fillWidth, 0.0F, 4, 1);
            e0.v_2 columnPolicy = e0.t_2.a(e0.h_2.c, S0.b_2.V, composer, 0);
            int columnHash = Long.hashCode(composer.T_3);
            C0.y0_2 columnLocals = composer.l();
            S0.p_2 columnMod = S0.a.c(composer, columnModifier);
            s1.g_2.J.getClass();
            s1.y_2 factory = s1.f_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            s1.e_2 setPolicy = s1.f_2.e;
            C0.u_2.C(setPolicy, composer, columnPolicy);
            s1.e_2 setCurrent = s1.f_2.d;
            C0.u_2.C(setCurrent, composer, columnLocals);
            s1.e_2 setCompositeEnd = s1.f_2.f;
            C0.u_2.C(setCompositeEnd, composer, Integer.valueOf(columnHash));
            s1.d_2 wireNode = s1.f_2.g;
            C0.u_2.y(composer, wireNode);
            s1.e_2 setModifier = s1.f_2.c;
            C0.u_2.C(setModifier, composer, columnMod);

            // As in renderEventInfo, the inner row reuses the column's factory and setter locals,
            // and A.n_2.s takes the hash and init values in one call.
            S0.f_2 crossAlign = S0.b_2.U;
            e0.f0_2 rowPolicy = e0.e0_2.a(e0.h_2.a, crossAlign, composer, 48);
            int innerKey = Long.hashCode(composer.T_3);
            C0.y0_2 innerLocals = composer.l();
            S0.p_2 innerModifier = S0.a.c(composer, fillWidth);
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            C0.u_2.C(setPolicy, composer, rowPolicy);
            C0.u_2.C(setCurrent, composer, innerLocals);
            A.n_2.s(innerKey, composer, setCompositeEnd, composer, wireNode);
            C0.u_2.C(setModifier, composer, innerModifier);

            long labelColor = BroadcastController.titleColor;
            long labelSize = z.c_2.t(13);
            if (!(1.0F > 0.0)) {
                f0.a.a("invalid weight; must be greater than zero");
            }
            z0.a2.b(label, new app.scanner.T_2(1.0F, true), labelColor, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 24966, 0, 262120);
            e0.b_2.d(composer, e0.i0_2.j(8));
            // flags >> 3 & 0xe moves switchVisible's 32/16 to 4/2, and flags >> 6 & 0x70 moves
            // onToggle's 2048/1024 to 32/16. For example, 32|2048 gives 4|32 = 36.
            z0.U1_2.a(switchVisible, onToggle, null, false, null, composer, flags >> 3 & 0xe | flags >> 6 & 0x70);
            composer.p(true);
            composer.X(2059053389);
            composer.p(false);
            composer.p(true);
        } else {
            composer.S();
        }
        C0.E0_2 endScope = composer.s();
        if (endScope != null) {
            endScope.d = new RenderLambda(label, switchVisible, onToggle, changed, 0);
        }
    }

    /**
     * A row of four fixed tabs. A tab is highlighted when B3.k_2.a reports it matches currentTab,
     * and clicking it hands its name to onTabSelected.
     */
    public static final void renderCategoryTabs(String currentTab, A3.c_2 onTabSelected,
                                                C0.N_2 composer, int changed) {
        composer.Y(-273531687);
        int flags = changed | (composer.f(currentTab) ? 4 : 2);
        if (composer.P(flags & 1, (flags & 0x13) != 18)) {
            // These four names must match the first elements of the pairs built in
            // renderDebugScreen, because the screen looks up its section list by the selected
            // name. A currentTab outside the four highlights no tab.
            Iterable tabs = D.k_2.K(new String[]{"中控", "发放", "自动", "数据"});
            S0.p_2 paddedModifier = W0.g_2.a(e0.i0_2.a, l0.e_2.a(16));
            long background = Z0.t_2.c;
            Z0.I_2 shape = Z0.z_2.b;
            S0.p_2 borderedModifier = Y.A_2.f(paddedModifier, background, shape);
            float spacing = 4;
            S0.p_2 paddedAllModifier = e0.b_2.q(borderedModifier, spacing);
            e0.f0_2 rowPolicy = e0.e0_2.a(e0.h_2.g(spacing), S0.b_2.T, composer, 6);
            int identityHash = Long.hashCode(composer.T_3);
            C0.y0_2 rowLocals = composer.l();
            S0.p_2 mergedModifier = S0.a.c(composer, paddedAllModifier);
            s1.g_2.J.getClass();
            s1.y_2 factory = s1.f_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            C0.u_2.C(s1.f_2.e, composer, rowPolicy);
            C0.u_2.C(s1.f_2.d, composer, rowLocals);
            C0.u_2.C(s1.f_2.f, composer, Integer.valueOf(identityHash));
            C0.u_2.y(composer, s1.f_2.g);
            C0.u_2.C(s1.f_2.c, composer, mergedModifier);
            composer.X(942117526);
            for (String tab : (Iterable<String>) tabs) {
                boolean isSelected = B3.k_2.a(tab, currentTab);
                if (!(1.0F > 0.0)) {
                    f0.a.a("invalid weight; must be greater than zero");
                }
                // Selected and unselected tabs each get a raw color number passed through
                // Z0.z_2.d, on a shape of radius 12.
                S0.p_2 tabBackground = Y.A_2.f(W0.g_2.a(new app.scanner.T_2(1.0F, true), l0.e_2.a(12)),
                        Z0.z_2.d(isSelected ? 4293195246L : 4294178809L), shape);
                // The click block is rebuilt when the composer.f check on tab is true. Each block
                // calls onTabSelected with its own tab's name.
                boolean hasChanged = composer.f(tab);
                Object actionBlock = composer.M();
                if (hasChanged || actionBlock == C0.n_2.a) {
                    actionBlock = (A3.a) () -> onTabSelected.i(tab);
                    composer.h0(actionBlock);
                }
                S0.p_2 tabModifier = e0.b_2.s(Y.A_2.j(15, (A3.a) actionBlock, tabBackground, null, false), 0.0F, 10, 1);
                q1.O_2 boxPolicy = e0.o_2.d(S0.b_2.O, false);
                int boxIdentityHash = Long.hashCode(composer.T_3);
                C0.y0_2 boxLocals = composer.l();
                S0.p_2 boxMergedModifier = S0.a.c(composer, tabModifier);
                s1.g_2.J.getClass();
                s1.y_2 boxFactory = s1.f_2.b;
                composer.a0();
                if (composer.S) {
                    composer.k(boxFactory);
                } else {
                    composer.k0();
                }
                C0.u_2.C(s1.f_2.e, composer, boxPolicy);
                C0.u_2.C(s1.f_2.d, composer, boxLocals);
                C0.u_2.C(s1.f_2.f, composer, Integer.valueOf(boxIdentityHash));
                C0.u_2.y(composer, s1.f_2.g);
                C0.u_2.C(s1.f_2.c, composer, boxMergedModifier);
                // Selected tab text uses BroadcastController.accentColor and the rest use
                // colorText, all at size 13.
                z0.a2.b(tab, null, isSelected ? BroadcastController.accentColor : colorText, z.c_2.t(13), H1.k_2.P,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new C0.O_2(currentTab, onTabSelected, changed, 3);
        }
    }

    /**
     * A card whose large line is the subtitle in colorPrimary at size 15, with the title under it
     * in bodyColor at size 11.
     */
    public static final void renderHeaderCard(String title, String subtitle, S0.p_2 modifier, C0.N_2 composer, int changed) {
        composer.Y(1598824135);
        // title adds 4/2 and modifier 256/128; subtitle is not checked. The mask 0x93 makes the
        // test false only at 146.
        int flags = changed | (composer.f(title) ? 4 : 2) | (composer.f(modifier) ? 256 : 128);
        if (composer.P(flags & 1, (flags & 0x93) != 146)) {
            float padding = 10;
            S0.p_2 backgroundModifier = W0.g_2.a(modifier, l0.e_2.a(padding));
            Z0.I_2 backgroundShape = Z0.z_2.b;
            S0.p_2 boxRowModifier = Y.A_2.f(backgroundModifier, colorBorder, backgroundShape);
            l0.d_2 rowSpacing = l0.e_2.a(padding);
            S0.p_2 columnModifier = e0.b_2.s(Y.A_2.g(boxRowModifier, 1, colorSurface, rowSpacing), 0.0F, 8, 1);
            S0.e_2 crossAlign = S0.b_2.W;
            e0.v_2 columnPolicy = e0.t_2.a(e0.h_2.c, crossAlign, composer, 48);
            int columnCacheKey = Long.hashCode(composer.T_3);
            C0.y0_2 columnLocals = composer.l();
            S0.p_2 columnColorModifier = S0.a.c(composer, columnModifier);
            s1.g_2.J.getClass();
            s1.y_2 factory = s1.f_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            C0.u_2.C(s1.f_2.e, composer, columnPolicy);
            C0.u_2.C(s1.f_2.d, composer, columnLocals);
            C0.u_2.C(s1.f_2.f, composer, Integer.valueOf(columnCacheKey));
            C0.u_2.y(composer, s1.f_2.g);
            C0.u_2.C(s1.f_2.c, composer, columnColorModifier);

            long subtitleSize = z.c_2.t(15);
            H1.k_2 subtitleWeight = H1.k_2.P;
            z0.a2.b(subtitle, null, colorPrimary, subtitleSize, subtitleWeight, 0L, null, 0L, 0, false, 1, 0, null,
                    composer, 1597830, 24576, 245674);

            e0.b_2.d(composer, e0.i0_2.b(S0.m_2.a, 2));
            // flags & 0xe passes title's bits to this call, while the subtitle call above uses a
            // fixed value.
            z0.a2.b(title, null, BroadcastController.bodyColor, z.c_2.t(11), null, 0L, null, 0L, 0, false, 1, 0, null,
                    composer, flags & 0xe | 0x6180, 24576, 245738);
            composer.p(true);
        } else {
            composer.S();
        }
        C0.E0_2 updateScope = composer.s();
        if (updateScope != null) {
            updateScope.d = new app.ui.L0_2(title, subtitle, modifier, changed, 2);
        }
    }

    /**
     * A label and its value in one row, with a 复制 text button that hands the value to onCopy;
     * DebugPanelContent kind 1 composes it again.
     */
    public static final void renderInfoRow(String label, String value, A3.c_2 onCopy, C0.N_2 composer, int changed) {
        // No argument is checked, so the test is false only when changed & 3 equals 2.
        composer.Y(-1687302519);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            // BroadcastController.layout gets a row policy with spacing 8 and e0.i0_2.a. The
            // lambda reads label, value and onCopy at each run, and the value text is the one
            // given app.scanner.T_2(1.0F, true).
            BroadcastController.layout(composer, e0.e0_2.a(e0.h_2.g(8), S0.b_2.U, composer, 0), e0.i0_2.a, () -> {
                BroadcastController.text(label, null, BroadcastController.bodyColor, 11, null, composer);
                BroadcastController.text(value, new app.scanner.T_2(1.0F, true), colorText, 11, null, composer);
                z0.k_2.f(() -> onCopy.invoke(value), null, true, null, null, null, ComposableSingletons.lambda1257168274,
                        composer, 0, 0);
            });
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.ui.DebugPanelContent(label, value, onCopy, 1);
        }
    }

    /**
     * The debug screen: alert and probe notices, the tab row, the sections of the selected tab in
     * list order, and the plan dialog when a plan is selected.
     */
    public static final void renderDebugScreen(int changed, C0.N_2 composer) {
        composer.Y(-439879695);
        // With no parameters to compare, only changed feeds the test, and changed 0 makes the
        // second argument false.
        if (composer.P(changed & 1, changed != 0)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            WebView webView = EosWebController.webView;
            EosState eosStateValue = (EosState) EosWebController.pageState.getValue();
            // Each holder below is created once, when composer.M() returns the empty marker, and
            // reused from then on. No key is checked, so later changes to EosApi's cached lists do
            // not replace these holders.
            Object couponsProvider = composer.M();
            C0.g_2 emptyMarker = C0.n_2.a;
            if (couponsProvider == emptyMarker) {
                EosApi eosApi = EosApi.INSTANCE;
                // Going by the sources: couponsState starts from EosApi.cachedLotteries,
                // shelvesState from cachedCoupons, and lotteriesState from cachedShelves. The
                // sections below receive them under these local names.
                couponsProvider = C0.u_2.v(EosApi.cachedLotteries);
                composer.h0(couponsProvider);
            }
            C0.j0_2 couponsState = (C0.j0_2) couponsProvider;

            Object shelvesProvider = composer.M();
            if (shelvesProvider == emptyMarker) {
                EosApi eosApi = EosApi.INSTANCE;
                shelvesProvider = C0.u_2.v(EosApi.cachedCoupons);
                composer.h0(shelvesProvider);
            }
            C0.j0_2 shelvesState = (C0.j0_2) shelvesProvider;

            Object lotteriesProvider = composer.M();
            if (lotteriesProvider == emptyMarker) {
                EosApi eosApi = EosApi.INSTANCE;
                lotteriesProvider = C0.u_2.v(EosApi.cachedShelves);
                composer.h0(lotteriesProvider);
            }
            C0.j0_2 lotteriesState = (C0.j0_2) lotteriesProvider;

            Object probeText = composer.M();
            if (probeText == emptyMarker) {
                // Starts empty; the notice line appears only while this holds the exact value
                // probe.
                probeText = C0.u_2.v("");
                composer.h0(probeText);
            }
            C0.j0_2 probeTextState = (C0.j0_2) probeText;

            Object selectedPlan = composer.M();
            if (selectedPlan == emptyMarker) {
                // null means no dialog. Any LotteryPlan put here makes the end of this method
                // compose renderDetailCard for it.
                selectedPlan = C0.u_2.v(null);
                composer.h0(selectedPlan);
            }
            C0.j0_2 selectedPlanState = (C0.j0_2) selectedPlan;

            Object logExpanded = composer.M();
            if (logExpanded == emptyMarker) {
                logExpanded = C0.u_2.v(Boolean.FALSE);
                composer.h0(logExpanded);
            }
            C0.j0_2 logExpandedState = (C0.j0_2) logExpanded;

            Object detailExpanded = composer.M();
            if (detailExpanded == emptyMarker) {
                detailExpanded = C0.u_2.v(Boolean.FALSE);
                composer.h0(detailExpanded);
            }
            C0.j0_2 detailExpandedState = (C0.j0_2) detailExpanded;

            Object preSaleText = composer.M();
            if (preSaleText == emptyMarker) {
                preSaleText = C0.u_2.v("");
                composer.h0(preSaleText);
            }
            C0.j0_2 preSaleTextState = (C0.j0_2) preSaleText;

            Object config = composer.M();
            if (config == emptyMarker) {
                // Starts at 0 and is handed to CounterTicker; the rhythm section turns its int
                // value into a stage name.
                config = C0.u_2.v(0);
                composer.h0(config);
            }
            C0.j0_2 configState = (C0.j0_2) config;

            // Read on every run and passed to C0.u_2.f beside the probe job. The two later jobs
            // get the constant m3.m_2.a instead.
            Boolean loginState = ConsoleState.isLoggedIn();
            Object probeJob = composer.M();
            if (probeJob == emptyMarker) {
                // The job is built once with probeTextState and the three list holders.
                probeJob = new StatusProbeJob(probeTextState, couponsState, shelvesState, lotteriesState, null);
                composer.h0(probeJob);
            }
            C0.u_2.f((A3.e_2) probeJob, composer, loginState);

            m3.m_2 unit = m3.m_2.a;
            Object lotteryRefresh = composer.M();
            if (lotteryRefresh == emptyMarker) {
                lotteryRefresh = new DefaultListRefresher(lotteriesState, null);
                composer.h0(lotteryRefresh);
            }
            C0.u_2.f((A3.e_2) lotteryRefresh, composer, unit);

            Object configPoll = composer.M();
            if (configPoll == emptyMarker) {
                configPoll = new CounterTicker(configState, null);
                composer.h0(configPoll);
            }
            C0.u_2.f((A3.e_2) configPoll, composer, unit);

            // Section ids shown under each tab.
            m3.f_2[] tabPairs = new m3.f_2[4];
            // Order inside each list is the order sections appear. For example, 自动 gives autosend
            // then rhythm, and 数据 gives sales, aftersale and record.
            List accountList = D.k_2.J("account");
            tabPairs[0] = new m3.f_2("中控", accountList);
            List distributionList = D.k_2.K(new String[]{"coupon", "lottery", "seckill", "card"});
            tabPairs[1] = new m3.f_2("发放", distributionList);
            List automationList = D.k_2.K(new String[]{"autosend", "rhythm"});
            tabPairs[2] = new m3.f_2("自动", automationList);
            List dataList = D.k_2.K(new String[]{"sales", "aftersale", "record"});
            tabPairs[3] = new m3.f_2("数据", dataList);
            Iterable tabEntries = D.k_2.K(tabPairs);

            Object selectedTabBlock = composer.M();
            if (selectedTabBlock == emptyMarker) {
                // A fresh screen starts on 发放, showing coupon, lottery, seckill and card.
                selectedTabBlock = C0.u_2.v("发放");
                composer.h0(selectedTabBlock);
            }
            C0.j0_2 selectedTabState = (C0.j0_2) selectedTabBlock;

            // Linear search for the first pair whose K matches the selected tab under B3.k_2.a. If
            // none matches, or the match's L is null, the 发放 list is used instead.
            Iterator entryIterator = tabEntries.iterator();
            Object entryResult;
            do {
                if (!entryIterator.hasNext()) {
                    entryResult = null;
                    break;
                }
                entryResult = entryIterator.next();
            } while (!B3.k_2.a(((m3.f_2) entryResult).K, (String) selectedTabState.getValue()));
            m3.f_2 entry = (m3.f_2) entryResult;
            Iterable sectionIdsList;
            if (entry == null || (sectionIdsList = (List) entry.L) == null) {
                sectionIdsList = D.k_2.K(new String[]{"coupon", "lottery", "seckill", "card"});
            }

            S0.m_2 companion = S0.m_2.a;
            S0.p_2 scrollBase = Y.A_2.p(e0.i0_2.b, Y.A_2.o(composer), true);
            float spacing = BroadcastController.spacingSmall;
            S0.p_2 padEdges = e0.b_2.t(e0.b_2.s(scrollBase, spacing, 0.0F, 2), 0.0F, 0.0F, 0.0F, 56, 7);
            e0.v_2 columnPolicy = e0.t_2.a(e0.h_2.g(spacing), S0.b_2.V, composer, 6);
            int scrollKey = Long.hashCode(composer.T_3);
            C0.y0_2 scrollLocals = composer.l();
            S0.p_2 scrollModifier = S0.a.c(composer, padEdges);
            s1.g_2.J.getClass();
            s1.y_2 factory = s1.f_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            C0.u_2.C(s1.f_2.e, composer, columnPolicy);
            C0.u_2.C(s1.f_2.d, composer, scrollLocals);
            C0.u_2.C(s1.f_2.f, composer, Integer.valueOf(scrollKey));
            C0.u_2.y(composer, s1.f_2.g);
            C0.u_2.C(s1.f_2.c, composer, scrollModifier);

            e0.b_2.d(composer, e0.i0_2.b(companion, BroadcastController.iconSize));

            WebView currentWebView = EosWebController.webView;
            C0.u0_2 alertText = EosWebController.alertText;
            // When J3.g_2.z0 reports false for the alert text, a line made from ⚠ and that text is
            // shown in warningColor. Both branches call composer.X with their own number and then
            // p(false).
            if (!J3.g_2.z0((String) alertText.getValue())) {
                composer.X(1254047317);
                renderHighlightedText(s.r_2.d("⚠ ", (String) alertText.getValue()),
                        BroadcastController.warningColor, composer, 48);
                composer.p(false);
            } else {
                composer.X(1254114587);
                composer.p(false);
            }

            // The notice shows while B3.k_2.a reports the probe text equals probe; any other
            // value, including the initial empty one, shows nothing.
            if (B3.k_2.a((String) probeTextState.getValue(), "probe")) {
                composer.X(1254146331);
                renderHighlightedText("正在读中控台…", colorPrimary, composer, 54);
                composer.p(false);
            } else {
                composer.X(1254207835);
                composer.p(false);
            }

            String currentTab = (String) selectedTabState.getValue();
            Object tabSelectCallback = composer.M();
            if (tabSelectCallback == emptyMarker) {
                // Built once with selectedTabState and tag 1, then handed to renderCategoryTabs as
                // its selection callback.
                tabSelectCallback = new a0.b1_2(selectedTabState, 1);
                composer.h0(tabSelectCallback);
            }
            renderCategoryTabs(currentTab, (A3.c_2) tabSelectCallback, composer, 48);

            composer.X(1980152621);
            // Sections are composed in list order. An id with no case falls to the default path,
            // which calls composer.X and p(false) with nothing between them.
            for (String sectionId : (Iterable<String>) sectionIdsList) {
                switch (sectionId) {
                    case "coupon":
                        composer.X(-1788092382);
                        // Coupons get CouponSectionContent with probeTextState and shelvesState,
                        // tag 0. Seckill further down uses the same class with lotteriesState and
                        // tag 1.
                        renderSection("优惠券", null, null,
                                M0.l_2.d(-15749798, new CouponSectionContent(context, probeTextState, shelvesState, 0),
                                        composer),
                                composer, 14380038, 6);
                        composer.p(false);
                        continue;
                    case "account": {
                        composer.X(-1803505861);
                        Object reloadBlock = composer.M();
                        if (reloadBlock == emptyMarker) {
                            reloadBlock = new C0.y_2(19);
                            composer.h0(reloadBlock);
                        }
                        // The reload handler C0.y_2 with 19 is built once; the content M1.a gets
                        // eosStateValue and lotteriesState.
                        renderSection("中控台账号", "重新加载", (A3.a) reloadBlock,
                                M0.l_2.d(-1900003939, new M1.a(3, eosStateValue, lotteriesState), composer),
                                composer, 14380470, 0);
                        composer.p(false);
                        continue;
                    }
                    case "record": {
                        composer.X(-1777195882);
                        // The clear handler is rebuilt when the composer.h check on context is
                        // true; ContextAction gets context with tag 1.
                        boolean contextChanged = composer.h(context);
                        Object clearBlock = composer.M();
                        if (contextChanged || clearBlock == emptyMarker) {
                            clearBlock = new ContextAction(context, 1);
                            composer.h0(clearBlock);
                        }
                        renderSection("本场记录", "清空", (A3.a) clearBlock, DebugCardContents.recordBody, composer,
                                14380086, 0);
                        composer.p(false);
                        continue;
                    }
                    case "rhythm": {
                        composer.X(-1796180158);
                        Context stageCtx = ConsoleState.appContext;
                        // A negative online count is raised to 0 before it reaches
                        // SectionContent2; for example, -1 becomes 0 and 250 stays 250.
                        int onlineCountValue = ((Number) DanmuProcessor.onlineCount.getValue()).intValue();
                        if (onlineCountValue < 0) {
                            onlineCountValue = 0;
                        }
                        // The action text is the stage name: configState's int goes through
                        // resolveStage, then getStageName. No handler is given, so defaults 4
                        // drops onAction.
                        renderSection("发放节奏",
                                ConsoleState.getStageName(ConsoleState.resolveStage(((Number) configState.getValue()).intValue())),
                                null,
                                M0.l_2.d(-543143848, new SectionContent2(configState, context, onlineCountValue), composer),
                                composer, 14380038, 4);
                        composer.p(false);
                        continue;
                    }
                    case "comments":
                        composer.X(-1801672242);
                        renderSection("中控弹幕 · 诊断", null, null,
                                M0.l_2.d(-1597931948, new ConsoleCardContent(context, preSaleTextState, 0), composer),
                                composer, 14380038, 6);
                        composer.p(false);
                        continue;
                    case "log": {
                        composer.X(-1776127405);
                        // Reads 收起 while logExpandedState is true and 展开 otherwise. The handler
                        // g0.k_2 with tag 7 is built once around the same holder.
                        String logToggleLabel = ((Boolean) logExpandedState.getValue()).booleanValue() ? "收起" : "展开";
                        Object toggleLogBlock = composer.M();
                        if (toggleLogBlock == emptyMarker) {
                            toggleLogBlock = new g0.k_2(logExpandedState, 7);
                            composer.h0(toggleLogBlock);
                        }
                        renderSection("运行日志", logToggleLabel, (A3.a) toggleLogBlock,
                                M0.l_2.d(1406985849, new ConsoleSectionContent(logExpandedState, 1), composer),
                                composer, 14380422, 0);
                        composer.p(false);
                        continue;
                    }
                    case "caps":
                        composer.X(-1796827004);
                        // The action text is the current ConsoleState.statusMessage value, with no
                        // handler.
                        renderSection("能力探测", (String) ConsoleState.statusMessage.getValue(), null,
                                DebugCardContents.capsBody, composer, 14380038, 4);
                        composer.p(false);
                        continue;
                    case "card":
                        composer.X(-1782307627);
                        renderSection("商品卡自动讲解", null, null,
                                M0.l_2.d(511644252, new ConsoleCardContent(context, lotteriesState, 1), composer),
                                composer, 14380038, 6);
                        composer.p(false);
                        continue;
                    case "sales": {
                        composer.X(-1779500980);
                        boolean salesChanged = composer.h(context);
                        Object salesBlock = composer.M();
                        if (salesChanged || salesBlock == emptyMarker) {
                            // Rebuilt when the composer.h check on context is true; ActionRunner
                            // gets probeTextState, context and tag 2.
                            salesBlock = new ActionRunner(probeTextState, context, 2);
                            composer.h0(salesBlock);
                        }
                        renderSection("本场销售统计", "读一次", (A3.a) salesBlock, DebugCardContents.salesBody,
                                composer, 14380086, 0);
                        composer.p(false);
                        continue;
                    }
                    case "lottery": {
                        composer.X(-1793778712);
                        Object newLotteryBlock = composer.M();
                        if (newLotteryBlock == emptyMarker) {
                            // The 新建方案 handler, g0.k_2 with tag 3, gets selectedPlanState, the
                            // holder whose non-null value opens the plan dialog.
                            newLotteryBlock = new g0.k_2(selectedPlanState, 3);
                            composer.h0(newLotteryBlock);
                        }
                        A3.a newLotteryAction = (A3.a) newLotteryBlock;
                        M0.f_2 lotteryContent = M0.l_2.d(-279446823,
                                new LuckyBagScreen(context, selectedPlanState, probeTextState, couponsState, 0), composer);
                        renderSection("直播福袋", "新建方案", newLotteryAction, lotteryContent, composer, 14380470, 0);
                        composer.p(false);
                        continue;
                    }
                    case "typesamples": {
                        composer.X(-1797495426);
                        String sampleToggleLabel =
                                ((Boolean) detailExpandedState.getValue()).booleanValue() ? "收起" : "展开";
                        Object toggleExpandBlock = composer.M();
                        if (toggleExpandBlock == emptyMarker) {
                            toggleExpandBlock = new g0.k_2(detailExpandedState, 2);
                            composer.h0(toggleExpandBlock);
                        }
                        A3.a toggleExpandAction = (A3.a) toggleExpandBlock;
                        M0.f_2 sampleContent = M0.l_2.d(-1070537898, new ConsoleSectionContent(detailExpandedState, 0),
                                composer);
                        renderSection("平台事件类型样本", sampleToggleLabel, toggleExpandAction, sampleContent, composer,
                                14380422, 0);
                        composer.p(false);
                        continue;
                    }
                    case "aftersale": {
                        composer.X(-1798616944);
                        C0.r0_2 afterSaleCounter = IntentRules.counter;
                        // Values above 0 show as N 条, for example 3 gives 3 条; 0 and anything
                        // below show 0 条.
                        String afterSaleCountLabel = afterSaleCounter.g() > 0 ? afterSaleCounter.g() + " 条" : "0 条";
                        Object afterSaleBlock = composer.M();
                        if (afterSaleBlock == emptyMarker) {
                            afterSaleBlock = new C0.y_2(20);
                            composer.h0(afterSaleBlock);
                        }
                        renderSection("本场售后统计", afterSaleCountLabel, (A3.a) afterSaleBlock,
                                DebugCardContents.afterSaleBody, composer, 14380422, 0);
                        composer.p(false);
                        continue;
                    }
                    case "autosend":
                        composer.X(-1780623645);
                        renderSection("命中即发", null, null,
                                M0.l_2.d(615894774, new ConsoleScreens(context, 0), composer), composer, 14380038, 6);
                        composer.p(false);
                        continue;
                    case "seckill":
                        composer.X(-1785225471);
                        renderSection("秒杀", null, null,
                                M0.l_2.d(247947227, new CouponSectionContent(context, probeTextState, lotteriesState, 1),
                                        composer),
                                composer, 14380038, 6);
                        composer.p(false);
                        continue;
                    default:
                        break;
                }
                composer.X(-1775211541);
                composer.p(false);
            }
            composer.p(false);

            e0.b_2.d(composer, e0.i0_2.b(companion, BroadcastController.spacingSmall));
            composer.p(true);

            // Read after the column is finished, so the dialog is emitted after the whole section
            // list.
            LotteryPlan selectedLotteryPlan = (LotteryPlan) selectedPlanState.getValue();
            if (selectedLotteryPlan == null) {
                composer.X(-479485875);
                composer.p(false);
            } else {
                composer.X(-479485874);
                Object dismissBlock = composer.M();
                if (dismissBlock == emptyMarker) {
                    // The dismiss handler is g0.k_2 with tag 8, built once around
                    // selectedPlanState.
                    dismissBlock = new g0.k_2(selectedPlanState, 8);
                    composer.h0(dismissBlock);
                }
                A3.a dismissAction = (A3.a) dismissBlock;

                // Rebuilt when the composer.h check on context is true; ActionHandler2 gets
                // context and selectedPlanState.
                boolean saveChanged = composer.h(context);
                Object saveBlock = composer.M();
                if (saveChanged || saveBlock == emptyMarker) {
                    saveBlock = new ActionHandler2(context, selectedPlanState, 0);
                    composer.h0(saveBlock);
                }
                A3.c_2 saveAction = (A3.c_2) saveBlock;

                // Deleting is offered only for a plan that is already saved.
                List lotteryPlans = ConsoleState.lotteryPlans();
                // Example: a plan from 新建方案 whose id is absent from ConsoleState.lotteryPlans()
                // gets deleteAction null. A plan whose id matches a saved one gets an A0.C_2, and
                // an empty list always yields null.
                boolean alreadySaved = false;
                if (!lotteryPlans.isEmpty()) {
                    Iterator lotteryIterator = lotteryPlans.iterator();
                    while (lotteryIterator.hasNext()) {
                        if (B3.k_2.a(((LotteryPlan) lotteryIterator.next()).id, selectedLotteryPlan.id)) {
                            alreadySaved = true;
                            break;
                        }
                    }
                }
                A3.a deleteAction;
                if (alreadySaved) {
                    composer.X(65688621);
                    // Rebuilt when either the plan check or the context check is true; A0.C_2 gets
                    // the plan, context and selectedPlanState with tag 6.
                    boolean deleteChanged = composer.f(selectedLotteryPlan) | composer.h(context);
                    Object deleteBlock = composer.M();
                    if (deleteChanged || deleteBlock == emptyMarker) {
                        deleteBlock = new A0.C_2(selectedLotteryPlan, context, selectedPlanState, 6);
                        composer.h0(deleteBlock);
                    }
                    deleteAction = (A3.a) deleteBlock;
                    composer.p(false);
                } else {
                    composer.X(65870559);
                    composer.p(false);
                    deleteAction = null;
                }
                renderDetailCard(selectedLotteryPlan, dismissAction, saveAction, deleteAction, composer, 48);
                composer.p(false);
            }
        } else {
            composer.S();
        }
        C0.E0_2 endState = composer.s();
        if (endState != null) {
            endState.d = new ScopeLambda(changed, 7);
        }
    }

    // The section pieces under the names the console's sections call them by.

    public static void StepperRow(String title, int value, String unit, int step,
            kotlin.jvm.functions.Function1 onChange, C0.N_2 composer, int changed, int defaults) {
        // Forwards unchanged to renderStepper, so defaults bit 8 still means step 1.
        renderStepper(title, value, unit, step, onChange, composer, changed, defaults);
    }

    public static void renderCounterStepper(String title, int value, String unit, int step,
            kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        // The cast selects the C0.N_2 overload of renderStepper. A composer that is not a C0.N_2
        // makes the cast throw ClassCastException.
        renderStepper(title, value, unit, step, onChange, (C0.N_2) composer, changed, defaults);
    }

    public static void SmallButton(String label, S0.p_2 modifier, kotlin.jvm.functions.Function0 onClick,
            C0.N_2 composer, int changed, int defaults) {
        // label becomes contentDesc, and defaults bit 2 still drops the modifier.
        renderIconButton(label, modifier, onClick, composer, changed, defaults);
    }

    public static void DropdownSelector(ArrayList labels, int selectedIndex, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function1 onLongPress, C0.N_2 composer, int changed) {
        // Forwards unchanged; labels must still hold only Strings.
        renderSelectableList(labels, selectedIndex, onSelect, onLongPress, composer, changed);
    }

    public static void HintText(String text, long color, C0.N_2 composer, int changed) {
        // Same arguments in the same order as renderHighlightedText.
        renderHighlightedText(text, color, composer, changed);
    }

    public static void renderHighlightedText(String text, long color, androidx.compose.runtime.Composer composer,
            int changed) {
        // The cast is what selects the C0.N_2 overload. Without it, Java would pick this same
        // method and the call would recurse without end.
        renderHighlightedText(text, color, (C0.N_2) composer, changed);
    }

    public static void InfoRow(String label, String value, C0.N_2 composer, int changed) {
        // InfoRow draws through renderSectionHeader, not renderInfoRow, so label and value become
        // its title and weighted subtitle and no copy button appears.
        renderSectionHeader(label, value, composer, changed);
    }

    public static void renderStatusLabel(String label, String value, androidx.compose.runtime.Composer composer,
            int changed) {
        // This String overload goes to renderSectionHeader. The rounded renderStatusLabel is the
        // overload that takes an int state.
        renderSectionHeader(label, value, (C0.N_2) composer, changed);
    }

    public static void renderSectionHeader(String title, String subtitle, androidx.compose.runtime.Composer composer,
            int changed) {
        // The cast selects the C0.N_2 overload; without it this method would call itself.
        renderSectionHeader(title, subtitle, (C0.N_2) composer, changed);
    }

    public static void renderHeaderCard(String title, String subtitle, S0.p_2 modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        // The cast selects the C0.N_2 overload of renderHeaderCard.
        renderHeaderCard(title, subtitle, modifier, (C0.N_2) composer, changed);
    }

    public static void renderEventInfo(CommentInfo item, androidx.compose.runtime.Composer composer, int changed) {
        // The cast selects the C0.N_2 overload of renderEventInfo.
        renderEventInfo(item, (C0.N_2) composer, changed);
    }

    public static void SwitchRow(String label, boolean checked, kotlin.jvm.functions.Function1 onToggle,
            C0.N_2 composer, int changed) {
        // checked becomes renderSwitchRow's switchVisible.
        renderSwitchRow(label, checked, onToggle, composer, changed);
    }

    public static void PrimaryButton(String label, S0.p_2 modifier, boolean enabled, long color,
            kotlin.jvm.functions.Function0 onClick, C0.N_2 composer, int changed) {
        // All arguments pass straight to renderFilledButton in the same order.
        renderFilledButton(label, modifier, enabled, color, onClick, composer, changed);
    }

    public static void renderToggleButton(String label, S0.p_2 modifier, boolean enabled, long color,
            kotlin.jvm.functions.Function0 onClick, C0.N_2 composer, int changed) {
        // This renderToggleButton overload is a filled button. Java tells it apart from the chip
        // form by its parameter list: a modifier before the boolean, plus a long color.
        renderFilledButton(label, modifier, enabled, color, onClick, composer, changed);
    }

    public static void renderChip(String label, boolean selected, S0.p_2 modifier,
            kotlin.jvm.functions.Function0 onClick, C0.N_2 composer, int changed) {
        // renderChip is the chip form of renderToggleButton, with selected as the second argument.
        renderToggleButton(label, selected, modifier, onClick, composer, changed);
    }

    // The same pieces for callers holding the composer under its interface type.

    public static void renderIconButton(String label, S0.p_2 modifier, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The cast selects the C0.N_2 overload of renderIconButton; defaults passes through.
        renderIconButton(label, modifier, onClick, (C0.N_2) composer, changed, defaults);
    }

    public static void renderSwitchRow(String label, boolean checked, kotlin.jvm.functions.Function1 onToggle,
            androidx.compose.runtime.Composer composer, int changed) {
        // The cast selects the C0.N_2 overload of renderSwitchRow.
        renderSwitchRow(label, checked, onToggle, (C0.N_2) composer, changed);
    }

    public static void renderSelectableList(ArrayList labels, int selectedIndex,
            kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onLongPress,
            androidx.compose.runtime.Composer composer, int changed) {
        // The cast selects the C0.N_2 overload of renderSelectableList.
        renderSelectableList(labels, selectedIndex, onSelect, onLongPress, (C0.N_2) composer, changed);
    }

    public static void renderToggleButton(String label, S0.p_2 modifier, boolean enabled, long color,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        // Like the overload above, this goes to renderFilledButton, not to the chip.
        renderFilledButton(label, modifier, enabled, color, onClick, (C0.N_2) composer, changed);
    }

    public static void renderChip(String label, boolean selected, S0.p_2 modifier,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        // The cast selects the C0.N_2 chip overload of renderToggleButton.
        renderToggleButton(label, selected, modifier, onClick, (C0.N_2) composer, changed);
    }

    public static void renderStatusLabel(String label, int state, S0.p_2 modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        // The int state picks this overload over the String one above, and it reaches the rounded
        // status renderer.
        renderStatusLabel(label, state, modifier, (C0.N_2) composer, changed);
    }

    public static void renderCountItem(String title, int count, S0.p_2 modifier, String explain,
            androidx.compose.runtime.Composer composer, int changed) {
        // The cast selects the C0.N_2 overload of renderCountItem.
        renderCountItem(title, count, modifier, explain, (C0.N_2) composer, changed);
    }

    /** Read by an empty click handler (C0.y_2 kind 18). */
    public static int counter;

    /**
     * Toast.makeText needs a thread that has a Looper, normally the main thread, and shows the
     * message for Toast.LENGTH_SHORT.
     */
    public static final void showToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
