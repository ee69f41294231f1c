/*
 * Runs the view model's default-card use case and passes each emitted value to a kind-0
 * PaymentStateCollector, which folds it into the store state.
 */
package app.ui3

import app.flow3.StoreContextHolder
import com.facebook.imagepipeline.nativecode.b_2

internal class PaymentFlowCollector(private val viewModel: PaymentViewModel) : suspend (StoreContextHolder) -> Unit {

    override suspend fun invoke(collector: StoreContextHolder) {
        b_2.invokeWithUnit(viewModel.getDefaultCardUseCase)
            .collect(PaymentStateCollector(collector = collector, owner = viewModel, kind = 0))
    }
}
