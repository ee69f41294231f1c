package cashbackmodel

import app.cashback.items.CashbackItem

/** The cashback screen's state: its status (the first shows the list) and the limits' rows. */
data class CashbackState(val status: CashbackStatus, val cashbackItems: List<CashbackItem>) {
    enum class CashbackStatus { CONTENT, EMPTY }

    companion object {
        /** The start: the list with no rows yet. */
        @JvmField val INSTANCE = CashbackState(CashbackStatus.CONTENT, emptyList())
    }
}
