// Stand-in name for kotlin.Unit as the decompiled Java code holds it (m3.m_2.a).
package m3;

/**
 * The Unit value under its obfuscated name. The code declares locals of this type
 * ({@code m3.m_2 unit = m3.m_2.a}), so the value is an instance of this class; it only marks
 * "no result" and prints like kotlin.Unit.
 */
public final class m_2 {
    /** The single Unit value. */
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
