package app.ui2;

/** The maintenance cards' button labels (ConsoleContentRenderer kinds 25 to 27, held in ComposableSingletons). */
public final class ComposableLambdas {
    /** 一键清空. */
    public static final M0.f_2 clearCacheButtonContent = ComposableSingletons.lambdaMinus1725392257;
    /** 发送诊断包. */
    public static final M0.f_2 diagnosticsButtonContent = ComposableSingletons.lambda1510372403;
    /** 调试工具. */
    public static final M0.f_2 diagnosticsExtraButtonContent = ComposableSingletons.lambdaMinus367421880;

    private ComposableLambdas() {
    }
}
