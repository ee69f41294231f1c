package dispatchers

/** The SDK's coroutine dispatchers, as its components receive them (AppDispatchers). */
interface ConfigStore
