/*
 * Writes a new phone value through FieldUpdateLambda index 2, but only when it differs from the
 * current phone.
 */
package app.billing2

import app.flow3.StoreContextHolder
import app.image2.collectLatestState

class PhoneChangeCoroutine(
    private val value: String,
    private val viewModel: BaseEditContactViewModel,
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(scope: StoreContextHolder) {
        val current = this.viewModel.state.phone
        // Skipping equal input keeps any existing phone failure, because index 2 would reset it to
        // NoFailure.
        if (this.value != current) {
            scope.collectLatestState(
                lambda = FieldUpdateLambda(this.viewModel, this.value, 2),
            )
        }
    }
}
