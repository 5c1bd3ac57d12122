package app.ui2;

/** The workstation's fixed composable contents under the names its screens use. */
public final class StudioComposables {
    /** The outlined refresh button's label: reading the picture state, or the prompt to refresh it. */
    public static final M0.f_2 outlinedContent = ComposableSingletons.lambda1519082949;

    private StudioComposables() {
    }
}
