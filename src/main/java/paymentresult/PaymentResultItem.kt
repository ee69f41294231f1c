package paymentresult

import android.view.LayoutInflater
import android.view.ViewGroup
import app.viewbinding.UnknownErrorBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.lorlavex.acrostretch.R
import pay.ui.binding.ViewBindingFactory

/** One entry of the result list: the error and what its back-to-shop action does. */
data class PaymentResultItem(val error: String, val onBackToShop: () -> Unit) {
    companion object {
        /** The result list's item: the unknown-error view with the payment's error. */
        @Suppress("UNCHECKED_CAST")
        val delegate = adapterDelegateViewBinding<PaymentResultItem, PaymentResultItem, UnknownErrorBinding>(
            ViewBindingFactory.UnknownErrorBinder as (LayoutInflater, ViewGroup) -> UnknownErrorBinding,
        ) {
            bind {
                binding.titleText.setText(R.string.ypay_payment_error)
                binding.subtitleText.text = item.error
            }
        }
    }
}
