// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (obfuscated A1.A_2).
package A1;

/** Where a semantics block sets its properties. */
public interface A_2 {
    /** set(key, value). */
    void a(Object key, Object value);
}
