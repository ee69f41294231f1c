/*
 * Wraps the view model and the result callback in a ReducerLambda built with 17, and hands it to
 * PipelineUtils.collectLatestState on this holder.
 */
package app.cardform

import app.flow3.StoreContextHolder
import app.image2.PipelineUtils
import app.overscroll.ReducerLambda
import callback.CardResultCallback

internal suspend fun StoreContextHolder<AddCardState, AddCardAction, AddCardEffectLike>.resultCallbackEmit(viewModel: AddCardViewModel, onResult: CardResultCallback) {
    PipelineUtils.collectLatestState(this, ReducerLambda(17, viewModel, onResult))
}
