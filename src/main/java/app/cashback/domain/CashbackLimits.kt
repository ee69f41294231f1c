package app.cashback.domain

import domain.CashbackOffer

/** The kind of a cashback limit, by its id: a bank card's (0) or the pay service's (1). */
enum class CashbackState { BANK_CARD, PAY }

/** A cashback limit's period: its start, the points awarded in it and its limit. */
class CashbackDate(val dateTime: String, val amount: Double, val limit: Double)

/** One cashback limit of the user: its kind's id and its period, when it has one. */
class CashbackLimit(val id: Int, val date: CashbackDate?) {
    companion object {
        /** The limits of a loaded cashback offer: the pay service's period, none before an offer is loaded. */
        fun of(offer: CashbackOffer?): List<CashbackLimit> = listOfNotNull(offer?.limits?.let {
            CashbackLimit(CashbackState.PAY.ordinal, CashbackDate("${it.periodStart}T00:00:00", it.spent, it.spendingLimit))
        })
    }
}

/** A limit's entry of the cashback list: its id, kind and month. */
class CashbackLimitEntry(val id: Int, val monthInfo: CashbackMonthInfo?) {
    val kind: CashbackState get() = CashbackState.values()[id]
}

/** The points awarded in a month and the month's limit. */
class CashbackMonthInfo(val awarded: Int, val limit: Int, val month: String)
