package cashback

/** The cashback a pay button shows: its amount. */
data class CashbackInfo(@JvmField val value: Int)
