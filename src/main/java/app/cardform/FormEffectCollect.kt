package app.cardform

import app.flow3.StoreContextHolder
import app.image2.PipelineUtils

internal suspend fun StoreContextHolder<AddCardState, AddCardAction, AddCardEffectLike>.formEffectCollect(viewModel: AddCardViewModel) {
    // This only applies a form state update; no state is emitted here.
    PipelineUtils.collectLatestState(this, FormStateUpdate(viewModel, 5))
}
