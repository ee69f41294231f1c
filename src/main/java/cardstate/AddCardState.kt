package cardstate

import yg.PayCardInfo

/** A card binding's state, as the binding interactor's flow gives it and its state flow holds it. */
sealed interface AddCardState

/** No binding has run yet: the state flow's first value. */
class IdleCardState private constructor() : AddCardState {
    companion object {
        @JvmField
        val instance = IdleCardState()
    }
}

/** A binding has started: the card is being encrypted and sent. */
object Started : AddCardState

/** The bank asks for a 3-D Secure check of the card at this address. */
class InProgress(val redirectUrl: String) : AddCardState

/** The 3-D Secure check has ended; the binding's result is awaited. */
object ConfirmationRequired : AddCardState

/** The card is bound and among the user's cards. */
class CheckInfoReceived(val card: PayCardInfo) : AddCardState

/** The binding ended with this error. */
class BindingFailure(val error: Throwable) : AddCardState
