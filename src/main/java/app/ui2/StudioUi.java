package app.ui2;

import java.util.List;

/**
 * The workstation's building blocks: its colours, the step tile, the action row of the workstation
 * tab, the binding header card and the card frame (the screens' SectionCard).
 */
public final class StudioUi {
    /** Captions and secondary lines. */
    public static final long textMuted = BroadcastController.secondaryTextColor;
    /** Names and titles. */
    public static final long textPrimary = BroadcastController.titleColor;
    /** Live, linked and assigned states. */
    public static final long colorAccent = BroadcastController.accentColor;
    /** Waiting states and the bind-me button. */
    public static final long colorPending = BroadcastController.warningColor;
    /** The unbind button of a linked phone. */
    public static final long colorBound = BroadcastController.borderColor;

    private StudioUi() {
    }

    /**
     * The step's tile from the sheet at size dp on background: the renderer draws a picture as a
     * plain shape, here in the step's tint.
     */
    public static void IconTile(TileSheet sheet, ConsoleStep step, ConsoleColor tint, float size, long background,
            androidx.compose.runtime.Composer composerArg, int changed) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-1577261016);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            S0.p_2 frame = Y.A_2.f(e0.i0_2.f(S0.m_2.a, size), background, l0.e_2.a(10));
            BroadcastController.layout(composer, e0.o_2.d(S0.b_2.O, false), frame,
                    () -> BroadcastController.icon(tint.color, size * 0.75F, composer));
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                IconTile(sheet, step, tint, size, background, (C0.N_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A step row: its tile, title and message, and a button with actionLabel in buttonColor. */
    public static void ActionRow(TileSheet sheet, ConsoleStep step, ConsoleColor tint, String title, String message,
            String actionLabel, long buttonColor, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composerArg, int changed, int defaults) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(1209415330);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            BroadcastController.layout(composer, e0.e0_2.a(e0.h_2.g(10), S0.b_2.U, composer, 0), e0.i0_2.a, () -> {
                IconTile(sheet, step, tint, 38, 0L, composer, 0);
                BroadcastController.layout(composer, e0.t_2.a(e0.h_2.g(2), S0.b_2.V, composer, 0),
                        new app.scanner.T_2(1.0F, true), () -> {
                            BroadcastController.text(title, null, textPrimary, 14, H1.k_2.R, composer);
                            BroadcastController.text(message, null, textMuted, 12, null, composer);
                        });
                z0.k_2.b(onClick, null, true, l0.e_2.a(14), z0.q_2.a(buttonColor, 0L, composer, 2), null, null, null,
                        M0.l_2.d(-1126431772, (A3.f_2) (rowScope, c, flags) -> {
                            BroadcastController.text(actionLabel, null, BroadcastController.cardColor, 13, H1.k_2.Q,
                                    (C0.N_2) c);
                            return kotlin.Unit.INSTANCE;
                        }, composer), composer, 0, 0xE2);
            });
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                ActionRow(sheet, step, tint, title, message, actionLabel, buttonColor, onClick, (C0.N_2) c,
                        changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The binding header: the card picture (a plain shape in this build's renderer), the title,
     * status and mode, then one label/value row per detail pair.
     */
    public static void HeaderCard(TileSheet sheet, String title, String status, String mode, List details,
            graphics.ComposeState picture, S0.p_2 modifier, androidx.compose.runtime.Composer composerArg,
            int changed, int defaults) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-1948335206);
        S0.p_2 outer = (defaults & 64) != 0 || modifier == null ? S0.m_2.a : modifier;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            BroadcastController.SectionCard(M0.l_2.d(-1393219712, (A3.f_2) (columnScope, c, flags) -> {
                C0.N_2 inner = (C0.N_2) c;
                BroadcastController.layout(inner, e0.e0_2.a(e0.h_2.g(12), S0.b_2.U, inner, 0), outer, () -> {
                    BroadcastController.icon(colorAccent, 64, inner);
                    BroadcastController.layout(inner, e0.t_2.a(e0.h_2.g(2), S0.b_2.V, inner, 0),
                            new app.scanner.T_2(1.0F, true), () -> {
                                BroadcastController.text(title, null, textPrimary, 18, H1.k_2.R, inner);
                                BroadcastController.text(status, null, colorAccent, 13, H1.k_2.P, inner);
                                BroadcastController.text(mode, null, textMuted, 12, null, inner);
                            });
                });
                for (Object detail : details) {
                    core.Pair pair = (core.Pair) detail;
                    inner.X(pair.first.hashCode());
                    BroadcastController.LabelValueRow((String) pair.first, (String) pair.second, inner, 0);
                    inner.p(false);
                }
                return kotlin.Unit.INSTANCE;
            }, composer), composer, 6);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                HeaderCard(sheet, title, status, mode, details, picture, modifier, (C0.N_2) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A picture tag the studio reports, with the live tile: green for the one it shows now. */
    public static void TagRow(TileSheet sheet, String tag, boolean current, C0.N_2 composer) {
        BroadcastController.layout(composer, e0.e0_2.a(e0.h_2.g(8), S0.b_2.U, composer, 0), e0.b_2.t(e0.i0_2.a, 0, 6, 0, 0, 0), () -> {
            IconTile(sheet, ConsoleStep.LIVE, current ? ConsoleColor.GREEN : ConsoleColor.GRAY, 28, 0L, composer, 0);
            BroadcastController.text(tag, null, current ? colorAccent : textPrimary, 13, current ? H1.k_2.P : null, composer);
        });
    }

    /** The card a workstation section sits in: the screens' SectionCard. */
    public static void CardBox(Object content, androidx.compose.runtime.Composer composer, int changed) {
        BroadcastController.SectionCard(content, composer, changed);
    }
}
