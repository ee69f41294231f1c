/*
 * Sends the payment sheet details to the payment repository's receipt query and reports only
 * success or failure, with no payload. prepare builds a CashbackPayment from the merchant origin
 * and the converted country, currency, merchant, cart and payment methods. doWork passes it to
 * queryReceipt, and transform returns the Unit response as is.
 */
package app.order

import app.network.dto.CardPaymentDetails
import app.network.dto.CashbackPayment
import converter.BankConverter
import converter.CurrencyCodeConverter
import converter.RegionConverter
import dispatchers.ConfigStore
import app.payment2.PaymentGateway
import app.payment2.PaymentRepository
import app.mapper.CartMapper
import app.mapper.PaymentMethodsMapper
import payment.ValidatePaymentSheetParams
import prepared.PreparedPaymentRequest
import usecase.core.CoroutineUseCase

class OrderSubmitter(
    dispatchers: ConfigStore,
    val api: PaymentGateway,
    val merchantDataConverter: BankConverter,
    val paymentSheetOrderConverter: CartMapper,
    val paymentMethodConverter: PaymentMethodsMapper,
    val countryCodeConverter: RegionConverter,
    val currencyCodeConverter: CurrencyCodeConverter
) : CoroutineUseCase<ValidatePaymentSheetParams, PreparedPaymentRequest, Unit, Unit>(dispatchers) {


    override suspend fun doWork(params: PreparedPaymentRequest) = submitOrder(params)

    override fun prepare(params: ValidatePaymentSheetParams): PreparedPaymentRequest {
        val tokenData = params.tokenData

        // Same payment details as OrderFetcher builds, but without a contact. merchantOrigin is
        // passed as the merchant origin unchanged.
        val request = CashbackPayment(
            params.merchantOrigin,
            CardPaymentDetails(
                countryCodeConverter.toRegion(tokenData.countryCode),
                currencyCodeConverter.toCurrency(tokenData.currencyCode),
                merchantDataConverter.toBank(params.merchantData),
                paymentSheetOrderConverter.toCartModel(tokenData.order),
                tokenData.paymentMethods.map(paymentMethodConverter::toPaymentMethodsModel)
            )
        )
        return PreparedPaymentRequest(request)
    }

    /**
     * There is no response body to map, so the Unit passes straight through.
     */
    override fun transform(response: Unit) = response

    /**
     * api must be a PaymentRepository, or the cast throws ClassCastException. Whatever
     * queryReceipt returns becomes doWork's result.
     */
    suspend fun submitOrder(prepared: PreparedPaymentRequest) = (api as PaymentRepository).queryReceipt(prepared = prepared)
}
