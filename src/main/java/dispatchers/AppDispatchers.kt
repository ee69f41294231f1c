package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The SDK's coroutine dispatchers: main for state and navigation, io for data, defaultDispatcher for computation. */
class AppDispatchers(
    @JvmField val main: CoroutineDispatcher,
    @JvmField val io: CoroutineDispatcher,
    @JvmField val defaultDispatcher: CoroutineDispatcher,
) : ConfigStore {
    /** The platform's: the main thread, the IO pool and the default pool. */
    constructor() : this(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
}
