/*
 * Fetches an order amount for a merchant: prepare packs the merchant id, name and optional url
 * into a request, doWork submits it through the gateway, and transform turns the returned decimal
 * string into minor units. Rounding makes "12.34" give 1234 despite floating-point error, and a
 * null value gives 0.
 */
package payment3

import app.model.MerchantData
import app.payment2.PaymentGateway
import dispatchers.ConfigStore
import domain.OrderAmount
import network.models.serializers.IdDto
import network.models.serializers.IdentifiedNameDto
import usecase.core.CoroutineUseCase
import kotlin.math.round

internal class FetchAmountUseCase(
    dispatchers: ConfigStore,
    @JvmField val api: PaymentGateway
) : CoroutineUseCase<MerchantData, IdentifiedNameDto, IdDto, OrderAmount>(dispatchers) {

    // Converts the decimal amount string to minor units.
    override fun transform(response: IdDto): OrderAmount = OrderAmount(
        amount = (response.id?.toDouble()?.times(100))?.let { round(it) }?.toInt() ?: 0
    )

    override fun prepare(params: MerchantData): IdentifiedNameDto =
        IdentifiedNameDto(
            params.merchantId.value,
            params.merchantName.value,
            params.url?.value
        )

    override suspend fun doWork(params: IdentifiedNameDto) = api.submitCard(params)
}
