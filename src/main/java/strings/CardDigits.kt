package strings

/** A card number's digits as the card rows show them. */
object CardDigits {
    /** The last four digits (all of them when there are fewer). */
    @JvmStatic
    fun takeLastFour(digits: String): String = digits.takeLast(4)
}
