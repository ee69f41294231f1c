/*
 * Maps an int currency code to a gateway Currency2 value through a switch on the ordinal that
 * HashUtils.ordinal returns.
 */
package converter;

import gateway.Currency2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyCodeConverter {
    /**
     * The mapping depends on the currency's number (ok.EnumHelpers.currencyCodeName, in the order
     * of app.model.Currency2). Numbers above 19 throw instead of mapping.
     */
    public Currency2 toCurrency(int currency2) {
        app.checks.ArgumentChecks.checkNotUnset(currency2, "from");
        // The switch reads HashUtils.ordinal(currency2), not the raw number, so cases 0 to 18
        // refer to that result. For example, an ordinal of 3 gives EUR and 18 gives UZS.
        switch (util.HashUtils.ordinal(currency2)) {
            case 0:
                return Currency2.RUB;
            case 1:
                return Currency2.BYN;
            case 2:
                return Currency2.USD;
            case 3:
                return Currency2.EUR;
            case 4:
                return Currency2.KZT;
            case 5:
                return Currency2.UAH;
            case 6:
                return Currency2.AMD;
            case 7:
                return Currency2.GEL;
            case 8:
                return Currency2.AZN;
            case 9:
                return Currency2.KGS;
            case 10:
                return Currency2.GBP;
            case 11:
                return Currency2.SEK;
            case 12:
                return Currency2.PLN;
            case 13:
                return Currency2.INR;
            case 14:
                return Currency2.CZK;
            case 15:
                return Currency2.CAD;
            case 16:
                return Currency2.BRL;
            case 17:
                return Currency2.AUD;
            case 18:
                return Currency2.UZS;
            // Any ordinal outside 0 to 18 ends in NoWhenBranchMatchedException rather than a null
            // or default currency.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
