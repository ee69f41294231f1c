package coroutines

import dispatchers.AppDispatchers
import dispatchers.ConfigStore
import kotlinx.coroutines.SupervisorJob
import zt.d_2

/** The SDK-wide coroutine scope (a supervisor on the main dispatcher) and the dispatchers. */
class ScopeProvider(@JvmField val dispatchers: ConfigStore) : ConfigProvider {
    private val scope = d_2(SupervisorJob() + (dispatchers as AppDispatchers).main)

    fun scope(): d_2 = scope
}
