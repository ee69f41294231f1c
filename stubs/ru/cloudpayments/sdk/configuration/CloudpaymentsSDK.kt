package ru.cloudpayments.sdk.configuration

import android.content.Context
import android.content.Intent
import ru.cloudpayments.sdk.ui.PaymentActivity

/**
 * Stand-in for the card-payment library's entry point (the library is not a dependency here): its
 * start intent opens a small stand-in payment screen ([PaymentActivity]) instead of the library's
 * card form, backend and 3-D Secure. The screen's result carries the extras named by [IntentKeys].
 */
class CloudpaymentsSDK private constructor() {

    enum class IntentKeys { Amount, Currency, TransactionId }

    fun getStartIntent(context: Context, paymentConfiguration: PaymentConfiguration): Intent =
        Intent(context, PaymentActivity::class.java)
            .putExtra(IntentKeys.Amount.name, paymentConfiguration.paymentData.amount)
            .putExtra(IntentKeys.Currency.name, paymentConfiguration.paymentData.currency)

    companion object {
        private val instance = CloudpaymentsSDK()

        @JvmStatic
        fun getInstance(): CloudpaymentsSDK = instance
    }
}
