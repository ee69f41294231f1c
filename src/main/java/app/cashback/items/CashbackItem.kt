package app.cashback.items

/** A month's points: awarded of the limit. */
data class CashbackDetails(val awarded: Int, val limit: Int, val month: String)

/** A cashback list row: its title and description texts and its month's points. */
data class CashbackItem(val id: Int, val descriptionId: Int, val headerId: Int, val cashbackDetails: CashbackDetails?)
