package app.flow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import payment.ConfirmSideEffect
import payment.IdleState

/**
 * The checkout's shared state between the payment screens: the confirm step's state (idle until a
 * payment starts) and the one-off payment events.
 */
class TokenCheckoutInteractor {
    private val confirmState = MutableStateFlow<ConfirmSideEffect>(IdleState.INSTANCE)

    private val paymentEvents = MutableSharedFlow<ConfirmSideEffect>(extraBufferCapacity = 16)

    /** The confirm step's events (loading, error, idle, cancelled), for the collectors present. */
    val events: SharedFlow<ConfirmSideEffect> get() = paymentEvents

    /** The confirm step's state. */
    fun observe(): StateFlow<ConfirmSideEffect> = confirmState
}
