// Stand-in for androidx.compose.foundation.lazy.LazyListMeasuredItemProvider (obfuscated g0.m_2).
package g0;

/** Measures a lazy list's items under the list's child constraints (d, packed). */
public abstract class m_2 {
    public long d;

    /** getAndMeasure(index, constraints): the measured item at index. */
    public abstract Object m(int index, long constraints);
}
