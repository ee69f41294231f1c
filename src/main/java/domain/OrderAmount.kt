package domain

/** The cashback a merchant's pay button offers, in minor units (1234 for 12.34). */
data class OrderAmount(val amount: Int)
