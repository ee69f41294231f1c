/*
 * Passes PipelineUtils.collectLatestState a FormStateUpdate with 8; formEffectTwo differs only by
 * passing 7.
 */
package app.cardform

import app.flow3.StoreContextHolder
import app.image2.PipelineUtils

internal suspend fun StoreContextHolder<AddCardState, AddCardAction, AddCardEffectLike>.formEffectThree(viewModel: AddCardViewModel) {
    PipelineUtils.collectLatestState(this, FormStateUpdate(viewModel, 8))
}
