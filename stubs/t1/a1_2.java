// Stand-in for androidx.compose.ui.platform.WrappedComposition (obfuscated t1.a1_2).
package t1;

/** A composition tied to its View's lifecycle: M says it is disposed, N is the Lifecycle it observes. */
public abstract class a1_2 implements androidx.lifecycle.LifecycleEventObserver {
    public boolean M;
    public androidx.lifecycle.v_2 N;
}
