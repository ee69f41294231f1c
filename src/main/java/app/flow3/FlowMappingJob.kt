/*
 * Collects the held store's readOnlyState into an ActionCollector wrapping action, and differs
 * from FlowCollectJob only in the flow and in passing 0.
 */
package app.flow3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FlowMappingJob(private val holder: StoreHolder, private val action: Function1<Any?, Unit>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    holder.store.readOnlyState.collect(ActionCollector(0, action))
}
}
