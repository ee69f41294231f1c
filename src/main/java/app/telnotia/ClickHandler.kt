package app.telnotia

import android.content.ClipData
import android.content.ClipboardManager
import android.util.Log
import android.view.View
import com.facebook.react.uimanager.events.o_2
import com.yandex.pay.core.widgets.SwitchToggle
import com.yandex.pay.core.widgets.plus.card.DefaultAltaRaView
import com.yandex.pay.core.widgets.plus.card.SmallAltaRaView
import com.yandex.pay.feature.splitview.SplitView
import com.yandex.pay.token.YPayButton
import io.lorlavex.acrostretch.R
import app.analytics.PayButtonClick
import app.viewbinding.ItemContactLoaderBinding
import app.wallet.cards.CardItem
import meltavia.AddCardMeltaViaFragment
import meltavia.AddCardMeltaViaUiState
import itemstate.ItemStateView
import pay.token.ClickListener
import session.BoundPaymentSession

/**
 * One listener shared by several buttons. kind picks the branch and fixes the runtime types of
 * target and extra, which are cast without checks.
 */
class ClickHandler(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val extra: Any?) : View.OnClickListener {
    /** Kind 8: a click that runs [action] (the split view's info button). */
    constructor(action: () -> Unit) : this(8, action, null)

    override fun onClick(view: View) {
    when (kind) {
        0  -> (target as (Any?) -> Any?).invoke((extra as ContactFieldErrorState).button)
        1  -> {
            val fragment = target as AddCardMeltaViaFragment
            val state = extra as AddCardMeltaViaUiState
            // Copies the error code as plain text with an empty label, then confirms the copy with
            // a message.
            val systemService = fragment.binding.root.context.getSystemService("clipboard")
            (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", state.error.code))
            val string = fragment.getString(R.string.ypay_payment_result_error_copy_code)
            fragment.showMessage(string)
        }

        2  -> (target as (Any?) -> Any?).invoke((extra as CardItem).userCard)
        3  -> (target as (Any?) -> Any?).invoke((extra as DefaultAltaRaView).state.info.cardId)
        4  -> (target as (Any?) -> Any?).invoke((extra as SmallAltaRaView).state.info.cardId)
        5  -> {
            val binding = target as ItemContactLoaderBinding
            val splitView = extra as SplitView
            val toggle = binding.fourthView as SwitchToggle
            // The callback gets the state from before the flip, so true means the toggle was just
            // switched off.
            val checked = toggle.isChecked
            toggle.isChecked = !checked
            splitView.onCheckedChange?.invoke(checked)
        }
        6  -> {
            target as ItemStateView
            o_2.r(extra)
            // The captured state is always missing here, so this click always fails
            throw NullPointerException()
        }
        8 -> (target as () -> Unit).invoke()
        else -> {
            // kind 7 and any unlisted value land here. target must be the button, and extra is an
            // optional listener.
            val button = target as YPayButton
            val clickListener = extra as ClickListener?
            val listener = button.configurationListener
            // The click is reported only when the button is bound to a session. The error is
            // logged when unbound, and also when bound without a click listener.
            if (listener != null) {
                (listener as BoundPaymentSession).eventReporter.report(PayButtonClick.INSTANCE)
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
