/*
 * Shows the failure screen, logs it, stores a Failure result and, three seconds later, finishes
 * the payment with it.
 */
package app.flow2

import app.analytics.PaymentTransactionFailureScreenShown
import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.image2.emitState
import app.reducers.ResultReducers
import app.payment.ui.EmptyPaymentState
import kotlinx.coroutines.delay
import pay.token.Failure
import kotlin.time.Duration.Companion.seconds

internal class TransactionFailureSuspendLambda(
    private val viewModel: TokenCheckoutViewModel,
    private val paymentResultData: Throwable,
) : suspend (StoreContextHolder) -> Unit {
    override suspend operator fun invoke(store: StoreContextHolder) {
        store.emitState(EmptyPaymentState())

        store.collectLatestState(ResultReducers.transactionFailed)

        viewModel.metrica.handle(PaymentTransactionFailureScreenShown.INSTANCE)

        // Must come before reportResult, which finishes with the stored result; a null message
        // falls back to a fixed text.
        viewModel.tokenResultRepository.setResult(
            Failure(paymentResultData.message ?: "transaction failure"),
        )

        // The pause leaves the failure screen shown before the payment ends.
        delay(3.seconds)
        viewModel.tokenFinishHandler.reportResult()
    }
}
