package cardviews

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.lorlavex.acrostretch.R
import views.ViewFinder as ViewLookup

/**
 * The payment lists' card bindings, each inflated unattached into the parent; a missing child
 * fails with the resource name of the first one absent.
 */
object CardBindingFactory {
    @JvmField
    val BASE_CARD: (LayoutInflater, ViewGroup) -> BaseCardBinding = { inflater, root ->
        val view = inflater.inflate(R.layout.ypay_base_card_delegate, root, false)
        // The binding arguments go in a different order from the lookups: logo, radio state,
        // info, network, then the root.
        var missingId = R.id.ypay_card_info
        val cardInfo = ViewLookup.findChildViewById(R.id.ypay_card_info, view) as TextView?
        val cardLogo = cardInfo?.let {
            missingId = R.id.ypay_card_logo
            ViewLookup.findChildViewById(R.id.ypay_card_logo, view) as ImageView?
        }
        val cardNetwork = cardLogo?.let {
            missingId = R.id.ypay_card_network
            ViewLookup.findChildViewById(R.id.ypay_card_network, view) as TextView?
        }
        val radioState = cardNetwork?.let {
            missingId = R.id.ypay_radio_accessory_state
            ViewLookup.findChildViewById(R.id.ypay_radio_accessory_state, view) as ImageView?
        }
        if (radioState == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        BaseCardBinding(cardLogo!!, radioState, cardInfo, cardNetwork, view as ConstraintLayout)
    }

    @JvmField
    val CAROUSEL_CARD: (LayoutInflater, ViewGroup) -> CarouselCardBinding = { inflater, root ->
        val view = inflater.inflate(R.layout.ypay_carousel_card_delegate, root, false)
        // The small plus-data view is looked up last and may be any View type.
        var missingId = R.id.ypay_carousel_card_last4
        val last4 = ViewLookup.findChildViewById(R.id.ypay_carousel_card_last4, view) as TextView?
        val logo = last4?.let {
            missingId = R.id.ypay_carousel_card_logo
            ViewLookup.findChildViewById(R.id.ypay_carousel_card_logo, view) as ImageView?
        }
        val network = logo?.let {
            missingId = R.id.ypay_carousel_card_network
            ViewLookup.findChildViewById(R.id.ypay_carousel_card_network, view) as TextView?
        }
        val plusData = network?.let {
            missingId = R.id.ypay_plus_card_small_data
            ViewLookup.findChildViewById<android.view.View>(R.id.ypay_plus_card_small_data, view)
        }
        if (plusData == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        CarouselCardBinding(view as ConstraintLayout, last4!!, logo!!, network!!, plusData)
    }

    @JvmField
    val NEW_CARD: (LayoutInflater, ViewGroup) -> CarouselNewCardBinding = { inflater, root ->
        val view = inflater.inflate(R.layout.ypay_carousel_new_card_delegate, root, false)
        // The logo is required to exist but is not kept in the binding.
        var missingId = R.id.ypay_carousel_card_logo
        val logo = ViewLookup.findChildViewById(R.id.ypay_carousel_card_logo, view) as ImageView?
        val plusData = logo?.let {
            missingId = R.id.ypay_plus_new_card_data
            ViewLookup.findChildViewById<android.view.View>(R.id.ypay_plus_new_card_data, view)
        }
        val textView = plusData?.let {
            missingId = R.id.ypay_textview
            ViewLookup.findChildViewById(R.id.ypay_textview, view) as TextView?
        }
        if (textView == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        CarouselNewCardBinding(view as ConstraintLayout, plusData!!, textView)
    }
}
