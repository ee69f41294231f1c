/*
 * Makes one of two order use cases from the same eight providers, picked by kind: 0 gives
 * CheckoutOrderUseCase, and any other value gives OrderFetcher. Each get() asks every provider
 * once and returns a new instance. The fifth to eighth slots hold different types for the two
 * kinds, so the caller must fill them in the order of the chosen constructor.
 */
package payment3;

import app.mapper.CartMapper;
import app.mapper.PaymentMethodsMapper;
import app.order.OrderFetcher;
import app.payment2.PaymentGateway;
import converter.BankConverter;
import converter.CurrencyCodeConverter;
import converter.CurrencyConverterWrapper;
import converter.PayerConverter;
import converter.RegionConverter;
import dispatchers.ConfigStore;
import javax.inject.Provider;

/**
 * The session graph's factory of the order use cases: kind 0 builds the cashback checkout
 * (CheckoutOrderUseCase), any other kind the order request (OrderFetcher). The eight providers are
 * passed on in constructor order.
 */
public final class ProviderSet implements dagger.internal.Factory {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;
    public final Provider sixth;
    public final Provider seventh;
    public final Provider eighth;
    /**
     * This is set once at construction and selects which constructor get() calls.
     */
    public final int kind;

    public ProviderSet(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, Provider seventh, Provider eighth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            // Here the fifth to eighth slots hold the currency converter wrapper, payment methods
            // mapper, currency code converter and region converter.
            return new CheckoutOrderUseCase((ConfigStore) first.get(), (PaymentGateway) second.get(), (BankConverter) third.get(), (CartMapper) fourth.get(),
                    (CurrencyConverterWrapper) fifth.get(), (PaymentMethodsMapper) sixth.get(), (CurrencyCodeConverter) seventh.get(), (RegionConverter) eighth.get());
        }
        // Any non-zero kind, for example 1, lands here. The fifth to eighth slots then read
        // payment methods mapper, payer converter, region converter and currency code converter.
        return new OrderFetcher((ConfigStore) first.get(), (PaymentGateway) second.get(), (BankConverter) third.get(), (CartMapper) fourth.get(),
                (PaymentMethodsMapper) fifth.get(), (PayerConverter) sixth.get(), (RegionConverter) seventh.get(), (CurrencyCodeConverter) eighth.get());
    }
}
