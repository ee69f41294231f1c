package app.cardform

import app.addcard.Hidden
import app.flow3.StoreContextHolder
import app.image2.PipelineUtils

internal suspend fun StoreContextHolder<AddCardState, AddCardAction, AddCardEffectLike>.collectCompletion(viewModel: AddCardViewModel) {
    // The form state is updated before Hidden is emitted.
    PipelineUtils.collectLatestState(this, FormStateUpdate(viewModel, 3))
    PipelineUtils.emitState(this, Hidden)
}
