// Stand-in name for androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf).
package C0;

/** A composition local whose provided value is read as given. */
public class g1_2 extends B0_2 {

    public g1_2(A3.a defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public C0_2 a(Object value) {
        return new C0_2(this, value, value == null, null, true);
    }
}
