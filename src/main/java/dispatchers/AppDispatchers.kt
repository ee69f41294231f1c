package dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/** The SDK's coroutine dispatchers: main for state and navigation, io for data, defaultDispatcher for computation. */
class AppDispatchers(
    @JvmField val main: CoroutineDispatcher,
    @JvmField val io: CoroutineDispatcher,
    @JvmField val defaultDispatcher: CoroutineDispatcher,
) : ConfigStore
