// Stand-in for the Thread that kotlin.concurrent.thread { } builds.
package q3;

import kotlin.jvm.functions.Function0;

/** A thread that runs the given block (D.k_2.a0 makes and starts it). */
public final class a extends Thread {
    private final Function0<?> block;

    public a(Function0<?> block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
