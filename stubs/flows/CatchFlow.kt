package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * The coroutines library's `Flow.catch` under a minified name: passes on [upstream]'s values and
 * hands an error it throws to [action] (a suspend lambda taking the collector and the error).
 */
@Suppress("UNCHECKED_CAST")
class CatchFlow(upstream: Flow<Any?>, action: Function3<Any?, Any?, Any?, Any?>) :
    Flow<Any?> by upstream.catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)
