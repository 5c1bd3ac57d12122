package app.ui2;

import app.studio.ProductShotPlan;

/**
 * Where a product's shot list (拍摄清单) lands: the plan, or the message of a failed read
 * (DispatchRunnable2 kinds 3 and 4, on the main thread). The read ends the loading state.
 */
public final class ProductPlanCallback implements A3.e_2 {
    public final C0.j0_2 loadingState;
    public final C0.j0_2 errorState;
    public final C0.j0_2 planState;

    public ProductPlanCallback(C0.j0_2 loadingState, C0.j0_2 errorState, C0.j0_2 planState) {
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.planState = planState;
    }

    @Override
    public Object h(Object plan, Object error) {
        loadingState.setValue(Boolean.FALSE);
        planState.setValue((ProductShotPlan) plan);
        // A failure may come as its message or as the exception itself; no error clears the line.
        String message = error instanceof Throwable ? String.valueOf(((Throwable) error).getMessage()) : (String) error;
        errorState.setValue(message == null ? "" : message);
        return kotlin.Unit.INSTANCE;
    }
}
