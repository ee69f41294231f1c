package paymentresult

import app.flow2.PaymentResultHandler
import app.flow3.StoreConfig
import app.navigation3.Navigator
import app.store2.StoreViewModel

/**
 * The payment result screen: it shows [params]'s error and, on leaving, reports the stored result
 * and finishes the payment with it.
 */
class PaymentResultViewModel(
    storeConfig: StoreConfig,
    router: Navigator,
    @JvmField val params: PaymentResultParams,
    private val resultHandler: PaymentResultHandler,
) : StoreViewModel<Any, PaymentResultSideEffect>(Unit, storeConfig, router) {

    fun goBackToForegroundApp() {
        resultHandler.reportResult()
    }
}
