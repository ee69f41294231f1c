package app.flow3

/**
 * Queues the block for ChannelConsumer; may suspend until intents has room.
 */
suspend fun ValueSender(
    store: Store, value: suspend StoreHandlers.() -> Unit
) = store.intents.send(value)
