package app.flow3

/**
 * May suspend until effects has room; throws once the channel is closed.
 */
suspend fun ChannelSender(store: Store, event: Any?) =
    store.effects.send(event)
