package app.billing2

import app.analytics.BillingContactScreenShown
import app.flow3.StoreContextHolder
import app.image2.PipelineUtils

class ContactLoadCoroutine(
    private val viewModel: BaseEditContactViewModel,
) {
    /**
     * loadContact runs on the state read now, before the reducer is dispatched, so later edits are
     * not included.
     */
    suspend operator fun invoke(scope: StoreContextHolder) {
        PipelineUtils.collectLatestState(
            scope = scope,
            lambda = StateUpdateLambda(
                state = this.viewModel.loadContact(this.viewModel.state),
                index = 0,
            ),
        )
        // Tracked only after the loaded state has been collected.
        this.viewModel.analytics.track(BillingContactScreenShown)
    }
}
