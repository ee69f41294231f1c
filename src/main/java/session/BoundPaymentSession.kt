package session

import app.pay.analytics.RequestHandler
import com.yandex.pay.token.YPayButton
import pay.token.SessionWrapper

/**
 * A merchant's payment session ([session], as PayTokenContract's ContractParams carries it) once it
 * is bound to a pay button: the button's clicks are reported to the session's analytics.
 */
class BoundPaymentSession(@JvmField val session: SessionWrapper) {
    @JvmField
    val eventReporter: RequestHandler = session.session.sessionProvider.get() as RequestHandler

    /** Binds the button to this session; an unbound button's clicks reach no listener. */
    fun bindTo(button: YPayButton) {
        button.configurationListener = this
    }
}
