package app.flow3

/**
 * Same collector type as FlowMappingJob, but tag 1, reading effectFlow instead.
 */
suspend fun FlowCollectJob(holder: StoreHolder, action: Function1<Any?, Unit>) =
    holder.store.effectFlow.collect(ActionCollector(1, action))
