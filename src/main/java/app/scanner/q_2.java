package app.scanner;

/**
 * ScannerLambda under the name QrScanner builds its camera effect by (kind 2: the DisposableEffect
 * that binds the camera to the preview), callable as the obfuscated Function1.
 */
public final class q_2 extends ScannerLambda implements A3.c_2 {
    public q_2(Object context, Object state1, Object state2, Object owner, Object handlerRef, Object callback, int kind) {
        super(context, state1, state2, owner, handlerRef, callback, kind);
    }

    @Override
    public Object i(Object arg) {
        return invoke(arg);
    }
}
