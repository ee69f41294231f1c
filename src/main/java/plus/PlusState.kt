package plus

/**
 * What the plus points line shows: [status] is the 1-based [Kind] (SPENDING, CASHBACK,
 * DAILY_LIMIT, NONE) and [points] the number of points.
 */
data class PlusState(val status: Int, val points: Int) {
    enum class Kind { SPENDING, CASHBACK, DAILY_LIMIT, NONE }

    val kind: Kind
        get() = Kind.values()[status - 1]

    companion object {
        /** Nothing to show. */
        @JvmField
        val DEFAULT = PlusState(4, 0)
    }
}
