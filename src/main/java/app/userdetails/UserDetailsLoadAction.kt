package app.userdetails

import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import io.lorlavex.acrostretch.R
import kotlin.coroutines.Continuation
import loading.LoadingState

/**
 * The loading screen's launch block: the state gets the card-loading title and subtitle; the
 * avatar carries over.
 */
class UserDetailsLoadAction(completion: Continuation<*>?) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(holder: StoreContextHolder) {
        holder.collectLatestState { context ->
            LoadingState.copy(context.state as LoadingState, R.string.ypay_add_card_loading_title, R.string.ypay_loading_subtitle, null, 4)
        }
    }
}
