package app.studio;

import androidx.lifecycle.StateFactory;

/**
 * The states the compute client and the reply engine read beside AppStateStore: the session token
 * (the same state as AppStateStore.token), whether the mainline is loading, and the reply weights
 * the backend hands out.
 */
public final class ProductRepository {
    @SuppressWarnings("unchecked")
    public static final C0.u0_2<String> deviceToken = AppStateStore.token;
    public static final C0.u0_2<Boolean> loading = StateFactory.create(false);
    public static final C0.u0_2<WeightsConfig> weightsState = StateFactory.create(null);

    private ProductRepository() {
    }
}
