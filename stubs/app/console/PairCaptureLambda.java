// Made-up name (in this package) for an R8 lambda group of Compose library code with two captures: the
// recomposer's job-completion handler (kind 7) and border draw blocks (kinds 17 and 18).
package app.console;

/** Kind picks the body: 7 shuts the recomposer down, 17 and 18 draw a border path over the content. */
final class PairCaptureLambda implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    private final int kind;
    private final Object first;
    private final Object second;

    PairCaptureLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public kotlin.Unit invoke(Object input) {
        if (kind == 7) {
            // The recomposer's job ended: it is closed with its cause (the job's own cause suppressed in it).
            C0.N0_2 recomposer = (C0.N0_2) first;
            Throwable cause = (Throwable) second;
            synchronized (recomposer.c) {
                if (cause != null && input instanceof Throwable
                        && !(input instanceof java.util.concurrent.CancellationException)) {
                    cause.addSuppressed((Throwable) input);
                }
                recomposer.e = cause;
                recomposer.u.j(null, C0.H0_2.ShutDown);
            }
            return kotlin.Unit.INSTANCE;
        }
        canvas.DrawScope scope = (canvas.DrawScope) input;
        scope.drawContent();
        // Kind 17 fills the ring path of a rounded border, kind 18 a generic outline filling the whole shape.
        Z0.j_2 path = kind == 17 ? (Z0.j_2) first : ((Z0.F_2) first).f;
        b1.e_2.Q(scope, path, (Z0.O_2) second, 1f, b1.h_2.a, 0);
        return kotlin.Unit.INSTANCE;
    }
}
