package app.ui2;

/** The setup card's live-room link field and copy button under the holder name CardRowContent reads: ComposableSingletons' wrappers. */
public final class ComposableSingletons3 {
    private ComposableSingletons3() {
    }

    public static final M0.f_2 inputLabel = ComposableSingletons.inputLabel;
    public static final M0.f_2 inputPlaceholder = ComposableSingletons.inputPlaceholder;
    public static final M0.f_2 linkButtonContent = ComposableSingletons.linkButtonContent;
}
