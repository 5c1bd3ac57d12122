// Made-up name for an R8 lambda group of Compose layout code: the rulers block a measure lambda hands to layout().
package app.sizing;

/** A rulers block that sets no rulers (kind 4). */
public final class Sizer implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public Sizer(int kind) {
    }

    @Override
    public kotlin.Unit invoke(Object rulerScope) {
        return kotlin.Unit.INSTANCE;
    }
}
