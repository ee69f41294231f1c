package app.telnotia

import android.util.Log
import android.view.View
import app.analytics.PayButtonClick
import com.yandex.pay.token.YPayButton
import pay.token.ClickListener
import session.BoundPaymentSession
import com.yandex.pay.core.widgets.plus.card.DefaultAltaRaView
import com.yandex.pay.core.widgets.plus.card.SmallAltaRaView
import app.wallet.cards.CardItem

/**
 * One listener shared by several buttons. kind picks the branch and fixes the runtime types of
 * target and extra, which are cast without checks.
 *
 * Left out of the merged listener, as nothing in the build can give them their targets: kind 0
 * (app.telnotia.ContactFieldErrorState, missing), kind 1 (meltavia.AddCardMeltaViaFragment, left
 * out, and its AddCardMeltaViaUiState has no error.code), kind 5 (a split toggle's flip: SplitView
 * has no onCheckedChange, its toggle's own listener flips it and calls its enabling handler),
 * and kind 6 (itemstate.ItemStateView, missing). Their kinds do nothing here.
 */
class ClickHandler(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val extra: Any?) : View.OnClickListener {
    /** Kind 8: a click that runs [action] (the split view's info button). */
    constructor(action: () -> Unit) : this(8, action, null)

    override fun onClick(view: View) {
    when (kind) {
        2  -> (target as (Any?) -> Any?).invoke((extra as CardItem).userCard)
        3  -> (target as (Any?) -> Any?).invoke((extra as DefaultAltaRaView).state!!.info.cardId)
        4  -> (target as (Any?) -> Any?).invoke((extra as SmallAltaRaView).state!!.info.cardId)
        8 -> (target as () -> Unit).invoke()
        7 -> {
            // target must be the button, and extra is an optional listener.
            val button = target as YPayButton
            val clickListener = extra as ClickListener?
            val listener = button.configurationListener
            // The click is reported only when the button is bound to a session. The error is
            // logged when unbound, and also when bound without a click listener.
            if (listener != null) {
                (listener as BoundPaymentSession).eventReporter.handle(PayButtonClick.INSTANCE)
                if (clickListener != null) {
                    clickListener.onClick()
                    return
                }
            }
            Log.e(
                "TelnoTiaButton",
                "Please, bind YPayButton with the payment session via paymentSession::bindTo function"
            )
        }
    }
}
}
