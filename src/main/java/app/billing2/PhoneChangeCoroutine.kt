package app.billing2

import app.flow3.StoreContextHolder
import app.image2.PipelineUtils

class PhoneChangeCoroutine(
    private val value: String,
    private val viewModel: BaseEditContactViewModel,
) {
    /**
     * If the value equals the stored phone, nothing is dispatched; otherwise index 2 rewrites
     * phone.
     */
    suspend operator fun invoke(scope: StoreContextHolder) {
        val current = this.viewModel.state.phone
        if (this.value != current) {
            PipelineUtils.collectLatestState(
                scope = scope,
                lambda = FieldUpdateLambda(this.viewModel, this.value, 2),
            )
        }
    }
}
