package ui.cards

import android.view.View
import app.cards.UserCardContract
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as CardViewHolder

/**
 * A list row's click: kind 0 (a settings row) hands on the row's item, kinds 1 and 2 (a card row
 * and a carousel card) the card's id. The item is read at click time, so a reused holder reports
 * its current item.
 */
class ItemClickListener(
    private val kind: Int,
    private val holder: CardViewHolder<*, *>,
    private val onClick: (Any?) -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> onClick(holder.item)
            else -> onClick((holder.item as UserCardContract).stateView.cardId)
        }
    }
}
