package coroutines

import dispatchers.AppDispatchers
import dispatchers.ConfigStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** The SDK-wide coroutine scope (a supervisor on the main dispatcher) and the dispatchers. */
class ScopeProvider(@JvmField val dispatchers: ConfigStore) : ConfigProvider {
    private val scope = CoroutineScope(SupervisorJob() + (dispatchers as AppDispatchers).main)

    fun scope(): CoroutineScope = scope
}
