/*
 * Folds the values from one of three flows into the store's TokenOneButtonState through the
 * owner's reduceState overloads. kind decides how each value is cast. Each emit hands
 * collectLatestState a reducer that reads the current state from the context and combines it with
 * the new value.
 */
package app.ui3

import app.image2.collectLatestState
import app.state.TokenOneButtonState
import yg.PayCardInfo
import app.flow3.StoreContextHolder
import kotlinx.coroutines.flow.FlowCollector
import user.UserDetails

// kind selects which flow this collector serves: 0 card, 1 payment state, else user details
internal class PaymentStateCollector(
    private val collector: StoreContextHolder,
    private val owner: PaymentViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null card is skipped, and the state stays unchanged.
                val card = value as PayCardInfo? ?: return
                collector.collectLatestState { context -> owner.reduceState(context.state as TokenOneButtonState, card) }
            }
            1 -> {
                // Unlike kind 0, a null value is not skipped: the cast to a non-null type throws.
                val reducer = value as StateReducer
                collector.collectLatestState { context -> owner.reduceState(context.state as TokenOneButtonState, reducer) }
            }
            else -> {
                // Every kind other than 0 and 1 lands here, so a wrong kind surfaces as a failed
                // cast.
                val details = value as UserDetails
                collector.collectLatestState { context -> owner.reduceState(context.state as TokenOneButtonState, details) }
            }
        }
    }
}
