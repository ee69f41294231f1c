/*
 * Plain JUnit checks of the card-number rules behind ValidationFacade.isValidFormat and
 * CardNetworkDetector.detect. They cover which lengths each network accepts, which prefixes settle
 * on one network, the CVC length each network's pattern asks for, and the rule that any character
 * other than a digit or a space fails.
 */
package validation

import app.network.dto.CardNetwork
import cardnetwork.CardNetworkDetector
import cardnetwork.CardNetworkPatternDictionary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CardNumberRulesTest {
    private val detector = CardNetworkDetector(CardNetworkPatternDictionary())
    private val facade = ValidationFacade(
        detector, NumberValidator(), ExpiryValidator(), SecurityCodeValidator(), HolderNameValidator(), EmailValidator()
    )

    @Test
    fun eachNetworkTakesOnlyItsOwnLengths() {
        assertTrue(facade.isValidFormat("4111 1111 1111 1111"))
        // Visa accepts 13 digits as well as 16, but not the 15 of the next line.
        assertTrue(facade.isValidFormat("4222 2222 2222 2"))
        assertFalse(facade.isValidFormat("4111 1111 1111 111"))
        assertTrue(facade.isValidFormat("5555 5555 5555 4444"))
        // 17 digits is one too many for Mastercard.
        assertFalse(facade.isValidFormat("5555 5555 5555 4444 1"))
        // A 12-digit number starting 5018 passes, so this prefix maps to a network that allows
        // short numbers.
        assertTrue(facade.isValidFormat("5018 0000 0009"))
        // 16 digits after the Amex prefix 37 exceed its 15.
        assertFalse(facade.isValidFormat("3782 822463 100051"))
    }

    @Test
    fun prefixesPickOneNetworkOrNone() {
        // 2200 gives MIR and 2221 gives Mastercard, so these 2-series ranges are told apart by
        // their first four digits.
        assertEquals(CardNetwork.MIR, detector.detect("2200 1234").cardNetwork)
        assertEquals(CardNetwork.MASTERCARD, detector.detect("2221 0000").cardNetwork)
        assertEquals(CardNetwork.UNIONPAY, detector.detect("62").cardNetwork)
        // "5" could still become Mastercard or Maestro, "1" no network at all.
        assertEquals(CardNetwork.UNKNOWN, detector.detect("5").cardNetwork)
        assertEquals(CardNetwork.UNKNOWN, detector.detect("1234 5678").cardNetwork)
    }

    @Test
    fun cvcLengthFollowsTheNetwork() {
        assertEquals(3, detector.detect("4111 1111 1111 1111").pattern.cvvLength)
        assertEquals(3, detector.detect("2200 0000 0000 0004").pattern.cvvLength)
        // A 15-digit number starting 34 is read as Amex-style and asks for 4 CVC digits.
        assertEquals(4, detector.detect("3400 0000 0000 009").pattern.cvvLength)
    }

    @Test
    fun anythingButDigitsAndSpacesFails() {
        // Empty input fails rather than counting as an unfinished number.
        assertFalse(facade.isValidFormat(""))
        assertFalse(facade.isValidFormat("4111 11a1 1111 1111"))
        // Dashes fail even between valid digit groups; spaces are the only separator allowed.
        assertFalse(facade.isValidFormat("4111-1111-1111-1111"))
    }
}
