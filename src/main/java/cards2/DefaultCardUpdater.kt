package cards2

import cards.CardData
import yg.PayCardInfo

/** A reducer of the default card's repository, picked by kind. Kind 0: the captured card becomes the default card. */
class DefaultCardUpdater(private val card: PayCardInfo, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> CardData(card)
        else -> throw IllegalArgumentException("DefaultCardUpdater kind $kind")
    }
}
