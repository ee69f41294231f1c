package androidx.fragment.app

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The app's merged producers around a fragment (minified name): kind 4 gives the fragment itself,
 * kind 5 its activity, as the view-model store owner of a screen's view model.
 */
class v1_2(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        4 -> fragment as ViewModelStoreOwner
        5 -> fragment.requireActivity()
        else -> throw IllegalArgumentException("v1_2 kind $kind")
    }
}
