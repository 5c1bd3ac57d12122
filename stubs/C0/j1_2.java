// Stand-in name for androidx.compose.runtime.ValueHolder.
package C0;

/** Gives a composition local's value, reading other locals from the given map where it needs them. */
public interface j1_2 {
    Object a(M0.j_2 locals);
}
