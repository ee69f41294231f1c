package callbacks

import cards.UserCardsEmpty
import cards.UserCardsLoaded
import cards.UserCardsState
import yg.PayCardInfo

/**
 * A reducer of the user cards' repository, picked by kind. Kind 12 (the cards update use case,
 * owner): the user's cards with the captured card added at the end.
 */
class VariantCallback(private val kind: Int, private val owner: Any?, private val value: Any?) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        12 -> {
            val card = value as PayCardInfo
            when (val cards = state as UserCardsState) {
                is UserCardsLoaded -> UserCardsLoaded(cards.cards + card)
                UserCardsEmpty -> UserCardsLoaded(listOf(card))
            }
        }
        else -> throw IllegalArgumentException("VariantCallback kind $kind")
    }
}
