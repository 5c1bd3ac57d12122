// Stand-in for a Compose foundation text field state (obfuscated m0.P_2) that a dispose lambda releases.
package m0;

/** A text field's input session state; a() ends what it holds when the field leaves the composition. */
public interface P_2 {
    void a();
}
