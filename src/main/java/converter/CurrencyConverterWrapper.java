/*
 * Holds a single non-null CurrencyCodeConverter, checked at construction, for injection as one
 * object.
 */
package converter;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyConverterWrapper {
    public final CurrencyCodeConverter currencyCodeConverter;

    public CurrencyConverterWrapper(CurrencyCodeConverter currencyCodeConverter) {
        Intrinsics.checkNotNullParameter(currencyCodeConverter, "currencyCodeConverter");
        this.currencyCodeConverter = currencyCodeConverter;
    }
}
