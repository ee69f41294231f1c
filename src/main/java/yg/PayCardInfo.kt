package yg

import app.image.ImageOptions
import pay.token.CardNetwork
import pay.token.TokenType

/**
 * A user's card as the payment screens show it: the listed card ([CardData]'s fields), whether the
 * merchant accepts it, and its bank's logo.
 */
data class PayCardInfo(
    @JvmField val id: String,
    @JvmField val timestamp: Long,
    @JvmField val title: String?,
    @JvmField val available: Boolean,
    @JvmField val authMethods: List<TokenType>,
    @JvmField val lastDigits: String,
    @JvmField val network: CardNetwork,
    @JvmField val bankCode: String,
    @JvmField val bankLogo: BankLogo?,
    @JvmField val imageOptions: ImageOptions,
)
