package navigation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStoreOwner

/** Navigation helpers of the SDK's screens. */
object GraphNavigator {
    /** The view-model store owner (a navigation graph's back-stack entry) that the lazy holds. */
    @JvmStatic
    fun ownerOf(lazyOwner: Lazy<*>): ViewModelStoreOwner = lazyOwner.value as ViewModelStoreOwner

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
