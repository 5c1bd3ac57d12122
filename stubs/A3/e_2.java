// Stand-in name for kotlin.jvm.functions.Function2: the obfuscated interface whose method is h().
package A3;

/**
 * Function2 under its obfuscated name; invoke() hands on to h().
 */
public interface e_2 extends A3.Function2, m3.c_2 {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
