package app.ui2;

/** The live frame's start button label (开始开播) under the holder name SessionTask reads: ComposableSingletons' wrapper. */
public final class ChatPanelLambdas {
    private ChatPanelLambdas() {
    }

    public static final M0.f_2 iconContent = ComposableSingletons.lambda228888816;
}
