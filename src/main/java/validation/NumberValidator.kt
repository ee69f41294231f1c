package validation

import app.addcard.CardNetworkPattern

class NumberValidator {
    /** "4111 1111 1111 1111" passes for a pattern allowing 16 digits; "4111 1111" does not. */
    fun isValidFormat(number: String, pattern: CardNetworkPattern): Boolean {
        val digits = number.replace(" ", "")
        return digits.isNotEmpty() && digits.all { it in '0'..'9' } && digits.length in pattern.validLengths
    }
}
