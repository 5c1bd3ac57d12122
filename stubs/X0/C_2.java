// Stand-in for androidx.compose.ui.focus.FocusTargetNode (obfuscated X0.C_2).
package X0;

/** A modifier node that can take focus. */
public abstract class C_2 extends S0.o_2 {
    /** Its focus state. */
    public abstract A_2 R0();

    /** Its bounds relative to coordinates (its own bounds when null), or null when not laid out. */
    public abstract Y0.c_2 P0(q1.u_2 coordinates);
}
