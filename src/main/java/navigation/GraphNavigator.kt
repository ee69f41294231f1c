package navigation

import android.os.Bundle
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
}
