package cart

import app.store.u_2
import com.facebook.imagepipeline.nativecode.b_2
import statereducer.StoreCollector
import app.flow3.StoreContextHolder

/**
 * Suspends until collection of the wrapped cart state flow ends.
 */
internal suspend fun StoreContextHolder.collectCart(store: CartViewModel) =
    u_2(b_2.invokeWithUnit(store.state), 12)
        .collect(
            StoreCollector(this, 1)
        )
