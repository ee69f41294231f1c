package cardmodel

/** A step of a card binding, as the binding's check reports it. */
sealed interface CardEvent

/** The binding is done: the bound card's id. */
class CardSelectedEvent(val cardId: String) : CardEvent

/** The card's 3-D Secure check has ended. */
object CardSuccessEvent : CardEvent

/** The bank asks for a 3-D Secure check of the card at this address. */
class CardFailedEvent(val redirectUrl: String) : CardEvent

/** The binding waits for the bank's answer. */
object CardPendingEvent : CardEvent

/** The bank is processing the binding. */
object CardProcessingEvent : CardEvent

/** The binding failed on an error. */
object CardErrorEvent : CardEvent

/** The bank rejected the card. */
object CardRejectedEvent : CardEvent
