/*
 * Collects the held store's effectFlow into an ActionCollector wrapping action, and suspends until
 * that collection ends.
 */
package app.flow3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FlowCollectJob(private val holder: StoreHolder, private val action: Function1<Any?, Unit>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) =
    holder.store.effectFlow.collect(ActionCollector(1, action))
}
