package cards

import yg.PayCardInfo

/** The user's cards as the cards repository (CardsSetup) holds them. */
sealed interface UserCardsState

/** The user's cards, as loaded or as bound since. */
data class UserCardsLoaded(val cards: List<PayCardInfo>) : UserCardsState

/** The user has no cards: the repository's state until the cards are loaded. */
data object UserCardsEmpty : UserCardsState
