/*
 * Dispatches fragment callbacks by the id fixed at construction: id 0 decorates an accessibility
 * node, id 1 dismisses the NFC hint, and any other id fills the form from an NFC result. Each
 * branch casts its argument, so an argument of the wrong type throws ClassCastException.
 */
package app.paymentui

import android.widget.Button
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.cardform.FormEffectCollect
import app.cardform.ValidateAndCollect
import io.lorlavex.acrostretch.R
import app.nfc2.NfcResult
import app.image2.launchCollect

internal class ActionHandler(
    private val fragment: BaseCardInputFragment,
    private val id: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (id) {
            0 -> {
                // Reports the node as a Button and adds action 16, labelled with the relogin
                // string.
                val data = arg as AccessibilityNodeInfoCompat
                data.setClassName(Button::class.java.name)
                data.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    16,
                    fragment.getString(R.string.ypay_accessibility_user_account_relogin)
                ))
            }
            1 -> {
                val nfcHint = fragment.binding.ypayPaymentPopupNfchint
                // The form effect is collected only when hide() returns true.
                if (nfcHint.hide()) {
                    val presenter = fragment.getPresenter()
                    launchCollect(presenter, FormEffectCollect(presenter))
                }
            }
            else -> {
                val data = arg as NfcResult
                val inputView = fragment.binding.ypayCardInputView
                val cardNumber = data.cardNumber
                inputView.cardNumberInput.setCardNumberIfNew(cardNumber)
                val expiryDate = data.date
                inputView.cardExpirationDateInput.setTextIfNew(expiryDate)
                val presenter = fragment.getPresenter()
                // Validation is launched only after both fields are written, so it checks the
                // values from the NFC result.
                launchCollect(presenter, ValidateAndCollect(presenter))
            }
        }
    }
}
