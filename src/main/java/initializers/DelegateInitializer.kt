package initializers

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ui.cards.CardItemBinder

/**
 * A list delegate's set-up of its view holder: binds each item through [CardItemBinder], kind 6 as
 * a card row and kind 7 as a carousel card; [onClick] gets the clicked card's id.
 */
class DelegateInitializer(
    private val kind: Int,
    private val onClick: (Any?) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        when (kind) {
            6 -> holder.bind(CardItemBinder(1, holder, onClick))
            else -> holder.bind(CardItemBinder(2, holder, onClick))
        }
    }
}
