package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

/** The effect that fills the screen's product list from the shelf cache (defaultListRefresher). */
public final class DefaultListRefresher implements A3.e_2 {
    public final C0.j0_2 products;

    public DefaultListRefresher(C0.j0_2 products, Object continuation) {
        this.products = products;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return DefaultListRefresherKt.defaultListRefresher((MutableState) products, (Continuation) continuation);
    }
}
