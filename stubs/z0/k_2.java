// Stand-in for androidx.compose.material3 ButtonKt and AlertDialogKt (obfuscated R8-merged z0.k_2): Button,
// OutlinedButton, IconButton and AlertDialog.
package z0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The buttons are Row nodes with a click listener, a background and the content composed inside with the
 * button's content colour; a disabled button has no listener. A set bit of defaults (by the parameter's
 * place in material3's signature) means that parameter takes its default.
 */
public final class k_2 {
    /** material3's outline colour, for an outlined button's border. */
    private static final long OUTLINE = Z0.t_2.pack(0xFF79747E);
    /** material3's surfaceContainerHigh, an AlertDialog's default container. */
    private static final long DIALOG_CONTAINER = Z0.t_2.pack(0xFFECE6F0);
    /** A circle: ButtonDefaults.shape. */
    private static final Z0.I_2 PILL = l0.e_2.a;

    private k_2() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void b(Function0<?> onClick, S0.p_2 modifier, boolean enabled, Z0.I_2 shape, p_2 colors,
            Object elevation, Object border, e0.a0_2 contentPadding, Object content, C0.N_2 composer,
            int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        p_2 buttonColors = (defaults & 0x10) != 0 || colors == null ? q_2.a(0L, 0L, composer, 3) : colors;
        e0.a0_2 padding = (defaults & 0x80) != 0 || contentPadding == null ? q_2.a_2 : contentPadding;
        button(onClick, modifier, (defaults & 2) != 0, on, (defaults & 8) != 0 || shape == null ? PILL : shape,
                buttonColors.container(on), buttonColors.content(on), false, padding, 58f, content, composer);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    public static void e(Function0<?> onClick, S0.p_2 modifier, boolean enabled, Z0.I_2 shape, p_2 colors,
            Object border, e0.a0_2 contentPadding, Object content, C0.N_2 composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        long container = (defaults & 0x10) != 0 || colors == null ? Z0.t_2.f : colors.container(on);
        long contentColor = (defaults & 0x10) != 0 || colors == null ? (on ? q_2.PRIMARY : q_2.DISABLED_CONTENT)
                : colors.content(on);
        e0.a0_2 padding = (defaults & 0x40) != 0 || contentPadding == null ? q_2.a_2 : contentPadding;
        button(onClick, modifier, (defaults & 2) != 0, on, (defaults & 8) != 0 || shape == null ? PILL : shape,
                container, contentColor, true, padding, 58f, content, composer);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content): no container. */
    public static void f(Function0<?> onClick, S0.p_2 modifier, boolean enabled, Object colors,
            Object interactionSource, Z0.I_2 shape, Object content, C0.N_2 composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        button(onClick, modifier, (defaults & 2) != 0, on, (defaults & 0x20) != 0 || shape == null ? PILL : shape,
                Z0.t_2.f, on ? q_2.PRIMARY : q_2.DISABLED_CONTENT, false, new e0.Padding(8f, 8f, 8f, 8f), 40f,
                content, composer);
    }

    /** The Row node of a button: its size, container, border, click and padding, then its content. */
    private static void button(Function0<?> onClick, S0.p_2 modifier, boolean defaultModifier, boolean enabled,
            Z0.I_2 shape, long container, long contentColor, boolean outlined, e0.a0_2 padding, float minWidth,
            Object content, C0.N_2 composer) {
        S0.p_2 base = defaultModifier || modifier == null ? S0.m_2.a : modifier;
        S0.p_2 node = S0.Element.then(base, style -> {
            style.minimum(minWidth, 40f);
            style.clip(shape);
            style.background(container, shape);
            if (outlined) {
                style.border(1f, enabled ? OUTLINE : q_2.DISABLED_CONTAINER, shape);
            }
            style.clickable(enabled ? onClick : null, null);
            style.padding(padding.start(), padding.top(), padding.end(), padding.bottom());
        });
        s1.NodeEmitter.group(composer, 0x42757474, () -> s1.NodeEmitter.layout(composer,
                new e0.f0_2(e0.h_2.d, S0.b_2.U), node,
                () -> ContentColor.provide(contentColor, () -> ((Function3) content).invoke(e0.g0_2.a_2, composer, 0))));
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties):
     * a card over the content with the title, the text and a row of the dismiss and confirm buttons.
     */
    public static void a(Function0<?> onDismissRequest, Object confirmButton, S0.p_2 modifier,
            Object dismissButton, Object title, Object text, Z0.I_2 shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            Object properties, C0.N_2 composer, int changed, int defaults) {
        Z0.I_2 cardShape = (defaults & 0x80) != 0 || shape == null ? l0.e_2.a(28f) : shape;
        long container = (defaults & 0x100) != 0 || !Z0.t_2.isSpecified(containerColor) ? DIALOG_CONTAINER : containerColor;
        long titleColor = (defaults & 0x400) != 0 || !Z0.t_2.isSpecified(titleContentColor) ? ContentColor.DEFAULT : titleContentColor;
        long textColor = (defaults & 0x800) != 0 || !Z0.t_2.isSpecified(textContentColor)
                ? Z0.t_2.pack(0xFF49454F) : textContentColor;
        S0.p_2 base = (defaults & 4) != 0 || modifier == null ? S0.m_2.a : modifier;
        S0.p_2 card = S0.Element.then(base, style -> {
            style.padding(24f, 24f, 24f, 24f);
            style.fill(true, false);
            style.clip(cardShape);
            style.background(container, cardShape);
            // A click on the card itself must not reach the dimmed layer behind it.
            style.clickable(() -> kotlin.Unit.INSTANCE, null);
            style.padding(24f, 24f, 24f, 24f);
        });
        s1.NodeEmitter.group(composer, 0x416c6572, () -> {
            s1.NodeEmitter.begin(composer, () -> new OverlayHost(C0.N_2.currentContext()));
            s1.NodeEmitter.set(composer, SET_DISMISS, onDismissRequest);
            s1.NodeEmitter.layout(composer, new e0.v_2(e0.h_2.g(16f), S0.b_2.V), card, () -> {
                slot(composer, 1, (defaults & 0x20) != 0 ? null : title, titleColor);
                slot(composer, 2, (defaults & 0x40) != 0 ? null : text, textColor);
                s1.NodeEmitter.layout(composer, new e0.f0_2(e0.h_2.g(8f), S0.b_2.U),
                        new app.scanner.C_2(true, false), () -> {
                            // The buttons sit at the end of the row, dismiss before confirm.
                            s1.NodeEmitter.layout(composer, new androidx.compose.foundation.layout.BoxMeasurePolicy(S0.b_2.K, false),
                                    new app.scanner.T_2(1f, true), null);
                            slot(composer, 3, (defaults & 8) != 0 ? null : dismissButton, q_2.PRIMARY);
                            slot(composer, 4, confirmButton, q_2.PRIMARY);
                        });
            });
            s1.NodeEmitter.end(composer);
        });
    }

    /** Sets what a click outside a dialog calls. */
    private static final s1.e_2 SET_DISMISS = (node, onDismiss) -> {
        ((OverlayHost) node).setOnDismiss((Function0<?>) onDismiss);
        return kotlin.Unit.INSTANCE;
    };

    /** Composes an optional slot of a dialog in its own group, with color as its content colour. */
    private static void slot(C0.N_2 composer, int key, Object content, long color) {
        // An absent slot has its own group key, so a slot that comes or goes is a group inserted or removed.
        s1.NodeEmitter.group(composer, content == null ? -key : key, () -> {
            if (content != null) {
                ContentColor.provide(color, () -> ((Function2) content).invoke(composer, 0));
            }
        });
    }
}
