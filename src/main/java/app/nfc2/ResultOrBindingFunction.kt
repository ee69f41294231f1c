/*
 * Adapts one two-argument function to either a fragment-result listener or an item inflater,
 * chosen by kind, and every branch hands its values to the same callback. For kinds 0 and 3,
 * invoke takes a request key and a bundle, reads a parcelable under a kind-specific key and passes
 * it on when present. For the other kinds, it takes a LayoutInflater and a ViewGroup, inflates a
 * layout, registers the callback on its card or payment view and returns the binding.
 */
package app.nfc2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.carousel.YpayCarouselAltaRaDelegateBinding
import app.parcel.ParcelableState
import app.viewbinding.PaymentViewBinding
import app.viewbinding.AltaRaBinding
import views.ViewFinder as ViewLookup
import com.yandex.pay.core.widgets.payments.BasePaymentView
import com.yandex.pay.core.widgets.plus.card.DefaultAltaRaView
import com.yandex.pay.core.widgets.plus.card.SmallAltaRaView
import io.lorlavex.acrostretch.R

// Kinds 0 and 3 handle fragment results, the other kinds inflate item bindings.
class ResultOrBindingFunction(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : Function2<Any?, Any?, Any?> {

    fun transformItem(
        bundle: Bundle,
        requestKey: String
    ) {
        when (kind) {
            // Any exception while reading the NfcResult, or inside the callback, is swallowed
            // here. In the kind 3 branch below, such an exception propagates to the caller
            // instead.
            0 -> runCatching {
                val result = bundle.getParcelable<NfcResult>("nfc_fragment_bundle_key")
                if (result != null) {
                    callback(result)
                }
            }

            else -> {
                val state = bundle.getParcelable<ParcelableState>("BUNDLE_RESULT_KEY")
                // A missing key yields null, so the callback runs only when a state was stored.
                if (state != null) {
                    callback(state)
                }
            }
        }
    }

    private fun bindView(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): AltaRaBinding {
        // attachToRoot is false, so root only supplies layout parameters, and the caller must add
        // the returned view itself.
        val view = layoutInflater.inflate(R.layout.ypay_item_payment_default_plus_card, root, false)
        val cardView = ViewLookup.findChildViewById(R.id.base_plus_card, view) as DefaultAltaRaView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.base_plus_card)
            )
        val inflate = AltaRaBinding(view as ConstraintLayout, cardView)

        cardView.setup(callback)

        return inflate
    }

    private fun createViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): PaymentViewBinding {
        val view = layoutInflater.inflate(R.layout.ypay_item_payment_default_methods, root, false)
        // Each inflater throws NullPointerException naming the id if the expected child is absent.
        val paymentView = ViewLookup.findChildViewById(R.id.ypay_base_payment_methods, view) as BasePaymentView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ypay_base_payment_methods)
            )
        val inflate = PaymentViewBinding(view as FrameLayout, paymentView)

        paymentView.setup(callback)

        return inflate
    }

    private fun inflateViewAndBind(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): YpayCarouselAltaRaDelegateBinding {
        val view = layoutInflater.inflate(R.layout.ypay_carousel_plus_card_delegate, root, false)
        val cardView = ViewLookup.findChildViewById(R.id.ypay_small_plus_card, view) as SmallAltaRaView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ypay_small_plus_card)
            )
        val inflate = YpayCarouselAltaRaDelegateBinding(view as FrameLayout, cardView)

        cardView.setup(callback)

        return inflate
    }

    /**
     * Both arguments are cast unchecked per kind, so a mismatched pair throws ClassCastException.
     * Kinds 0 and 3 return Unit. The other kinds return a binding: kind 1 the payment methods,
     * kind 2 the default plus card, and any other kind the small carousel card.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0, 3 -> transformItem(
                second as Bundle,
                first as String,
            )

            1 -> createViewBinding(
                first as LayoutInflater,
                second as ViewGroup,
            )

            2 -> bindView(
                first as LayoutInflater,
                second as ViewGroup,
            )

            else -> inflateViewAndBind(
                first as LayoutInflater,
                second as ViewGroup,
            )
        }
    }
}
