package app.billing2

import app.flow3.StoreContextHolder
import app.image2.collectLatestState

class NameChangeCoroutine(
    private val value: String,
    private val viewModel: BaseEditContactViewModel,
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(scope: StoreContextHolder) {
        val current = this.viewModel.state.email
        // An unchanged email is skipped, so its existing validation result is not reset.
        if (this.value != current) {
            scope.collectLatestState(
                lambda = FieldUpdateLambda(this.viewModel, this.value, 0),
            )
        }
    }
}
