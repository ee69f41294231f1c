package app.flow3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun ChannelConsumer(store: Store, scope: CoroutineScope) {
    // Ends when intents is closed; each block gets its own coroutine, so blocks may overlap.
    for (block in store.intents) scope.launch { LaunchedBlock(store, block) }
}
