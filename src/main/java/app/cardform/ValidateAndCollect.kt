package app.cardform

import app.flow3.StoreContextHolder
import app.image2.PipelineUtils

internal suspend fun StoreContextHolder<AddCardState, AddCardAction, AddCardEffectLike>.validateAndCollect(viewModel: AddCardViewModel) {
    PipelineUtils.collectLatestState(this, FormStateUpdate(viewModel, 6))
    // The completion step goes to launchCollect only after the form update above.
    PipelineUtils.launchCollect(viewModel) { collectCompletion(viewModel) }
}
