package X0;

import app.studio.MainlineController;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * References to the controller's candidate functions, as pickCandidate draws from them: kind 2
 * is nextTransitionCandidate, kind 3 nextWaitCandidate.
 */
public final class i_2 extends FunctionReferenceImpl implements A3.a {
    public final int kind;

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return kind == 2 ? MainlineController.nextTransitionCandidate() : MainlineController.nextWaitCandidate();
    }
}
