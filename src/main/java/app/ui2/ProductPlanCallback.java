package app.ui2;

import app.studio.ProductShotPlan;

/**
 * Where a product's shot list (拍摄清单) lands on the main thread: the plan, or the line saying why
 * there is none (ProductCacheSaver's read, DispatchRunnable2 kinds 3 and 4). The read ends the
 * loading state.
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
    public Object h(Object plan, Object failure) {
        loadingState.setValue(Boolean.FALSE);
        // A failure comes as the exception or as its message.
        if (failure != null) {
            String message = failure instanceof Throwable ? ((Throwable) failure).getMessage() : (String) failure;
            errorState.setValue("拍摄清单读取失败：" + message);
        } else if (plan == null) {
            // The service answers without shots until the product's script is written.
            errorState.setValue("这个商品还没有拍摄清单，先生成话术");
        } else {
            planState.setValue((ProductShotPlan) plan);
        }
        return kotlin.Unit.INSTANCE;
    }
}
