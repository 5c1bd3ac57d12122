// Stand-in name for kotlin.jvm.functions.Function4: the obfuscated interface whose method is e().
package A3;

import kotlin.jvm.functions.Function4;

/** Function4 under its obfuscated name; invoke() hands on to e(). */
public interface g_2 extends Function4<Object, Object, Object, Object, Object>, A3.Function4, m3.c_2 {
    Object e(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return e(p1, p2, p3, p4);
    }
}
