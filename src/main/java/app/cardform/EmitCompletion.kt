/*
 * Emits the Hidden state through the store's pipeline, whatever the form holds.
 */
package app.cardform

import app.addcard.Hidden
import app.flow3.StoreContextHolder
import app.image2.PipelineUtils

internal suspend fun StoreContextHolder<AddCardState, AddCardAction, AddCardEffectLike>.emitCompletion() {
    PipelineUtils.emitState(this, Hidden)
}
