package validation

import app.network.dto.CardNetwork
import cardnetwork.CardNetworkDetector
import cardnetwork.CardNetworkPatternDictionary
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The card form's number check as its reducers run it on every change of the field. */
@RunWith(RobolectricTestRunner::class)
class CardNumberInputTest {
    private val detector = CardNetworkDetector(CardNetworkPatternDictionary())
    private val facade = ValidationFacade(
        detector, NumberValidator(), ExpiryValidator(), SecurityCodeValidator(), HolderNameValidator(), EmailValidator()
    )

    @Test
    fun typingANumberFindsItsNetworkAndCompletesOnlyAtAValidLength() {
        val typed = listOf("3", "37", "3782 8224", "3782 822463 1000", "3782 822463 10005")
        assertEquals(
            listOf(CardNetwork.UNKNOWN, CardNetwork.AMEX, CardNetwork.AMEX, CardNetwork.AMEX, CardNetwork.AMEX),
            typed.map { detector.detect(it).cardNetwork }
        )
        assertEquals(listOf(false, false, false, false, true), typed.map { facade.isValidFormat(it) })
        // The form spaces an Amex number 4-6-5 and asks for a 4-digit CVC.
        val amex = detector.detect("3782 822463 10005").pattern
        assertEquals(listOf(4, 10), amex.spaceIndexes)
        assertEquals(4, amex.cvvLength)
    }
}
