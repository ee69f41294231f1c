package app.cardform

import app.cardform.FormActions as CardFormProvider
import app.addcard.AddCard
import app.addcard.CardBinding
import app.addcard.Entering
import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import cardstate.BindingFailure
import cardstate.Started

class ObserveCardBrandEffect(
    private val store: AddCardStore
) : suspend (StoreContextHolder) -> Unit {

    override suspend fun invoke(_state: StoreContextHolder)  {
        // collect suspends until the interactor's flow completes, so this effect runs for as long
        // as that flow does. A started binding locks the form (binding step 2); a failed one gives
        // it back for another try; the other states are the card-binding screen's.
        store.cardBindingInteractor.state.collect { event ->
            when (event) {
                Started -> _state.collectLatestState { c ->
                    val holder = c.state as UiStateHolder
                    store.updateState(holder, holder.uiState.copy(step = CardBinding(2), buttonState = AddCard(false, null)))
                }
                is BindingFailure -> _state.collectLatestState { c ->
                    val holder = c.state as UiStateHolder
                    store.updateState(holder, holder.uiState.copy(step = Entering.INSTANCE, buttonState = AddCard(true, CardFormProvider.focusNextField)))
                }
                else -> Unit
            }
        }
    }
}
