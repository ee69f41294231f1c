/*
 * Emits Hidden or Initial through the pipeline; the choice rests on the e_2.U0 check of the
 * current form expiry's completeness flag.
 */
package app.cardform

import app.addcard.Hidden
import app.addcard.Initial
import app.flow3.StoreContextHolder
import app.image2.PipelineUtils
import com.bumptech.glide.e_2

internal suspend fun StoreContextHolder<AddCardState, AddCardAction, AddCardEffectLike>.emitOutcome(stateHolder: AddCardStateHolder) {
    if (e_2.U0(stateHolder.getUiState().form.expiry.isComplete)) {
        PipelineUtils.emitState(this, Hidden)
    } else {
        PipelineUtils.emitState(this, Initial)
    }
}
