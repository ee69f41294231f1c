/*
 * Each run emits one Unit into the owner's channel and suspends until that emit call returns.
 */
package cards2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CardFlowCollector(
    private val owner: RefreshTrigger,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.channel.emit(Unit)
    }
}
