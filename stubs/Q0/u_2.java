// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver (obfuscated Q0.u_2).
package Q0;

/** Watches the state reads of scopes; g locks its maps, i is the map of the scope being observed. */
public abstract class u_2 {
    public final Object g = new Object();
    public ScopeMap i;

    /** ObservedScopeMap: the scope observed now (b), its read token (d), the objects it read (c). */
    public abstract static class ScopeMap {
        public Object b;
        public int d;
        public T.C_2 c;
        public Scopes f;

        /** Records that scope read value with token. */
        public abstract void b(Object value, int token, Object scope, T.C_2 recorded);
    }

    /** The objects each scope read. */
    public interface Scopes {
        /** set(scope, recorded). */
        void m(Object scope, T.C_2 recorded);
    }
}
