/*
 * Validates the payment sheet, records which billing contact fields are required, fetches cashback
 * for the chosen card and stores the combined result. execute runs fetchCashback, which calls the
 * validation use case first; only after it succeeds are the required fields written, the cashback
 * requested and a PropertyGroup built from the token data, card, cashback and merchant.
 * cashbackRepository, requiredFieldsRepository and cartInfoRepository are each written through
 * update, so the latest run replaces earlier values. Any exception in that chain is caught and
 * returned as ErrorThrowableResult instead of being thrown.
 */
package app.cashback2

import app.pay.analytics.RequestHandler
import yg.PayCardInfo
import app.factory.NullFragmentHolder
import domain.CashbackOffer as CashbackData
import app.logging.EventLogger
import model.contact.ContactField
import dispatchers.AppDispatchers
import dispatchers.ConfigStore
import app.analytics.BillingContactEvent
import app.intent.ViewModelFactory
import payment.fields.RequiredFields
import app.model.MerchantData
import payment.ConfirmState as CartData
import payment.ErrorThrowableResult
import payment.SuccessResult
import payment.TokenCashbackParams
import payment.ValidatePaymentSheetParams
import details.PropertyGroup
import pay.token.TokenRequest as PaymentSheetData
import app.text2.TextHolder
import payment3.CheckoutOrderUseCase as TargetWrapper
import usecase.core.CoroutineUseCaseBase
import app.order.OrderSubmitter as ServiceCallWrapper

/**
 * The io dispatcher comes from coroutineDispatchers, which must be an AppDispatchers or the
 * constructor throws ClassCastException.
 */
class CashbackLoader(
    coroutineDispatchers: ConfigStore,
    val metrica: RequestHandler,
    val merchantData: MerchantData,
    val paymentData: TextHolder?,
    val tokenData: PaymentSheetData,
    val cashbackRepository: EventLogger,
    val requiredFieldsRepository: ViewModelFactory,
    val validatePaymentSheetUseCase: ServiceCallWrapper,
    val requestTokenCashbackUseCase: TargetWrapper,
    val cartInfoRepository: NullFragmentHolder
) : CoroutineUseCaseBase<PayCardInfo?, CartData?>((coroutineDispatchers as AppDispatchers).io) {

    override suspend fun execute(params: PayCardInfo?): CartData? = fetchCashback(params)

    /**
     * Works from its own merchantData and tokenData arguments, not the fields of the same name;
     * fetchCashback passes the fields in.
     */
    suspend fun requestCashback(
        cardInfo: PayCardInfo?,
        merchantData: MerchantData,
        tokenData: PaymentSheetData
    ): CashbackData? {
        val cashbackResult = requestTokenCashbackUseCase(
            TokenCashbackParams(cardInfo?.id, merchantData, tokenData)
        )
        // A failed cashback request is not an error here: getOrNull yields null, and that null is
        // still written to cashbackRepository, replacing any earlier offer.
        val cashbackData = cashbackResult.getOrNull() as CashbackData?
        cashbackRepository.update { cashbackData }

        return cashbackData
    }

    fun updateRequiredFields(paymentSheetData: PaymentSheetData) {
        // A null billingContact at either level counts as not required. Only EMAIL can enter the
        // list, so required = true gives [EMAIL] and BillingContactEvent(false, true).
        val emailValidation = paymentSheetData.billingContact?.billingContact?.required ?: false
        val requiredFields = if (emailValidation) listOf(ContactField.EMAIL) else emptyList()

        if (requiredFields.isNotEmpty()) {
            metrica.handle(
                BillingContactEvent(
                    requiredFields.contains(ContactField.PHONE),
                    requiredFields.contains(ContactField.EMAIL)
                )
            )
        }
        // Always written, even when empty, so a previous requirement is cleared. They are the billing
        // contact's fields; the shipping ones stay.
        requiredFieldsRepository.update { RequiredFields(requiredFields, (it as RequiredFields).shippingFields) }
    }

    suspend fun fetchCashback(params: PayCardInfo?): CartData = runCatching {
        // getOrThrow turns a failed validation into an exception that runCatching catches, so no
        // repository is written and the result is ErrorThrowableResult.
        validatePaymentSheetUseCase(
            ValidatePaymentSheetParams(paymentData?.value, merchantData, tokenData)
        ).getOrThrow()

        updateRequiredFields(tokenData)
        val cashbackData: CashbackData? = requestCashback(params, merchantData, tokenData)

        PropertyGroup(tokenData, params, cashbackData, merchantData).let {
            SuccessResult(it).also { result -> cartInfoRepository.update { result } }
        }
    }.getOrElse { ErrorThrowableResult(it) }
}
