/*
 * Sets the default card by id on the io dispatcher. First, the default-card state is replaced with
 * the matching card from the loaded cards. Then the same id goes to the settings use case.
 */
package cards2

import app.model.cards.CardId
import app.settings.flow.SavePhoneAction
import cards.CardData
import cards.CardsFilterState
import cards.CardsSetup
import cards.UserCardsLoaded
import dispatchers.AppDispatchers
import dispatchers.ConfigStore
import usecase.core.CoroutineUseCaseBase

/**
 * The ConfigStore passed in must be an AppDispatchers, or construction fails with
 * ClassCastException.
 */
class SetDefaultCardUseCase(
    coroutineDispatchers: ConfigStore,
    private val defaultCardRepository: CardsFilterState,
    private val cardsRepository: CardsSetup,
    private val updateCardIdSettingsUseCase: SavePhoneAction,
) : CoroutineUseCaseBase<CardId, Unit>(
    (coroutineDispatchers as AppDispatchers).io
) {
    override suspend fun execute(params: CardId) {
        setDefaultCard(params.value)
    }

    suspend fun setDefaultCard(cardId: String) {
        defaultCardRepository.update {
            // This reads a snapshot of the cards repository. No matching id, or no cards, gives
            // CardData(null).
            val card = when (val value = cardsRepository.state.value) {
                is UserCardsLoaded -> value.cards.firstOrNull { it.id == cardId }
                else -> null
            }
            CardData(card)
        }
        // This runs even when no card matched and CardData(null) was stored, so the id is saved
        // regardless.
        updateCardIdSettingsUseCase.execute(CardId(cardId))
    }
}
