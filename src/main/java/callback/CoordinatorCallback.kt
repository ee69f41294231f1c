package callback

/** The payment screen's navigation: the order summary, signing in again, and leaving the payment. */
interface CoordinatorCallback {
    fun toOrderSummary()

    fun relogin()

    fun exitSdk()
}
