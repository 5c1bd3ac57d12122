// Stand-in for androidx.compose.material3.Typography (obfuscated z0.p2_2).
package z0;

/** material3's typography; the stand-in Text uses the default sizes. */
public final class p2_2 {
    public p2_2() {
    }
}
