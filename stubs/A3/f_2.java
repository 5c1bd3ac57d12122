// Stand-in name for kotlin.jvm.functions.Function3: the obfuscated interface whose method is g().
package A3;

import kotlin.jvm.functions.Function3;

/** Function3 under its obfuscated name; invoke() hands on to g(). */
public interface f_2 extends Function3<Object, Object, Object, Object>, A3.Function3, m3.c_2 {
    Object g(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }
}
