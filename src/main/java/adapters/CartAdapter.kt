package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.lorlavex.acrostretch.R
import pay.token.LineItem

/** A cart row: a placeholder while loading, or an order item. */
sealed interface CartRow

/** The loading row, one shared object. */
object CartPlaceholderItem : CartRow

/** An order item's row. */
data class CartItemViewHolder(val item: LineItem) : CartRow

/** The cart's rows: an item shows its label and amount; a placeholder the shimmer row. */
class CartAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<CartRow> = emptyList()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] is CartPlaceholderItem) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 0) R.layout.ypay_item_cart_shimmer else R.layout.ypay_item_cart_item
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = items[position] as? CartItemViewHolder ?: return
        val view = holder.itemView
        view.findViewById<TextView>(R.id.ypay_label).text = row.item.label
        view.findViewById<View>(R.id.ypay_quantity).visibility = View.GONE
        view.findViewById<TextView>(R.id.ypay_sum).text = row.item.amount.value
    }
}
