/*
 * A dagger Factory whose integer type, fixed at construction, selects which of eight service
 * classes get constructs.
 */
package app.factory;

import app.polling.Formatter;
import analytics.Analytics;
import dispatchers.AppDispatchers;
import kotlin.time.DurationUnit;
import app.payload.PayloadHolder;
import app.result.ResultRepository;
import app.screens.ScreenRegistry;
import variants.VariantScreensProvider;

/**
 * Every get call builds a new instance. type picks which one, and any value above 6 falls through
 * to VariantScreensProvider.
 */
public final class ServiceProvider implements dagger.internal.Factory {
    /**
     * Negative values also reach the default branch, not only values above 6.
     */
    public final int type;

    public ServiceProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new NullFragmentHolder();
            case 1: {
                // Case 1 gives the Formatter a lower bound of one second and an upper bound of
                // thirty minutes, as Kotlin Duration values held in longs.
                long minInterval = kotlin.time.DurationKt.toDuration(1, DurationUnit.SECONDS);
                long maxInterval = kotlin.time.DurationKt.toDuration(30, DurationUnit.MINUTES);
                return new Formatter(minInterval, maxInterval);
            }
            case 2:
                return new Analytics();
            case 3:
                return new AppDispatchers();
            case 4:
                return new PayloadHolder();
            case 5:
                return new ResultRepository();
            case 6:
                return new ScreenRegistry();
            default:
                return new VariantScreensProvider();
        }
    }
}
