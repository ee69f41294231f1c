package text

/** Card numbers as shown while they are not to be read in full. */
object TextMasking {
    /** The number in groups of four, every digit but the last four as a dot: "•••• •••• •••• 1234". */
    fun masked(number: String): String {
        val digits = number.filter { it.isDigit() }
        val shown = digits.length - 4
        return digits.mapIndexed { index, digit -> if (index < shown) '•' else digit }
            .chunked(4) { it.joinToString("") }
            .joinToString(" ")
    }
}
