/*
 * Feeds scripted CheckCardBindingResponseDto answers to e_2.L1 along with a StatusEventMapper that
 * records events. Each event is then named in a short string, so the tests can compare the order
 * of events and the final Result of the polling.
 */
package app.flow6

import app.polling.Formatter
import cardmodel.CardFailedEvent
import cardmodel.CardSelectedEvent
import cardmodel.CardSuccessEvent
import com.bumptech.glide.e_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import network.models.serializers.CheckCardBindingResponseDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How a binding's check answers become card events, asked again until one says the binding is done. */
@RunWith(RobolectricTestRunner::class)
class CardBindingCheckTest {
    private fun answer(status: String?, cardId: String? = null, status3ds: String? = null, redirect: String? = null) =
        CheckCardBindingResponseDto(15, status, cardId, status3ds, redirect)

    /** Polls [answers] in turn through the check's mapper; the events it emitted and how the polling ended. */
    private fun check(vararg answers: CheckCardBindingResponseDto): Pair<List<String>, Result<CheckCardBindingResponseDto>> = runBlocking {
        val events = mutableListOf<Any>()
        // Each request for an answer takes the next one in order, and asking beyond the list
        // throws NoSuchElementException.
        val next = answers.iterator()
        val result = e_2.L1({ next.next() }, StatusEventMapper(FlowCollector { events += it }), Formatter(0, 0))
        // A selected event prints its card id, a failed event prints its redirect address, and the
        // success object prints "3ds done".
        events.map {
            when (it) {
                is CardSelectedEvent -> "bound ${it.cardId}"
                is CardFailedEvent -> "3ds ${it.redirectUrl}"
                CardSuccessEvent -> "3ds done"
                else -> it.toString()
            }
        } to result
    }

    @Test
    fun aPendingCheckIsAskedAgainUntilTheCardIsBound() {
        // Five answers give three events: the first answer gives the redirect, the fourth answer's
        // 3-D Secure success gives "3ds done", and the last gives the bound card.
        val (events, result) = check(
            answer("wait_for_notification", status3ds = "pending", redirect = "https://bank.invalid/3ds"),
            answer("wait_for_notification"),
            answer("in_progress"),
            answer("wait_for_notification", status3ds = "success"),
            answer("success", cardId = "42"),
        )
        // A pending 3-D Secure check without an address asks again without an event.
        assertEquals(listOf("3ds https://bank.invalid/3ds", "3ds done", "bound card-x42"), events)
        // The event's card id carries a "card-x" prefix, while the returned answer keeps the plain
        // "42".
        assertEquals("42", result.getOrThrow().cardId)
    }

    @Test
    fun aFailedThreeDSecureEndsItsCheckButNotTheBinding() {
        val (events, result) = check(answer("wait_for_notification", status3ds = "failed"), answer("success", cardId = "7"))
        // A failed 3-D Secure status yields the same "3ds done" event as a successful one, and
        // polling goes on to the bound card.
        assertEquals(listOf("3ds done", "bound card-x7"), events)
        assertTrue(result.isSuccess)
    }

    @Test
    fun aSuccessWithoutTheCardFails() {
        val (events, result) = check(answer("success"))
        assertEquals(emptyList<String>(), events)
        // A success without a card id emits nothing and ends in a failed Result holding
        // IllegalArgumentException.
        assertTrue(result.exceptionOrNull() is IllegalArgumentException)
    }
}
