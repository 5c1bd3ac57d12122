package X0;

import app.studio.MainlineController;

/**
 * References to the controller's candidate functions, as pickCandidate draws from them: kind 2
 * is nextTransitionCandidate, kind 3 nextWaitCandidate. The receiver, owner, name and signature
 * are those of the reference the code builds.
 */
public final class i_2 implements A3.a {
    public final int kind;
    public final String name;

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Object a() {
        return kind == 2 ? MainlineController.nextTransitionCandidate() : MainlineController.nextWaitCandidate();
    }
}
