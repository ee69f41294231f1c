package app.factory;

import app.dispatchers.AppDispatchers;
import app.format.Formatter;
import app.payload.PayloadHolder;
import app.result.ResultRepository;
import app.screens.ScreenRegistry;
import app.screens.VariantScreensProvider;
import app.serialization.JsonSerializer;

/**
 * Every get call builds a new instance. type picks which one, and any value above 5 falls through
 * to VariantScreensProvider.
 */
public final class ServiceProvider implements sp.c_2 {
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
                // static read of the duration class before the conversions below
                int unused = tt.a_2.d;
                // Formatter receives the values derived from 1 second and 30 minutes, in that
                // order. Swapping the two lines swaps the bounds.
                long minInterval = x9.a_2.E(1, tt.c_2.SECONDS);
                long maxInterval = x9.a_2.E(30, tt.c_2.MINUTES);
                return new Formatter(minInterval, maxInterval);
            }
            case 2:
                return new JsonSerializer();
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
