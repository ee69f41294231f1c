/*
 * Turns a tap on a card into a selection: the fragment's view model runs its select-card use case
 * with the tapped card's id, started through launchCollect.
 */
package app.cards.list

import app.model.cards.CardId
import yg.PayCardInfo as UserCard
import com.yandex.pay.base.presentation.features.cardsflow.cardlist.CardListFragment
import app.image2.launchCollect

class CardClickAdapter(private val receiver: CardListFragment) :
    (UserCard) -> Unit {

    public override fun invoke(
        card: UserCard
    ): Unit {
        val viewModel = receiver.provideViewModel()
        launchCollect(
            viewModel
        ) {
            viewModel.selectCardUseCase.execute(CardId(card.id))
        }
    }
}
