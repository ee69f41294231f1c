package addcardstate

/** One-off commands of the add-card store to its screen: which field takes the focus. */
sealed interface AddCardSideEffect

/** The card number field takes the focus. */
object FocusCardNumber : AddCardSideEffect

/** The field the form is on (the expiry date once the number is in) takes the focus. */
object FocusCurrentField : AddCardSideEffect

/** The CVV field takes the focus. */
object FocusCvv : AddCardSideEffect
