package network.models.serializers;

import gateway.Currency2;
import kotlinx.serialization.Serializable;

/**
 * Cashback limit of a period: its bounds, the limit and the amount spent, kept as the strings the
 * server sends, and their currency.
 */
@Serializable
public final class CashbackLimitsDto {
    public static final ExtraDtoCompanion Companion = new ExtraDtoCompanion();
    public final String periodStart;
    public final String periodEnd;
    public final String spendingLimit;
    public final String spent;
    public final Currency2 currency;

    public CashbackLimitsDto(String periodStart, String periodEnd, String spendingLimit, String spent,
                             Currency2 currency) {
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
        this.spendingLimit = spendingLimit;
        this.spent = spent;
        this.currency = currency;
    }
}
