/*
 * Feeds the cart store's state, passed through b_2.invokeWithUnit, to a StoreCollector for this
 * holder via StateFlowCollector.
 */
package cart

import app.store.StateFlowCollector
import com.facebook.imagepipeline.nativecode.b_2
import statereducer.StoreCollector
import app.flow3.StoreContextHolder

internal suspend fun StoreContextHolder.collectCart(store: CartViewModel) =
    StateFlowCollector(b_2.invokeWithUnit(store.state), 12)
        .collect(
            StoreCollector(this, 1)
        )
