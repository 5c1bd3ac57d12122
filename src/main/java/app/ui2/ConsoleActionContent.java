/*
 * Lambda that redraws BroadcastController.ShotCard with the card arguments captured at
 * construction. The composer comes from the first argument, and the second argument is ignored.
 */
package app.ui2;

import java.util.List;

public final class ConsoleActionContent implements A3.Function2 {
    public final List<String> $chips;
    public final int $chipsChanged;
    public final String $hint;
    public final String $label;
    public final TileSheet $onConfirm;
    public final A3.Function0 $onEdit;
    public final int $sufChanged;
    public final Z0.g_2 $suffixText;
    public final String $tag;

    public ConsoleActionContent(TileSheet tileSheet, String str, String str2, String str3, List<String> list, Z0.g_2 state, A3.Function0 function0, int i, int i2) {
        this.$onConfirm = tileSheet;
        this.$label = str;
        this.$tag = str2;
        this.$hint = str3;
        this.$chips = list;
        this.$suffixText = state;
        this.$onEdit = function0;
        this.$chipsChanged = i;
        this.$sufChanged = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.N_2 composer = (C0.N_2) obj;
        // The low bit of $chipsChanged is forced on before C0.u_2.E converts it, while $sufChanged
        // is passed through unchanged.
        int iE = C0.u_2.E(this.$chipsChanged | 1);
        BroadcastController.ShotCard(this.$onConfirm, this.$label, this.$tag, this.$hint, this.$chips, this.$suffixText, this.$onEdit, composer, iE, this.$sufChanged);
        return m3.Unit.INSTANCE;
    }
}
