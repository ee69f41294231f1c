/*
 * Splits payment errors in two: a not-authorized error gets its own result state, and any other
 * goes to the transaction failure flow.
 */
package app.flow2

import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.image2.launchCollect
import app.reducers.ResultReducers
import errors.NotAuthorizedException

internal class TransactionErrorSuspendLambda(
    private val viewModel: TokenCheckoutViewModel,
    private val paymentResultData: Throwable,
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(store: StoreContextHolder) {
        if (paymentResultData is NotAuthorizedException) {
            store.collectLatestState(ResultReducers.notAuthorized)
            // Without this return, a not-authorized error would also be reported as a failed
            // transaction.
            return
        }

        launchCollect(viewModel, TransactionFailureSuspendLambda(viewModel, paymentResultData))
    }
}
