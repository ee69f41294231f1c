package details

import app.model.MerchantData
import domain.CashbackOffer
import pay.token.TokenRequest
import yg.PayCardInfo

/**
 * The token details a successful confirm step carries: the payment sheet, the chosen card, its
 * cashback offer and the merchant.
 */
data class PropertyGroup(
    @JvmField val tokenData: TokenRequest,
    @JvmField val card: PayCardInfo?,
    @JvmField val cashback: CashbackOffer?,
    @JvmField val merchantData: MerchantData,
)
