package fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.yandex.pay.base.architecture.boilerplates.ViewBindingDelegateLifecycleObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, bound by [binder] from the fragment's view on the first read and kept
 * until the view is destroyed: the observer it registers on the view's lifecycle then releases it,
 * and the next view binds anew.
 */
class ViewBindingDelegate<T : Any>(
    private val fragment: Fragment,
    private val binder: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {

    @JvmField
    var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        fragment.viewLifecycleOwner.lifecycle.addObserver(ViewBindingDelegateLifecycleObserver(this))
        return binder(fragment.requireView()).also { binding = it }
    }

    companion object {
        /** The binding is released on the main thread only. */
        @JvmStatic
        fun checkMainThread() {
            check(Looper.myLooper() == Looper.getMainLooper()) { "The view binding is released off the main thread" }
        }
    }
}
