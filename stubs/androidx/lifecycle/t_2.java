// Stand-in name for androidx.lifecycle.LifecycleOwner (lifecycle-common), which R8 renamed.
package androidx.lifecycle;

/** Something with a Lifecycle: the served interface under this name. */
public interface t_2 extends LifecycleOwner {
}
