/*
 * Writes a new surname through FieldUpdateLambda index 3, but only when it differs from the
 * current surname.
 */
package app.billing2

import app.flow3.StoreContextHolder
import app.image2.collectLatestState

class PhoneValidateCoroutine(
    private val value: String,
    private val viewModel: BaseEditContactViewModel,
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(scope: StoreContextHolder) {
        val current = this.viewModel.state.surname
        // Equal input causes no state update and no run of withValidation.
        if (this.value != current) {
            scope.collectLatestState(
                lambda = FieldUpdateLambda(this.viewModel, this.value, 3),
            )
        }
    }
}
