package cardnetwork

import android.content.Context
import pay.token.CardNetwork

/** The name a card's network is shown under. */
object ProviderFallback {
    @JvmStatic
    fun getNetworkName(context: Context, network: CardNetwork): String =
        network.name.lowercase().replaceFirstChar { it.titlecase() }
}
