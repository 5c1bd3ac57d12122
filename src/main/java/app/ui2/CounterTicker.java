package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

/** The effect that counts the screen's seconds (counterTicker). */
public final class CounterTicker implements A3.e_2 {
    public final C0.j0_2 counter;

    public CounterTicker(C0.j0_2 counter, Object continuation) {
        this.counter = counter;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return CounterTickerKt.counterTicker((MutableState) counter, (Continuation) continuation);
    }
}
