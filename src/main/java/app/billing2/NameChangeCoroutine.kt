package app.billing2

import app.flow3.StoreContextHolder
import app.image2.PipelineUtils

class NameChangeCoroutine(
    private val value: String,
    private val viewModel: BaseEditContactViewModel,
) {
    /**
     * If the value equals the stored email, nothing is dispatched; otherwise index 0 rewrites
     * email.
     */
    suspend operator fun invoke(scope: StoreContextHolder) {
        val current = this.viewModel.state.email
        if (this.value != current) {
            PipelineUtils.collectLatestState(
                scope = scope,
                lambda = FieldUpdateLambda(this.viewModel, this.value, 0),
            )
        }
    }
}
