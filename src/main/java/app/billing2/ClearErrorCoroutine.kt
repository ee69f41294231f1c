package app.billing2

import app.contact.ClearErrorEvent
import app.flow3.StoreContextHolder
import app.image2.PipelineUtils

class ClearErrorCoroutine {
    /**
     * This only emits ClearErrorEvent; the state is not reduced.
     */
    suspend operator fun invoke(scope: StoreContextHolder) {
        PipelineUtils.emitState(
            scope = scope,
            newState = ClearErrorEvent,
        )
    }
}
