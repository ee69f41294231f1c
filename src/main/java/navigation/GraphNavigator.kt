package navigation

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStoreOwner
import app.navigation3.CommandRouter
import app.navigation3.NavLocal
import router.Router
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

/** Navigation helpers of the SDK's screens. */
object GraphNavigator {
    /** The view-model store owner (a navigation graph's back-stack entry) that the lazy holds. */
    @JvmStatic
    fun ownerOf(lazyOwner: Lazy<*>): ViewModelStoreOwner = lazyOwner.value as ViewModelStoreOwner

    /** Opens the graph (or destination) [graphId] of the token activity's navigation. */
    @JvmStatic
    fun openGraph(router: Router, graphId: Int) {
        (router as CommandRouter).dispatch(listOf(NavLocal(graphId, null, null)))
    }

    private val imageClient by lazy { OkHttpClient() }

    /**
     * Shows [fallbackRes] at once; a [url] is then fetched off the main thread and its image
     * replaces the fallback when it decodes.
     */
    @JvmStatic
    fun bindImage(view: ImageView, url: String?, fallbackRes: Int) {
        view.setImageResource(fallbackRes)
        view.tag = url
        if (url == null) return
        thread {
            val bitmap = runCatching {
                imageClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    response.body?.byteStream()?.let(BitmapFactory::decodeStream)
                }
            }.getOrNull() ?: return@thread
            // Dropped when the view was bound to another image meanwhile.
            view.post { if (view.tag == url) view.setImageBitmap(bitmap) }
        }
    }

    /** Shows the drawable [res]. */
    @JvmStatic
    fun bindIcon(view: ImageView, res: Int) {
        view.setImageResource(res)
    }

    /** The arguments as a Bundle. */
    @JvmStatic
    fun Map<*, *>.toBundle(): Bundle = bundleOf(*map { (key, value) -> key as String to value }.toTypedArray())

    /**
     * Fades the view in (show) or out over the duration; it ends with the given visibility (a view
     * shown is made visible before it fades in).
     */
    @JvmStatic
    fun animateVisibility(view: View, show: Boolean, duration: Long, visibility: Int) {
        view.animate().cancel()
        if (show) {
            view.alpha = 0f
            view.visibility = visibility
            view.animate().alpha(1f).setDuration(duration)
        } else {
            view.animate().alpha(0f).setDuration(duration).withEndAction { view.visibility = visibility }
        }
    }
}
