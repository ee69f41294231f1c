package app.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.contact.BillingContact
import model.contact.MapValue

/**
 * The stores' mapped flows, one class for all of them: the flow of [source] with each value mapped
 * by [kind]. Collecting it collects [source] through a collector of the same class, whose emit maps
 * a value and hands the result on to [downstream].
 *  - 7: the billing contacts state to the contacts by key, or null while none are loaded.
 *  - 8: the contacts by key (or null) to the selected contact, or null when none is selected.
 *  - 12: only the values that are not null.
 */
class StateFlowCollector private constructor(
    private val source: Flow<*>?,
    private val kind: Int,
    private val downstream: FlowCollector<Any?>?,
) : Flow<Any?>, FlowCollector<Any?> {

    constructor(source: Flow<*>, kind: Int) : this(source, kind, null)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source!!.collect(StateFlowCollector(null, kind, collector))
    }

    override suspend fun emit(value: Any?) {
        val collector = downstream!!
        when (kind) {
            7 -> collector.emit((value as? MapValue)?.map)
            8 -> collector.emit((value as Map<*, *>?)?.values?.firstOrNull { (it as BillingContact).selected })
            12 -> if (value != null) collector.emit(value)
            else -> throw IllegalArgumentException("No mapping of kind $kind")
        }
    }
}
