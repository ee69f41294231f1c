package app.flow

import androidx.core.os.bundleOf
import app.billing3.LoadBillingContactsUseCase
import app.cashback2.CashbackLoader
import app.flow2.PaymentResultHandler
import app.flow2.SplitInfoViewModelImpl
import app.navigation3.CommandRouter
import app.navigation3.NavLocal
import app.navigation3.Navigator
import backend.ApiCallWrapper
import io.lorlavex.acrostretch.R
import model.contact.BillingContact
import pay.token.Success
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import payment.CancelledState
import payment.CheckoutParams
import payment.ConfirmSideEffect
import payment.ErrorResult
import payment.IdleState
import payment.LoadingState
import payment.SuccessResult
import payment.TokenCheckoutResult

/**
 * The checkout's shared state between the payment screens: the confirm step's state (idle until a
 * payment starts), the one-off payment events, and the checkout that pays the order.
 */
class TokenCheckoutInteractor internal constructor(
    private val checkoutUseCase: ApiCallWrapper,
    private val paymentDetails: CashbackLoader,
    private val billingContacts: LoadBillingContactsUseCase,
    private val finishHandler: PaymentResultHandler,
) {
    private val confirmState = MutableStateFlow<ConfirmSideEffect>(IdleState.INSTANCE)

    private val paymentEvents = MutableSharedFlow<ConfirmSideEffect>(extraBufferCapacity = 16)

    /** The confirm step's events (loading, error, idle, cancelled), for the collectors present. */
    val events: SharedFlow<ConfirmSideEffect> get() = paymentEvents

    /** The confirm step's state. */
    fun observe(): StateFlow<ConfirmSideEffect> = confirmState

    /**
     * The confirm step: sends the checkout of the order on the screen with its card and the
     * selected billing contact. The checkout's token finishes the payment as Success. A refusal is
     * an ErrorResult (the payment's result becomes a Failure), and the result screen shows its
     * error.
     */
    suspend fun confirm(router: Navigator) {
        confirmState.value = LoadingState.INSTANCE
        paymentEvents.emit(LoadingState.INSTANCE)
        val details = (paymentDetails.cartInfoRepository.state.value as SuccessResult).tokenDetails
        val contact = billingContacts(Unit).getOrNull() as BillingContact?
        val params = CheckoutParams(details.card?.id, paymentDetails.paymentData, details.merchantData, details.tokenData, contact)
        checkoutUseCase(params).map { it as TokenCheckoutResult }
            .onSuccess { result ->
                confirmState.value = IdleState.INSTANCE
                finishHandler.resultRepository.setResult(
                    Success(result.paymentToken, result.paymentMethodType, result.lastFourDigits, result.cardNetwork, null),
                )
                finishHandler.reportResult()
            }
            .onFailure { error ->
                confirmState.value = ErrorResult(error)
                paymentEvents.emit(ErrorResult(error))
                (router as CommandRouter).dispatch(
                    listOf(NavLocal(R.id.ypay_payment_result_error, bundleOf("error" to (error.message ?: "transaction failure")), null)),
                )
            }
    }

    /** The payment is cancelled: the screens' collectors finish it as Cancelled. */
    fun cancel() {
        paymentEvents.tryEmit(CancelledState.INSTANCE)
    }
}

/** The payment sheet is dismissed for the payment to go on: the graph's confirm step pays it. */
suspend fun SplitInfoViewModelImpl.dismissSheet() = tokenCheckoutInteractor.confirm(router)
