// Stand-in name for kotlin.jvm.functions.Function1: the obfuscated interface whose method is i().
package A3;

import kotlin.jvm.functions.Function1;

/** Function1 under its obfuscated name; invoke() hands on to i(). */
public interface c_2 extends Function1<Object, Object>, A3.Function1, m3.c_2 {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
