package cardmodel

/** A step of a card binding, as the binding's check reports it. */
sealed interface CardEvent

/** The binding is done: the bound card's id. */
class CardSelectedEvent(val cardId: String) : CardEvent

/** The card's 3-D Secure check has ended. */
object CardSuccessEvent : CardEvent

/** The bank asks for a 3-D Secure check of the card at this address. */
class CardFailedEvent(val redirectUrl: String) : CardEvent
