// Stand-in name for kotlin.jvm.functions.Function2: the obfuscated interface whose method is h().
package A3;

/**
 * Function2 under its obfuscated name; invoke() hands on to h(). It is also the code's
 * ResultCallback, so one two-argument lambda passes wherever either name is asked for.
 */
public interface e_2 extends app.functions.ResultCallback, A3.Function2, m3.c_2 {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
