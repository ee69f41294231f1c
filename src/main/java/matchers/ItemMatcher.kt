package matchers

import app.cards.BaseCardContract
import app.cards.UserCardContract

/**
 * Which list items a delegate takes: kinds 27 (a card row) and 28 (a carousel card) take user
 * cards, any other kind the new-card item. The list and the position are ignored.
 */
class ItemMatcher(private val kind: Int) : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = when (kind) {
        27, 28 -> item is UserCardContract
        else -> item is BaseCardContract
    }
}
