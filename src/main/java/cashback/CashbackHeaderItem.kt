package cashback

/** The cashback list's header row. */
object CashbackHeaderItem
