// Made-up name for androidx.compose.material3.DividerKt (HorizontalDivider), as the code spells it.
package app.scanner;

/** HorizontalDivider under this name. */
public final class Divider {
    /** HorizontalDivider(modifier): a line 1 dp high across its parent in material3's outlineVariant. */
    public static void divider(S0.p_2 modifier, androidx.compose.runtime.Composer composer, int changed) {
        e0.b_2.d((C0.N_2) composer, Y.A_2.f(e0.i0_2.b(S0.Element.chain(modifier, e0.i0_2.a), 1f), Z0.t_2.pack(0xFFCAC4D0), Z0.z_2.b));
    }


    private Divider() {
    }
}
