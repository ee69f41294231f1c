package cards2

class CardFlowCollector(
    private val owner: RefreshTrigger,
) {
    suspend fun collect() {
        // Sends a bare Unit signal; only the event matters, not the value.
        owner.channel.emit(Unit)
    }
}
