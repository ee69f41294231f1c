package loading

import com.facebook.imagepipeline.nativecode.b_2
import statereducer.StateReducer
import app.flow3.StoreContextHolder

/**
 * Suspends while collection runs. Each emitted value goes to a StateReducer for this store
 * context.
 */
suspend fun StoreContextHolder.collectLoadingState(viewModel: UserDetailsViewModel) {
    b_2.invokeWithUnit(viewModel.getUserDetailsUseCase)
        .collect(StateReducer(this, 2))
}
