// Stand-in for androidx.compose.ui.draw.DrawResult (obfuscated A.l_2).
package A;

/** What a draw cache block gives: the block that draws with the cached objects. */
public final class l_2 {
    public final kotlin.jvm.functions.Function1 block;

    public l_2(kotlin.jvm.functions.Function1 block) {
        this.block = block;
    }
}
