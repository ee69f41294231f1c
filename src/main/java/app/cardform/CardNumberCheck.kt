package app.cardform

import app.flow3.StoreContextHolder
import app.image2.PipelineUtils

internal suspend fun StoreContextHolder<AddCardState, AddCardAction, AddCardEffectLike>.cardNumberCheck(cvc: String, viewModel: AddCardViewModel) {
    // Skip when the CVC is unchanged, so repeated input causes no redundant state update.
    if (viewModel.getUiState().form.cvc.value != cvc) {
        val network = viewModel.validationFacade.networks.detect(viewModel.getUiState().form.cardNumber.value)
        // The CVC is valid only at exactly the network's length: 3 digits fails where 4 are
        // required.
        val isValid = network.pattern.cvvLength == cvc.length
        PipelineUtils.collectLatestState(this, FieldValueUpdate(viewModel, cvc, isValid, 1))
    }
}
