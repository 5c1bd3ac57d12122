// Stand-in name for androidx.compose.runtime.ProvidedValue.
package C0;

/** A value given for a composition local by CompositionLocalProvider (C0.u_2.a/b). */
public final class C0_2 {
    public final B0_2 local;
    public final Object value;
    public final boolean explicitNull;
    public final b1_2 policy;
    public final boolean canOverride;

    public C0_2(B0_2 local, Object value, boolean explicitNull, b1_2 policy, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.canOverride = canOverride;
    }
}
