// Stand-in for androidx.compose.material3.Shapes (obfuscated z0.D1_2).
package z0;

/** material3's shapes; the stand-in widgets use the default shapes. */
public final class D1_2 {
    public D1_2() {
    }
}
