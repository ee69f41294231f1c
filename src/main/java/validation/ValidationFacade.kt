package validation

import cardnetwork.CardNetworkDetector

/**
 * The card form's checks. [networks] finds the network pattern of a card number, which gives the
 * lengths the number may have and the CVV length.
 */
class ValidationFacade(
    val networks: CardNetworkDetector,
    private val numberValidator: NumberValidator,
    private val expiryValidator: ExpiryValidator,
    private val securityCodeValidator: SecurityCodeValidator,
    private val holderNameValidator: HolderNameValidator,
    private val emailValidator: EmailValidator
) {
    /**
     * Whether the number, spaces aside, is all digits with a length its network allows; the
     * checksum is the caller's.
     */
    fun isValidFormat(number: String): Boolean =
        numberValidator.isValidFormat(number, networks.detect(number).pattern)
}
