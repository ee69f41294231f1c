package app.flow2

import yg.PayCardInfo
import app.cashback2.CashbackLoader
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector(
    private val plugin: FlowCollector<Any?>,
    private val mapper: CashbackLoader,
    private val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Both branches cast to PayCardInfo (null when no card is the default) and emit the mapped
        // value, so type never changes the output. Any other value throws.
        when (type) {
            0 -> {
                val card = value as PayCardInfo?
                plugin.emit(mapper(card).getOrThrow())
            }
            else -> {
                val data = value as PayCardInfo?
                plugin.emit(mapper(data).getOrThrow())
            }
        }
    }

}
