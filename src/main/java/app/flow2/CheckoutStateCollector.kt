/*
 * Collects the token checkout interactor's observed flow, after one wrapping call, with a
 * collector built from the view model.
 */
package app.flow2

import androidx.compose.ui.platform.x2_2
import kotlinx.coroutines.CoroutineScope
import ut.z_2

internal class CheckoutStateCollector(
    private val viewModel: SplitInfoViewModelImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        z_2.u(viewModel.tokenCheckoutInteractor.observe())
            .collect(x2_2(viewModel, 6))
    }
}
