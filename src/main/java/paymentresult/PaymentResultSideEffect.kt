package paymentresult

import androidx.annotation.StringRes

/** A message for the result screen to show: a string resource and how long it stays. */
class PaymentResultSideEffect(@StringRes val message: Int, val messageType: Int)
