package app.flow3

/**
 * Runs the collector with a new StoreContextHolder wrapping the given handlers.
 */
suspend fun StateCollector(
    handlers: StoreHandlers, collector: suspend StoreContextHolder.() -> Unit
) = collector(StoreContextHolder(handlers))
