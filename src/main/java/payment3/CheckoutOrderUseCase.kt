/*
 * Requests a cashback offer for a payment token. prepare converts the token parameters and the
 * merchant data into a request DTO, doWork submits it through the payment gateway, and transform
 * turns the response payload into a domain CashbackOffer. The generic arguments of
 * CoroutineUseCase tie each step's output type to the next step's input. All field conversion is
 * delegated to the injected converters.
 */
package payment3

import app.mapper.CartMapper
import app.mapper.PaymentMethodsMapper
import app.model.Currency2
import app.network.dto.CardPaymentDetails
import app.payment2.PaymentGateway
import converter.BankConverter
import converter.CurrencyCodeConverter
import converter.CurrencyConverterWrapper
import converter.RegionConverter
import dispatchers.ConfigStore
import domain.CashbackDetails
import domain.CashbackOffer
import network.models.serializers.CashbackRequestDto
import network.models.serializers.PayloadHolderDto
import payment.TokenCashbackParams
import usecase.core.CoroutineUseCase

class CheckoutOrderUseCase(
    dispatchers: ConfigStore,
    @JvmField val api: PaymentGateway,
    @JvmField val merchantDataConverter: BankConverter,
    @JvmField val paymentSheetOrderConverter: CartMapper,
    @JvmField val cashbackResponseConverter: CurrencyConverterWrapper,
    @JvmField val paymentMethodConverter: PaymentMethodsMapper,
    @JvmField val currencyCodeConverter: CurrencyCodeConverter,
    @JvmField val countryCodeConverter: RegionConverter
) : CoroutineUseCase<TokenCashbackParams, CashbackRequestDto, PayloadHolderDto, CashbackOffer>(dispatchers) {

    override fun prepare(params: TokenCashbackParams): CashbackRequestDto {
        // Each field of the token data goes through its own converter, and cardId is copied beside
        // the sheet.
        val gatewayTokenParameters = params.tokenData
        return CashbackRequestDto(
            sheet = CardPaymentDetails(
                countryCodeConverter.toRegion(gatewayTokenParameters.countryCode),
                currencyCodeConverter.toCurrency(gatewayTokenParameters.currencyCode),
                merchantDataConverter.toBank(
                    params.merchantData
                ),
                paymentSheetOrderConverter.toCartModel(
                    gatewayTokenParameters.order
                ),
                gatewayTokenParameters.paymentMethods.map {
                    // The payment methods are converted one by one, keeping their order.
                    paymentMethodConverter.toPaymentMethodsModel(it)
                }
            ),
            cardId = params.cardId
        )
    }

    override suspend fun doWork(params: CashbackRequestDto) =
        api.submitToken(params)

    override fun transform(response: PayloadHolderDto): CashbackOffer {
        // The offer always carries the payload title and subtitle, and its details are present
        // only when the payload has an extra block.
        val payload = response.payload
        val status = payload.title
        val cashback = payload.extra
        val details = if (cashback != null) {
            // Fields are copied by position into CashbackDetails: periodStart and periodEnd fill
            // the first two slots, then spendingLimit and spent are widened to doubles for the
            // next two.
            val category = cashback.periodStart
            val title = cashback.periodEnd
            val amount = cashback.spendingLimit.toDouble()
            val maxAmount = cashback.spent.toDouble()
            // The network currency codes are declared in the same order as the domain currencies.
            val currency = when (cashback.currency.ordinal) {
                // For example, ordinal 3 gives EUR, and any ordinal above 18 throws
                // NoWhenBranchMatchedException, so a new network currency needs its own branch
                // here.
                0 -> Currency2.RUB
                1 -> Currency2.BYN
                2 -> Currency2.USD
                3 -> Currency2.EUR
                4 -> Currency2.KZT
                5 -> Currency2.UAH
                6 -> Currency2.AMD
                7 -> Currency2.GEL
                8 -> Currency2.AZN
                9 -> Currency2.KGS
                10 -> Currency2.GBP
                11 -> Currency2.SEK
                12 -> Currency2.PLN
                13 -> Currency2.INR
                14 -> Currency2.CZK
                15 -> Currency2.CAD
                16 -> Currency2.BRL
                17 -> Currency2.AUD
                18 -> Currency2.UZS
                else -> throw NoWhenBranchMatchedException()
            }
            CashbackDetails(category, title, amount, maxAmount, currency)
        } else {
            null
        }
        return CashbackOffer(status, payload.subtitle, details)
    }
}
