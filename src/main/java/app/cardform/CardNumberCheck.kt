package app.cardform

import app.flow3.StoreContextHolder
import app.image2.collectLatestState

/** The typed CVC checked against its card's network and written into the form, a launch block of the store. */
class CardNumberCheck(private val viewModel: AddCardStore, private val cvc: String) : suspend (StoreContextHolder) -> Unit {
  override suspend fun invoke(holder: StoreContextHolder) {
    // Skip when the CVC is unchanged, so repeated input causes no redundant state update.
    if (viewModel.getUiState().details.cvvField.cvv != cvc) {
        val network = viewModel.validationFacade.networks.detect(viewModel.getUiState().details.cardNumberField.cardNumber)
        // The CVC is valid only at exactly the network's length: 3 digits fails where 4 are
        // required.
        val isValid = network.pattern.cvvLength == cvc.length
        holder.collectLatestState(CardFieldReducer(viewModel, cvc, isValid, 1))
    }
}
}
