/*
 * Comparator whose kind picks the element type: 0 compares KeywordRule objects by counter.g(), and
 * any other kind compares File objects by lastModified. In both cases the values go to z.c_2.k
 * with the right-hand value first. Mixing element types causes a ClassCastException.
 */
package app.ui2;

import java.io.File;
import java.util.Comparator;
import app.studio.KeywordRule;

public final class ModifiedOrderComparator implements Comparator {
    public final int kind;

    public ModifiedOrderComparator(int sortKind) {
        this.kind = sortKind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                // ===== KeywordRule by counter.g() DESC =====
                int nR = ((KeywordRule) right).counter.g();
                int cL = ((KeywordRule) left).counter.g();
                // Passing the right value first reverses the order relative to a left-first
                // comparison.
                return z.c_2.k(nR, cL);

            case 1:
            default:
                // ===== File by lastModified DESC =====
                long ratingR = ((File) right).lastModified();
                long ratingL = ((File) left).lastModified();
                return z.c_2.k(ratingR, ratingL);
        }
    }
}
