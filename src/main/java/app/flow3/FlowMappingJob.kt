package app.flow3

suspend fun FlowMappingJob(holder: StoreHolder, action: Function1<Any?, Unit>) {
    // Collects the state with tag 0; FlowCollectJob uses tag 1 for effects.
    holder.store.readOnlyState.collect(ActionCollector(0, action))
}
