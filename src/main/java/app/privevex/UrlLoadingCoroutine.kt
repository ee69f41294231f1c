package app.privevex

import androidx.lifecycle.SavedStateHandle
import app.flow3.StoreContextHolder
import app.image2.PipelineUtils
import app.overscroll.UrlLoader

suspend fun UrlLoadingCoroutine(holder: StoreContextHolder, savedStateHandle: SavedStateHandle, loading: ContactFieldErrorState) {
    // Without a "url" argument nothing is loaded; the listener is told instead.
    val url = savedStateHandle.get<String>("url")
    if (url != null) {
        PipelineUtils.collectLatestState(holder, UrlLoader(url, 6))
    } else {
        loading.listener.onUrlMissing()
    }
}
