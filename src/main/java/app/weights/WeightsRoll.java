package app.weights;

import kotlin.random.Random;
import app.studio.ProductRepository;
import app.studio.WeightsConfig;

/** The interaction weights the account synced, and the dice roll that applies one of them. */
public final class WeightsRoll {
    private WeightsRoll() {
    }

    /** The synced weights, null before the first sync. */
    public static WeightsConfig current() {
        return (WeightsConfig) ProductRepository.weightsState.getValue();
    }

    /** True with the given chance in percent: 100 or more always, 0 or less never. */
    public static boolean roll(int percent) {
        return percent >= 100 || percent > 0 && Random.Default.nextInt(100) < percent;
    }
}
