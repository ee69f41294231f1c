/*
 * Loads a card list through ItemsLoader in a child coroutine scope and, when the result is not
 * null, stores it in the cards repository as UserCardsLoaded.
 */
package app.detail

import cards.UserCardsLoaded
import kotlinx.coroutines.coroutineScope
import yg.PayCardInfo

    class LoadListLambda(
        private val screenModel: UserCardsMiddleware,
    ) : suspend (Unit) -> Unit {
        override suspend fun invoke(unit: Unit) {
            // A null result leaves the cards repository unchanged.
            val list = coroutineScope { with(ItemsLoader(screenModel)) { invoke() } } as List<*>?
            if (list != null) {
                screenModel.cardsRepository.update { UserCardsLoaded(list as List<PayCardInfo>) }
            }
        }
    }
