package app.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.carousel.YpayCarouselAltaRaDelegateBinding
import app.cards.AltaRaContract
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** The payment lists' delegate lambdas: the layout inflaters of their items and the plus card's binder. */
object CardDelegateLambdas {
    /** The parent is only used for its context. */
    private val INFLATER: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) }

    @JvmField val BASE_CARD_INFLATER = INFLATER
    @JvmField val CAROUSEL_CARD_INFLATER = INFLATER
    @JvmField val PAYMENT_METHOD_INFLATER = INFLATER
    @JvmField val NEW_CARD_INFLATER = INFLATER

    /** Binds each plus card item's state into the carousel's small plus card. */
    @JvmField
    val PAYMENT_METHOD_INITIALIZER: (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit = { holder ->
        holder.bind {
            (holder.binding as YpayCarouselAltaRaDelegateBinding).smallAltaRaView
                .bindState((holder.item as AltaRaContract).altaRaInfo)
        }
    }
}
