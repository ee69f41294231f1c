package app.billing2

import app.flow3.StoreContextHolder
import app.image2.PipelineUtils

class EmailChangeCoroutine(
    private val value: String,
    private val viewModel: BaseEditContactViewModel,
) {
    /**
     * If the value equals the stored name, nothing is dispatched; otherwise index 1 rewrites name.
     */
    suspend operator fun invoke(scope: StoreContextHolder) {
        val current = this.viewModel.state.name
        if (this.value != current) {
            PipelineUtils.collectLatestState(
                scope = scope,
                lambda = FieldUpdateLambda(this.viewModel, this.value, 1),
            )
        }
    }
}
