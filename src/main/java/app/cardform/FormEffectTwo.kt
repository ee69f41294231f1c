/*
 * Passes PipelineUtils.collectLatestState a FormStateUpdate with 7; formEffectThree differs only
 * by passing 8.
 */
package app.cardform

import app.flow3.StoreContextHolder
import app.image2.PipelineUtils

internal suspend fun StoreContextHolder<AddCardState, AddCardAction, AddCardEffectLike>.formEffectTwo(viewModel: AddCardViewModel) {
    PipelineUtils.collectLatestState(this, FormStateUpdate(viewModel, 7))
}
