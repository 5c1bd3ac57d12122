// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX, an Android library that no
// registry serves as a jar); O.d_2 is its obfuscated name and the one instance's class.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import camera.FileCamera;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Binds use cases to the one camera (camera.FileCamera) for a lifecycle: the camera runs them
 * while the owner is started, stops when it stops, and lets them go when it is destroyed.
 */
public class ProcessCameraProvider {
    private static final O.d_2 INSTANCE = new O.d_2();

    private final FileCamera camera = new FileCamera();
    private final ArrayList<UseCase> bound = new ArrayList<>();
    private Lifecycle boundLifecycle;
    private LifecycleEventObserver boundObserver;

    protected ProcessCameraProvider() {
    }

    /** The process's provider, as a future that is already done. */
    public static E.b_2<ProcessCameraProvider> getInstance(Context context) {
        return D3.a.C(completer -> {
            completer.a(INSTANCE);
            return "ProcessCameraProvider";
        });
    }

    /**
     * bindToLifecycle: adds useCases to the camera's, all under owner's lifecycle (the camera
     * follows one lifecycle, the one bound last).
     */
    public final void bindToLifecycle(LifecycleOwner owner, z.o_2 selector, UseCase... useCases) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        if (boundLifecycle != lifecycle) {
            unbindAll();
            boundLifecycle = lifecycle;
            boundObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    camera.start(new ArrayList<>(bound));
                } else if (event == Lifecycle.Event.ON_STOP) {
                    camera.stop();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    unbindAll();
                }
            };
            bound.addAll(Arrays.asList(useCases));
            // A lifecycle that is already started hands the observer ON_START at once.
            lifecycle.addObserver(boundObserver);
            return;
        }
        bound.addAll(Arrays.asList(useCases));
        // More use cases for a running camera: it starts again with all of them.
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            camera.start(new ArrayList<>(bound));
        }
    }

    /** unbindAll: the camera stops and no use case stays bound. */
    public final void unbindAll() {
        camera.stop();
        bound.clear();
        if (boundLifecycle != null) {
            boundLifecycle.removeObserver(boundObserver);
            boundLifecycle = null;
            boundObserver = null;
        }
    }
}
