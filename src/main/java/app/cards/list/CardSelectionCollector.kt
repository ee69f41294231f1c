package app.cards.list

import app.cardform.ErrorLogger
import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.wallet.cards.AddCardItem
import app.wallet.cards.CardItem
import com.facebook.imagepipeline.nativecode.b_2
import flows.CatchFlow
import kotlin.coroutines.Continuation
import yg.PayCardInfo

class CardSelectionCollector(private val viewModel: CardListViewModel, completion: Continuation<*>?) : suspend (StoreContextHolder) -> Unit {
    public override suspend fun invoke(p: StoreContextHolder) {
        // The cards flow is wrapped with an ErrorLogger before its lists reach the state.
        CatchFlow(
            b_2.invokeWithUnit(viewModel.getCardsUseCase),
            ErrorLogger(1, null)
        ).collect { cards ->
            // ProcessingCollector's kind 5 (left out with that merged collector): the list's items
            // are the cards, then the add-a-card entry; no cards, no items.
            val list = cards as List<PayCardInfo>?
            p.collectLatestState { CardListUiState(if (list.isNullOrEmpty()) emptyList() else list.map { CardItem(it) } + AddCardItem.instance) }
        }
    }
}
