package app.cardform

import app.addcard.Initial
import app.flow3.StoreContextHolder
import app.image2.PipelineUtils

internal suspend fun StoreContextHolder<AddCardState, AddCardAction, AddCardEffectLike>.emitFailure(viewModel: AddCardViewModel) {
    // The form state is updated first, and then the state resets to Initial.
    PipelineUtils.collectLatestState(this, FormStateUpdate(viewModel, 4))
    PipelineUtils.emitState(this, Initial)
}
