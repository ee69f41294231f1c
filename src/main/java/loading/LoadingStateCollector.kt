package loading

import com.facebook.imagepipeline.nativecode.b_2
import statereducer.StateReducer
import app.flow3.StoreContextHolder
import kotlin.coroutines.Continuation

/**
 * The loading screen's launch block: suspends while collection runs. Each emitted value goes to a
 * StateReducer for this store context.
 */
class LoadingStateCollector(
    private val viewModel: UserDetailsViewModel,
    completion: Continuation<*>?,
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(holder: StoreContextHolder) {
        b_2.invokeWithUnit(viewModel.getUserDetailsUseCase)
            .collect(StateReducer(holder, 2))
    }
}
