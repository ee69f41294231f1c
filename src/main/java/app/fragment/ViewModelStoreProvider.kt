/*
 * A zero-argument function that resolves the owner held in a lazy through GraphNavigator and
 * returns that owner's ViewModelStore, looked up again on each invocation.
 */
package app.fragment

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import navigation.GraphNavigator

class ViewModelStoreProvider(@JvmField val lazyOwner: Lazy<*>, @JvmField val keyId: Int) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return GraphNavigator.ownerOf(lazyOwner).viewModelStore
    }
}
