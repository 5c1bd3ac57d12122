// Stand-in for a recorder of androidx.compose.runtime internals (obfuscated C0.t_2) that takes the state objects
// written.
package C0;

/** Records a state object written. */
public abstract class t_2 {
    public abstract void y(Object value);
}
