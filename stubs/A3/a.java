// Stand-in name for kotlin.jvm.functions.Function0: the obfuscated interface whose method is a().
package A3;

import kotlin.jvm.functions.Function0;

/** Function0 under its obfuscated name; invoke() hands on to a(). */
public interface a extends Function0<Object>, m3.c_2 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
