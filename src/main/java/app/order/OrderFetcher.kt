/*
 * Turns checkout parameters into an order payment request, sends it through the payment repository
 * and maps the reply to a token result. prepare converts country, currency, merchant, cart and
 * payment methods with the injected converters and adds the card id, the merchant origin value and
 * an optional payer. doWork hands the prepared request to sendPayment, and transform reads the
 * token and card details from the response. The three overrides fill CoroutineUseCase's hooks and
 * share no state beyond the injected converters.
 */
package app.order

import app.network.dto.CardPaymentDetails
import app.network.dto.OrderPaymentRequest
import app.network.dto.PaymentMethod
import pay.token.CardNetwork
import converter.BankConverter
import converter.CurrencyCodeConverter
import converter.PayerConverter
import converter.RegionConverter
import dispatchers.ConfigStore
import app.payment2.PaymentGateway
import app.payment2.PaymentRepository
import app.mapper.CartMapper
import app.mapper.PaymentMethodsMapper
import network.models.serializers.CheckoutResponseDto
import payment.CheckoutParams
import payment.TokenCheckoutResult
import prepared.PreparedOrderRequest
import pay.token.PaymentToken
import usecase.core.CoroutineUseCase

internal class OrderFetcher(
    dispatchers: ConfigStore,
    val api: PaymentGateway,
    val merchantDataConverter: BankConverter,
    val paymentSheetOrderConverter: CartMapper,
    val paymentMethodConverter: PaymentMethodsMapper,
    val contactConverter: PayerConverter,
    val countryCodeConverter: RegionConverter,
    val currencyCodeConverter: CurrencyCodeConverter
) : CoroutineUseCase<CheckoutParams, PreparedOrderRequest, CheckoutResponseDto, TokenCheckoutResult>(dispatchers) {


    override suspend fun doWork(params: PreparedOrderRequest): Result<CheckoutResponseDto> = fetchOrder(params)

    override fun prepare(params: CheckoutParams): PreparedOrderRequest {
        // merchantOrigin may be null, so botId may be null.
        val botId = params.merchantOrigin?.value
        val tokenData = params.tokenData
        // A null billingContact leaves the payer null.
        val request = OrderPaymentRequest(
            params.cardId,
            botId,
            CardPaymentDetails(
                countryCodeConverter.toRegion(tokenData.countryCode),
                currencyCodeConverter.toCurrency(tokenData.currencyCode),
                merchantDataConverter.toBank(params.merchantData),
                paymentSheetOrderConverter.toCartModel(tokenData.order),
                tokenData.paymentMethods.map(paymentMethodConverter::toPaymentMethodsModel)
            ),
            params.billingContact?.let(PayerConverter::toPayer)
        )

        return PreparedOrderRequest(request)
    }

    override fun transform(response: CheckoutResponseDto): TokenCheckoutResult {

        // The token string and the last four digits are passed through unchanged.
        val token = PaymentToken(response.paymentToken)
        val info = response.paymentMethodInfo

        return when (info.paymentMethodType) {

            PaymentMethod.CARD -> {

                // The response's network string is matched to a CardNetwork constant by exact,
                // case-sensitive name; a null or unmatched string gives CardNetwork.UNKNOWN.
                val network = CardNetwork.values().find {
                    it.name == info.cardNetworkDto
                } ?: CardNetwork.UNKNOWN

                TokenCheckoutResult(
                    token,
                    info.lastFourDigits,
                    network
                )
            }
        }
    }

    /**
     * api must be a PaymentRepository, or the cast throws ClassCastException. The Result from
     * sendPayment is returned as is, failures included.
     */
    suspend fun fetchOrder(prepared: PreparedOrderRequest): Result<CheckoutResponseDto> = (api as PaymentRepository).sendPayment(
        prepared = prepared
    )

}
