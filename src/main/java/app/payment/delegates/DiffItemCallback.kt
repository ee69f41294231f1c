package app.payment.delegates

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * The lists' item comparison (kind 0 the billing contacts, 1 the card list, 2 the payment list):
 * an item stays the same item while its class does, and its content is unchanged while it is equal.
 */
class DiffItemCallback(@JvmField val kind: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem.javaClass == newItem.javaClass

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
