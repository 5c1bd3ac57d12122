// Shape of a CameraX camera2 internal that only the first commit's library lambdas (DispatchTask2,
// DispatchRunnable2, AutoReply) touch. The stand-in camera (camera.FileCamera) opens no camera2
// device, so it never makes one; what is not plain state is left abstract.
package common;

/**
 * Resolver lambdas of the camera control, chosen by kind: 9 = updateSessionConfigAsync (the update
 * runs on the control's executor and completes with the session update id).
 */
public final class IndexedLambda implements adapter.FutureResolver {
    public final int kind;
    public final Object capture;

    public IndexedLambda(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object attachCompleter(U1.i_2 completer) {
        camera.ControlImpl control = (camera.ControlImpl) capture;
        control.executor.execute(() -> completer.a(control.o()));
        return "updateSessionConfigAsync";
    }
}
