// Stand-in name for kotlin.jvm.functions.Function0 under a readable name the code uses.
package functions;

/**
 * A zero-argument function as the decompiled Java code implements it: invoke(). It is also the
 * obfuscated A3.a, whose a() hands on to invoke(), so the screens that call a click action as A3.a
 * run the same object.
 */
public interface Function0 extends A3.a {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
