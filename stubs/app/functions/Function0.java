// Stand-in name for kotlin.jvm.functions.Function0 whose method the code calls execute().
package app.functions;

import kotlin.Unit;

/**
 * A block with no arguments. Implementations write execute(); invoke() hands on to it, so the
 * object also runs where Kotlin expects a {@code () -> Unit} block (a thread body, for example).
 */
public interface Function0 extends kotlin.jvm.functions.Function0<Unit> {
    Object execute();

    @Override
    default Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
