package app.store

import cards.CardData
import cards.UserCardsEmpty
import cards.UserCardsLoaded
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.contact.BillingContact
import model.contact.MapValue
import user.UserDetails
import yg.PayCardInfo

/**
 * The stores' mapped flows, one class for all of them: the flow of [source] with each value mapped
 * by [kind]. Collecting it collects [source] through a collector of the same class, whose emit maps
 * a value and hands the result on to [downstream].
 *  - 4: the user cards' state to the cards (yg.PayCardInfo): none for UserCardsEmpty, null for a
 *    reset (null) state.
 *  - 5: only the default card's decided states (cards.CardData), not EmptyCards or a reset.
 *  - 6: a decided default-card state (cards.CardData) to its card (yg.PayCardInfo), or null.
 *  - 7: the billing contacts state to the contacts by key, or null while none are loaded.
 *  - 8: the contacts by key (or null) to the selected contact, or null when none is selected.
 *  - 9: the user details (or null) to the user's avatar, or null.
 *  - 11: the values as they are (the default card's state, or null for a reset).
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
            4 -> collector.emit(
                when (value) {
                    is UserCardsLoaded -> value.cards
                    UserCardsEmpty -> emptyList<PayCardInfo>()
                    else -> null
                }
            )
            5 -> if (value is CardData) collector.emit(value)
            6 -> collector.emit((value as CardData).card)
            7 -> collector.emit((value as? MapValue)?.map)
            8 -> collector.emit((value as Map<*, *>?)?.values?.firstOrNull { (it as BillingContact).selected })
            9 -> collector.emit((value as UserDetails?)?.avatar)
            11 -> collector.emit(value)
            12 -> if (value != null) collector.emit(value)
            else -> throw IllegalArgumentException("No mapping of kind $kind")
        }
    }
}
