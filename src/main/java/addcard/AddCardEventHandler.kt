/*
 * Handles values delivered to the add-card screen. Touches try to hide the NFC popup overlay, and
 * NFC read results fill the card number and expiry fields. Either path then launches a collect on
 * the fragment's view model.
 */
package addcard

import android.view.MotionEvent
import app.cardform.FormEffectCollect
import app.cardform.ValidateAndCollect
import app.image2.launchCollect
import app.nfc2.NfcResult
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardFragment

class AddCardEventHandler(
    private val fragment: AddCardFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    // mode 0 handles touch events, any other mode handles NFC results
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast only checks the type: any other value throws ClassCastException, and
                // the event itself is not used further.
                value as MotionEvent
                // Form effects are collected only when hide() returns true.
                if (fragment.binding.cardNfcPopupOverlay.hide()) {
                    val viewModel = fragment.provideViewModel()
                    launchCollect(viewModel, FormEffectCollect(viewModel))
                }
            }
            else -> {
                val nfcResult = value as NfcResult
                // Both fields are written before ValidateAndCollect is launched, so that collect
                // starts after the scanned values are in place.
                fragment.binding.cardInput.cardNumberInput.setCardNumberIfNew(nfcResult.cardNumber)
                fragment.binding.cardInput.cardExpirationDateInput.setTextIfNew(nfcResult.date)
                val viewModel = fragment.provideViewModel()
                launchCollect(viewModel, ValidateAndCollect(viewModel))
            }
        }
    }
}
