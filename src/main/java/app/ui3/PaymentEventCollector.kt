package app.ui3

import app.flow3.StoreContextHolder
import com.facebook.imagepipeline.nativecode.b_2
import kotlinx.coroutines.flow.filterNotNull

/**
 * Folds the signed-in user's details into the screen state once they are loaded (the repository
 * holds null until then), for as long as they keep coming.
 */
internal class PaymentEventCollector(private val viewModel: PaymentViewModel) : suspend (StoreContextHolder) -> Unit {

    override suspend fun invoke(collector: StoreContextHolder) {
        b_2.invokeWithUnit(viewModel.getUserDetailsUseCase).filterNotNull()
            .collect(PaymentStateCollector(collector = collector, owner = viewModel, kind = 2))
    }
}
