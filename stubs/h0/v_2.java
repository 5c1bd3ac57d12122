// Stand-in for a lazy grid function of an item index (obfuscated h0.v_2) that a library lambda hands on to.
package h0;

/** Answers something of the grid for the item at index. */
public interface v_2 {
    Object b(int index);
}
