package app.order

import app.network.dto.CardPaymentDetails
import app.network.dto.OrderPaymentRequest
import app.network.dto.PaymentMethod
import card.CardNetwork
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
import sheet.PaymentToken
import usecase.core.CoroutineUseCase

/**
 * Builds an order request from checkout params, sends it, and maps the response to a token and
 * card details.
 */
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


    /**
     * Errors come back inside the Result and are not thrown.
     */
    override suspend fun doWork(params: PreparedOrderRequest): Result<CheckoutResponseDto> = fetchOrder(params)

    override fun prepare(params: CheckoutParams): PreparedOrderRequest {
        // paymentData may be null, so botId may be null.
        val botId = params.paymentData?.value
        val tokenData = params.tokenData
        // contact is null when no billing contact is given. paymentMethods are mapped one by one,
        // in the same order.
        val request = OrderPaymentRequest(
            botUsername = params.cardId,
            botId = botId,
            paymentDetails = CardPaymentDetails(
                countryCode = countryCodeConverter.toRegion(tokenData.countryCode),
                currencyCode = currencyCodeConverter.toCurrency(tokenData.currencyCode),
                billing = merchantDataConverter.toBank(params.merchantData),
                cart = paymentSheetOrderConverter.toCartModel(tokenData.cart),
                paymentMethods = tokenData.paymentMethods.map(paymentMethodConverter::toPaymentMethodsModel)
            ),
            contact = params.billingContact?.let(contactConverter::toPayer)
        )

        return PreparedOrderRequest(request)
    }

    override fun transform(response: CheckoutResponseDto): TokenCheckoutResult {

        val token = PaymentToken(response.paymentToken)
        val info = response.paymentMethodInfo

        return when (info.paymentMethodType) {

            PaymentMethod.CARD -> {

                // A network code that matches no CardNetwork, including null, gives UNKNOWN rather
                // than an error.
                val network = CardNetwork.values().find {
                    it.code == info.cardNetworkDto
                } ?: CardNetwork.UNKNOWN

                TokenCheckoutResult(
                    paymentToken = token,
                    lastFourDigits = info.lastFourDigits,
                    cardNetwork = network
                )
            }
        }
    }

    /**
     * api must be a PaymentRepository, or the cast throws.
     */
    suspend fun fetchOrder(prepared: PreparedOrderRequest): Result<CheckoutResponseDto> = (api as PaymentRepository).sendPayment(
        prepared = prepared
    )

}
