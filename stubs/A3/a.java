// Stand-in name for kotlin.jvm.functions.Function0: the obfuscated interface whose method is a().
package A3;

import kotlin.jvm.functions.Function0;

/** Function0 under its obfuscated name (also A3.Function0, its simple name); invoke() hands on to a(). */
public interface a extends Function0<Object>, A3.Function0, m3.c_2 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
