package networkstatus

import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import kotlin.coroutines.Continuation

/**
 * The snack-bar store's connection block: the connection as it is now, then each change the
 * observer tells, as the store's state.
 */
class ObserveConnectionCoroutine(private val store: NetworkSnackBarStore, completion: Continuation<*>?) :
    suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(scope: StoreContextHolder) {
        val connected = store.networkConnection.isConnected()
        scope.collectLatestState { NetworkSnackBarState(connected) }
        store.networkConnectionObserver.connectionChanges.collect { hasConnections ->
            scope.collectLatestState { NetworkSnackBarState(hasConnections) }
        }
    }
}
