package cards2

import app.model.cards.CardId
import app.overscroll.ReducerLambda
import app.settings.flow.SavePhoneAction
import cards.CardsFilterState
import cards.CardsSetup
import dispatchers.AppDispatchers
import usecase.core.CoroutineUseCaseBase

class SetDefaultCardUseCase(
    coroutineDispatchers: AppDispatchers,
    private val defaultCardRepository: CardsFilterState,
    private val cardsRepository: CardsSetup,
    private val updateCardIdSettingsUseCase: SavePhoneAction,
) : CoroutineUseCaseBase<CardId, Unit>(
    coroutineDispatchers.io
) {
    override suspend fun execute(params: CardId) {
        setDefaultCard(params.value)
    }

    /**
     * Callable directly with a raw id; execute unwraps the CardId into this.
     */
    suspend fun setDefaultCard(cardId: String) {
        // The default-card state is reduced first, then the same id is wrapped in a CardId and
        // passed to the settings use case.
        defaultCardRepository.update(ReducerLambda(13, this, cardId))
        updateCardIdSettingsUseCase.execute(CardId(cardId))
    }
}
