/*
 * Collects the store's latest state through the add-card loading reducer.
 */
package app.delegates

import app.flow3.StoreContextHolder
import app.image2.collectLatestState

class FlowCollectLambda {
    suspend operator fun invoke(context: StoreContextHolder) {
        context.collectLatestState(DelegateLambda.LOADING_REDUCER)
    }
}
