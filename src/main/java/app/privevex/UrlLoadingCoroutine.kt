package app.privevex

import androidx.lifecycle.SavedStateHandle
import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.overscroll.UrlLoader
import kotlin.coroutines.Continuation

/** The external-link screen's start, launched on its store (the launch-block shape Java builds). */
class UrlLoadingCoroutine(
    private val savedStateHandle: SavedStateHandle,
    private val viewModel: RouteViewModel,
    continuation: Continuation<*>?,
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(holder: StoreContextHolder) {
        // Without a "url" argument nothing is loaded; the screen goes back instead.
        val url = savedStateHandle.get<String>("url")
        if (url != null) {
            holder.collectLatestState(UrlLoader(url, 6))
        } else {
            viewModel.router.goBack()
        }
    }
}
