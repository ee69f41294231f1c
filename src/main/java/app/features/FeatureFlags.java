package app.features;

import app.mapper.PaymentMethodsMapper;
import converter.CurrencyCodeConverter;

/** The session graph's factories of the payment-methods converter (DEFAULT) and the currency converter (OVERRIDES). */
public final class FeatureFlags implements sp.c_2 {
    public static final FeatureFlags DEFAULT = new FeatureFlags(0);
    public static final FeatureFlags OVERRIDES = new FeatureFlags(1);

    public final int kind;

    private FeatureFlags(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? new PaymentMethodsMapper() : new CurrencyCodeConverter();
    }
}
