package yg

import app.image.ImageOptions
import pay.token.CardNetwork
import pay.token.TokenType
import payments.CardInfo

/**
 * One of the user's cards as the backend lists it: its id, the user's uid, the card's id at the
 * binding service, the ways it can pay, its last digits, network and bank, and how its image is
 * shown. The merchant's allowed-cards filter reads its network and auth methods.
 */
data class CardData(
    @JvmField val id: String,
    @JvmField val timestamp: Long,
    @JvmField val title: String?,
    @JvmField val authMethods: List<TokenType>,
    @JvmField val lastDigits: String,
    @JvmField val network: CardNetwork,
    @JvmField val bankCode: String,
    @JvmField val imageOptions: ImageOptions,
) : CardInfo {
    override fun getNetwork(): Any = network

    override fun getAuthMethods(): List<*> = authMethods
}
