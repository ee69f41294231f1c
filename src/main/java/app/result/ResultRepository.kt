package app.result

import java.util.concurrent.atomic.AtomicReference
import pay.token.Cancelled
import pay.token.PaymentResult

/**
 * The result the payment screen finishes with: Cancelled until a payment succeeds or fails.
 */
class ResultRepository {
    @JvmField
    val paymentResultRef = AtomicReference<PaymentResult>(Cancelled.instance)

    fun setResult(result: PaymentResult) {
        paymentResultRef.set(result)
    }
}
