package app.ui2;

import app.studio.AppStateStore;
import app.studio.ProductItem;
import app.studio.VoiceInfo;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The shot list's effect, run again when its products change: a chosen product that is no longer
 * listed (or none) gives way to the first one, and the chosen product's shot plan (拍摄清单) is
 * read from the compute service. The states: the chosen product's key, loading, the error line and
 * the plan; voice is the host voice the plan is asked in ("" for the current one).
 */
public final class ProductCacheSaver extends SuspendLambda implements A3.Function2, A3.e_2 {
    public final ArrayList products;
    public final C0.j0_2 selected;
    public final String voice;
    public final C0.j0_2 loading;
    public final C0.j0_2 error;
    public final C0.j0_2 plan;

    public ProductCacheSaver(ArrayList products, C0.j0_2 selected, String voice, C0.j0_2 loading, C0.j0_2 error,
            C0.j0_2 plan, Continuation continuation) {
        super(2, continuation);
        this.products = products;
        this.selected = selected;
        this.voice = voice;
        this.loading = loading;
        this.error = error;
        this.plan = plan;
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new ProductCacheSaver(products, selected, voice, loading, error, plan, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ProductCacheSaver) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** The effect under A3.e_2's name, as the shot list remembers it. */
    @Override
    public Object h(Object scope, Object continuation) {
        return invoke(scope, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        z.c_2.H(result);
        if (products.isEmpty()) {
            return kotlin.Unit.INSTANCE;
        }
        ProductItem chosen = find(products, (String) selected.getValue());
        if (chosen == null) {
            chosen = (ProductItem) products.get(0);
            selected.setValue(chosen.key());
        }
        load(chosen, voice, loading, error, plan);
        return kotlin.Unit.INSTANCE;
    }

    /** The listed product with key, or null. */
    static ProductItem find(ArrayList products, String key) {
        for (Object item : products) {
            if (((ProductItem) item).key().equals(key)) {
                return (ProductItem) item;
            }
        }
        return null;
    }

    /**
     * Reads product's shot plan on its own thread, in the voices the app uses now (voice first when
     * given): loading while it runs, then the plan, or the error line when the service has none or
     * fails.
     */
    public static void load(ProductItem product, String voice, C0.j0_2 loading, C0.j0_2 error, C0.j0_2 plan) {
        VoiceInfo host = (VoiceInfo) AppStateStore.primaryVoice.getValue();
        VoiceInfo assist = (VoiceInfo) AppStateStore.secondaryVoice.getValue();
        String hostName = voice != null && !J3.g_2.z0(voice) ? voice : host == null ? "" : host.name;
        loading.setValue(Boolean.TRUE);
        error.setValue("");
        plan.setValue(null);
        kotlin.jvm.functions.Function0 task = ApiTaskKt.productScriptTask(product.key(), product.name, product.category,
                hostName, assist == null ? "" : assist.name, assist == null ? "" : assist.voiceId,
                (kotlin.jvm.functions.Function2) new ProductPlanCallback(loading, error, plan));
        new Thread(task::invoke, "pm2-shot-list").start();
    }
}
