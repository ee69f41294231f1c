/*
 * Loads the contact into the form state, then reports the screen-shown metric, both inside the
 * store's scope.
 */
package app.billing2

import app.analytics.BillingContactScreenShown
import app.flow3.StoreContextHolder
import app.image2.collectLatestState

class ContactLoadCoroutine(
    private val viewModel: BaseEditContactViewModel,
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(scope: StoreContextHolder) {
        scope.collectLatestState(
            lambda = StateUpdateLambda(
                state = this.viewModel.loadContact(this.viewModel.state),
                index = 0,
            ),
        )
        // This runs only after the loaded state has been handed to collectLatestState, so the
        // metric always follows the state update.
        this.viewModel.metrica.handle(BillingContactScreenShown.INSTANCE)
    }
}
