package app.flow2

import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.payment.ui.UserState
import com.facebook.imagepipeline.nativecode.b_2
import kotlinx.coroutines.flow.filterNotNull
import user.UserDetails

class PaymentActionCollector(
    private val plugin: TokenCheckoutViewModel
) : suspend (StoreContextHolder) -> Unit {

    override suspend fun invoke(store: StoreContextHolder) {
        // Suspends while user details keep emitting (the repository holds null until they are
        // loaded), and folds each one's avatar and name into the screen's user state.
        b_2.invokeWithUnit(plugin.getUserDetailsUseCase).filterNotNull()
            .collect { value ->
                val details = value as UserDetails
                store.collectLatestState { context ->
                    val state = context.state as ScreenState
                    ScreenState.copy(state, UserState(details.avatar, details.name), null, null, 14)
                }
            }
    }

}
