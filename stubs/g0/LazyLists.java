// Part of the Compose UI stand-in renderer: LazyColumn and LazyRow (androidx.compose.foundation.lazy
// LazyDslKt), whose obfuscated names sit on the R8-merged facade z.c_2.
package g0;

import kotlin.jvm.functions.Function1;

/** A lazy list shows all its items at once, in a scrolling Column or Row node. */
public final class LazyLists {
    private LazyLists() {
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, ..., content). */
    public static void column(S0.p_2 modifier, e0.a0_2 contentPadding, e0.c_2 verticalArrangement,
            S0.e_2 horizontalAlignment, Object content, C0.N_2 composer) {
        list(new e0.v_2(verticalArrangement == null ? e0.h_2.c : verticalArrangement,
                horizontalAlignment == null ? S0.b_2.V : horizontalAlignment), true, modifier, contentPadding, content, composer);
    }

    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, ..., content). */
    public static void row(S0.p_2 modifier, e0.a0_2 contentPadding, e0.Horizontal horizontalArrangement,
            S0.f_2 verticalAlignment, Object content, C0.N_2 composer) {
        list(new e0.f0_2(horizontalArrangement == null ? e0.h_2.a : horizontalArrangement,
                verticalAlignment == null ? S0.b_2.T : verticalAlignment), false, modifier, contentPadding, content, composer);
    }

    private static void list(q1.O_2 policy, boolean vertical, S0.p_2 modifier, e0.a0_2 contentPadding,
            Object content, C0.N_2 composer) {
        h_2 scope = new h_2();
        ((Function1) content).invoke(scope);
        S0.p_2 node = S0.Element.then(modifier == null ? S0.m_2.a : modifier, style -> {
            style.scroll(vertical);
            if (contentPadding != null) {
                style.padding(contentPadding.start(), contentPadding.top(), contentPadding.end(), contentPadding.bottom());
            }
        });
        s1.NodeEmitter.group(composer, vertical ? 0x4c436f6c : 0x4c526f77,
                () -> s1.NodeEmitter.layout(composer, policy, node, () -> scope.composeItems(composer)));
    }
}
