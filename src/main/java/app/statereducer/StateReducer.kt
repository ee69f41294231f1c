/*
 * Produces a new ConfirmState from the current one by attaching a ConfirmEvent built from a failed
 * card event's card number and payment status.
 */
package app.statereducer

import app.flow3.StateContext
import events.CardEvent
import events.CardFailedEvent
import payments.confirm3ds.ConfirmEvent
import payments.confirm3ds.ConfirmState

class StateReducer(
    private val source: CardEvent,
    private val id: Int
) : (StateContext) -> ConfirmState {
    // Every id reduces the state the same way.
    override fun invoke(context: StateContext): ConfirmState =
        when (id) {
            0 -> reduce(context)
            1 -> reduce(context)
            else -> reduce(context)
        }

    /**
     * Both casts throw ClassCastException unless the event is a CardFailedEvent and the context
     * holds a ConfirmState; copy keeps every other field of the state unchanged.
     */
    fun reduce(context: StateContext): ConfirmState {
        val failed = source as CardFailedEvent
        return (context.state as ConfirmState).copy(
            event = ConfirmEvent(
                cardNumber = failed.cardNumber,
                paymentStatus = failed.paymentStatus
            )
        )
    }
}
