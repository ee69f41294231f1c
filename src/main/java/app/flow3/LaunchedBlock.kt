/*
 * Runs a store block with the store's handlers as its receiver.
 */
package app.flow3

suspend fun LaunchedBlock(
    store: Store, block: suspend StoreHandlers.() -> Unit
) = block(store.handlers)
