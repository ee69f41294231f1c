/*
 * Shows settings items as rows of one layout, each with up to three text lines. submitItems swaps
 * in a whole new list and redraws every row; onBindViewHolder then fills each line through show
 * and ties a click on the row to the item's id, which goes to the callback given at construction.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.settings.ListItem
import app.settings.ResText
import app.settings.Text
import app.settings.TextSpec
import io.lorlavex.acrostretch.R

/** The user-settings list: each item's title, subtitle and third line; a click hands on its id. */
class UserSettingsListAdapter(private val onItemClick: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<ListItem> = emptyList()

    /** Replaces the whole list. */
    fun submitItems(items: List<*>) {
        // Each element is cast, so any element that is not a ListItem, null included, throws
        // ClassCastException here.
        this.items = items.map { it as ListItem }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ypay_item_user_settings_list_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.ypay_item_title).show(item.title)
        view.findViewById<TextView>(R.id.ypay_item_subtitle).show(item.subtitle)
        view.findViewById<TextView>(R.id.ypay_item_third_title).show(item.thirdTitle)
        // The listener is set again on every bind, so a recycled row reports the id of the item it
        // now shows.
        view.setOnClickListener { onItemClick(item.itemId) }
    }

    /** A resource's or a plain text; any other (none) hides the line. */
    private fun TextView.show(spec: TextSpec?) {
        val text = when (spec) {
            is ResText -> context.getString(spec.res)
            is Text -> spec.text
            else -> null
        }
        this.text = text
        // Only a null text hides the line, and GONE also drops the space the line took.
        visibility = if (text == null) View.GONE else View.VISIBLE
    }
}
