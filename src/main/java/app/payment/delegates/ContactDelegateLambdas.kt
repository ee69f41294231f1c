package app.payment.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import com.bumptech.glide.d_2
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * The billing contact list's delegate lambdas (kinds 17 to 26 of the merged callback
 * app.navigation4.LambdaDispatcher): INFLATE_A to E give the items' layout inflater; BIND_A makes
 * the add-contact item a button that runs its click, BIND_B binds a contact item (PaymentItemBinder
 * variant 1); the header and the placeholders (C, D, E) bind nothing.
 */
class ContactDelegateLambdas private constructor(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> LayoutInflater.from((p1 as ViewGroup).context)
        1 -> {
            val holder = p1 as AdapterDelegateViewBindingViewHolder<*, *>
            holder.itemView.setOnClickListener { (holder.item as AddItem).onClick.invoke() }
            d_2.c1(holder.itemView, Button::class.java)
        }
        2 -> {
            val holder = p1 as AdapterDelegateViewBindingViewHolder<*, *>
            holder.bind(PaymentItemBinder(holder, 1))
        }
        else -> Unit
    }

    companion object {
        @JvmField val INFLATE_A = ContactDelegateLambdas(0)
        @JvmField val INFLATE_B = ContactDelegateLambdas(0)
        @JvmField val INFLATE_C = ContactDelegateLambdas(0)
        @JvmField val INFLATE_D = ContactDelegateLambdas(0)
        @JvmField val INFLATE_E = ContactDelegateLambdas(0)
        @JvmField val BIND_A = ContactDelegateLambdas(1)
        @JvmField val BIND_B = ContactDelegateLambdas(2)
        @JvmField val BIND_C = ContactDelegateLambdas(3)
        @JvmField val BIND_D = ContactDelegateLambdas(3)
        @JvmField val BIND_E = ContactDelegateLambdas(3)
    }
}
