// Stand-in name for kotlin.text.StringsKt (toDoubleOrNull).
package J3;

/** Number parsing of kotlin-stdlib. */
public final class m_2 {
    private m_2() {
    }

    /** toDoubleOrNull: the number, or null when the text is not one. */
    public static Double h0(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
