// Stand-in name for androidx.camera.lifecycle.ProcessCameraProvider: c = bindToLifecycle,
// f = unbindAll; as a Releasable its release is unbindAll too.
package O;

import androidx.camera.core.UseCase;

/** The camera provider under its obfuscated name. */
public final class d_2 extends androidx.camera.lifecycle.ProcessCameraProvider implements resources.Releasable {

    /** bindToLifecycle under its obfuscated name. */
    public final void c(androidx.lifecycle.LifecycleOwner owner, z.o_2 selector, UseCase... useCases) {
        bindToLifecycle(owner, selector, useCases);
    }

    /** unbindAll under its obfuscated name. */
    public final void f() {
        unbindAll();
    }

    @Override
    public final void release() {
        unbindAll();
    }
}
