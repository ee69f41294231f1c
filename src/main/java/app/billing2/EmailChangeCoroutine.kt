/*
 * Writes a new value into the name field through FieldUpdateLambda index 1, but only when it
 * differs from the current name.
 */
package app.billing2

import app.flow3.StoreContextHolder
import app.image2.collectLatestState

class EmailChangeCoroutine(
    private val value: String,
    private val viewModel: BaseEditContactViewModel,
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(scope: StoreContextHolder) {
        val current = this.viewModel.state.name
        // Equal input is skipped, so neither the reducer nor withValidation runs for an unchanged
        // name.
        if (this.value != current) {
            scope.collectLatestState(
                lambda = FieldUpdateLambda(this.viewModel, this.value, 1),
            )
        }
    }
}
