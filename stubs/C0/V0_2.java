// Stand-in for SingleSubscriptionSnapshotFlowManager of androidx.compose.runtime.snapshots (obfuscated C0.V0_2).
package C0;

/** The state objects one snapshot flow subscription reads: one kept alone in c, or a set in e; f the subscription. */
public abstract class V0_2 {
    public Object f;
    public T.I_2 e;
    public Object c;
}
