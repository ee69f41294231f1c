/*
 * Runs CardsUpdateUseCase twice over in-memory user-card and default-card states. The first call
 * is direct. The second goes through an anonymous CoroutineUseCaseBase built on the use case. The
 * test then expects both cards in the loaded list in call order, with the last one as the default.
 */
package cards2

import app.image.ImageOptions
import cards.CardData
import cards.CardsFilterState
import cards.CardsSetup
import cards.UserCardsLoaded
import dispatchers.AppDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pay.token.CardNetwork
import pay.token.TokenType
import usecase.core.CoroutineUseCaseBase
import yg.PayCardInfo

@RunWith(RobolectricTestRunner::class)
class CardsUpdateUseCaseTest {
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    /**
     * CardsSetup holds the user's cards; the use case writes a UserCardsLoaded list into it.
     */
    private val cards = CardsSetup()
    private val defaultCard = CardsFilterState()
    private val useCase = CardsUpdateUseCase(dispatchers, cards, defaultCard)

    /**
     * The cards differ only in id; the assertions build new ones, so they rely on PayCardInfo
     * comparing by value.
     */
    private fun card(id: String) =
        PayCardInfo(id, 0, null, true, listOf(TokenType.CloudToken), "1111", CardNetwork.VISA, "", null, ImageOptions(false))

    @Test
    fun anAddedCardJoinsTheUsersCardsAndBecomesTheDefault() = runBlocking {
        useCase(card("card-1")).getOrThrow()
        // A use case made on another one runs that one.
        object : CoroutineUseCaseBase<Any?, Any?>(useCase) {}(card("card-2")).getOrThrow()

        // card-1 is still first, so the second add appends to the list instead of replacing it.
        assertEquals(UserCardsLoaded(listOf(card("card-1"), card("card-2"))), cards.state.value)
        // The default follows the most recent add: card-2.
        assertEquals(CardData(card("card-2")), defaultCard.state.value)
    }
}
