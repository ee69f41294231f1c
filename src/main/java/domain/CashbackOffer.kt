package domain

/**
 * The cashback the backend offers for a sheet: the amount and category as it sends them, and the
 * user's cashback limits of the period when it has them.
 */
data class CashbackOffer(
    val amount: String,
    val category: String,
    val limits: CashbackDetails?,
)
