package app.payment.delegates

import app.items.AddPaymentMethodList
import app.items.DefaultAltaRa
import app.items.DefaultPaymentsItems
import app.viewbinding.AltaRaBinding
import app.viewbinding.FrameTextBinding
import app.viewbinding.PaymentViewBinding
import viewbinding.ItemContactBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.lorlavex.acrostretch.R
import views.ViewFinder

/**
 * Binds a list item to its view holder's views, by variant: 1 a billing contact, 6 the add-a-card row (checked
 * while adding a card is the selection), 8 the user's cards, 9 the plus card. The other variants
 * belong to lists whose items the program does not build, and bind nothing.
 */
class PaymentItemBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<*, *>,
    private val variant: Int,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        when (variant) {
            1 -> (holder.binding as ItemContactBinding).root.bind(holder.item as ContactItem)
            6 -> {
                val item = holder.item as AddPaymentMethodList
                val binding = holder.binding as FrameTextBinding
                binding.titleView.setText(R.string.ypay_payment_add_card)
                (binding.imageView as android.widget.ImageView).setImageDrawable(
                    ViewFinder.getDrawable(
                        if (item.isSelected) R.drawable.ypay_ic_card_item_radio_checked
                        else R.drawable.ypay_ic_card_item_radio_not_checked,
                        holder.context,
                    ),
                )
            }
            8 -> {
                val item = holder.item as DefaultPaymentsItems
                (holder.binding as PaymentViewBinding).paymentView.paymentsAdapter.submitList(item.cardsList)
            }
            9 -> {
                val item = holder.item as DefaultAltaRa
                (holder.binding as AltaRaBinding).altaRaView.bindState(item.altaRaContract.altaRaInfo)
            }
            else -> Unit
        }
    }
}
