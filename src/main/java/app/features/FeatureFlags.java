package app.features;

import app.mapper.PaymentMethodsMapper;
import converter.CurrencyCodeConverter;
import converter.RegionConverter;

/**
 * The session graph's factories of the payment-methods converter (DEFAULT), the currency converter
 * (OVERRIDES) and the country-code converter (REGIONS).
 */
public final class FeatureFlags implements dagger.internal.Factory {
    public static final FeatureFlags DEFAULT = new FeatureFlags(0);
    public static final FeatureFlags OVERRIDES = new FeatureFlags(1);
    public static final FeatureFlags REGIONS = new FeatureFlags(2);

    public final int kind;

    private FeatureFlags(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new PaymentMethodsMapper();
            case 1:
                return new CurrencyCodeConverter();
            default:
                return new RegionConverter();
        }
    }
}
