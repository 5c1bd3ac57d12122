// Stand-in for BorderModifierNode of androidx.compose.foundation (obfuscated Y.F_2).
package Y;

/** A border: its width in dp (b0), its brush (c0), its shape (d0) and the cache of its drawing (a0). */
public abstract class F_2 extends S0.o_2 {
    public float b0;
    public Z0.O_2 c0;
    public Z0.I_2 d0;
    public C_2 a0;
}
