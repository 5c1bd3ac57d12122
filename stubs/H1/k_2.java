// Stand-in for androidx.compose.ui.text.font.FontWeight (obfuscated H1.k_2) with the constants the code reads.
package H1;

/** A font weight from 1 to 1000; Text draws it with Typeface.create(family, weight, italic). */
public interface k_2 {
    /** FontWeight.Normal (400). */
    Weight O = new Weight(400);
    /** FontWeight.Medium (500). */
    Weight P = new Weight(500);
    /** FontWeight.SemiBold (600). */
    Weight Q = new Weight(600);
    /** FontWeight.Bold (700). */
    Weight R = new Weight(700);

    /** The weight, from 1 to 1000. */
    int weight();
}
