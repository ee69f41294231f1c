/*
 * Every call returns CardData built from the source card given at construction, whatever state is
 * passed in or mode is set.
 */
package cards2

import cards.CardData
import cards.CardsState as CardsItem
import yg.PayCardInfo

class CardSelectionMapper(
    private val source: PayCardInfo,
    private val mode: Int,
) : (CardsItem) -> CardData {

    private fun map(it: CardsItem): CardData {
        return when (mode) {
            0 -> CardData(source)
            else -> CardData(source)
        }
    }

    override operator fun invoke(p1: CardsItem): CardData {
        return map(p1)
    }
}
