// Stand-in name for androidx.lifecycle.Lifecycle (lifecycle-common), which R8 renamed: a = addObserver.
package androidx.lifecycle;

/** A Lifecycle whose addObserver also answers to its obfuscated name. */
public abstract class v_2 extends Lifecycle {

    /** addObserver under its obfuscated name. */
    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }
}
