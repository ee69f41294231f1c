package app.billing2

import app.flow3.StoreContextHolder
import app.image2.PipelineUtils

class PhoneValidateCoroutine(
    private val value: String,
    private val viewModel: BaseEditContactViewModel,
) {
    /**
     * If the value equals the stored surname, nothing is dispatched; otherwise index 3 rewrites
     * surname.
     */
    suspend operator fun invoke(scope: StoreContextHolder) {
        val current = this.viewModel.state.surname
        if (this.value != current) {
            PipelineUtils.collectLatestState(
                scope = scope,
                lambda = FieldUpdateLambda(this.viewModel, this.value, 3),
            )
        }
    }
}
