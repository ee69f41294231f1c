package network.models.serializers

import app.network.dto.CardPaymentDetails
import kotlinx.serialization.Serializable

/**
 * Asks for the cashback of a checkout sheet or a payment sheet, for the chosen card; usage says
 * whether the cashback is to be spent.
 */
@Serializable(with = CashbackRequestDtoSerializer::class)
class CashbackRequestDto(
    val checkoutSheet: ReceiptDto? = null,
    val sheet: CardPaymentDetails?,
    val cardId: String?,
    val usage: Boolean = false
)
