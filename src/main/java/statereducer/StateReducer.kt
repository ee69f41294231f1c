package statereducer

import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import kotlinx.coroutines.flow.FlowCollector
import loading.LoadingState
import user.UserDetails

/**
 * A store's collector of a flow's values; kind 2: the loading screen's user details, whose avatar
 * the loading state shows (none while the user is not known).
 */
class StateReducer(private val holder: StoreContextHolder, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> holder.collectLatestState { context ->
                LoadingState.copy(context.state as LoadingState, null, null, (value as UserDetails?)?.avatar, 3)
            }
            else -> throw IllegalArgumentException("StateReducer kind $kind")
        }
    }
}
