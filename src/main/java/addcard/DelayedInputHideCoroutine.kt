/*
 * Waits 500 ms, then shows the fragment's NFC popup overlay.
 */
package addcard

import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardFragment
import kotlinx.coroutines.delay

class DelayedInputHideCoroutine(private val fragment: AddCardFragment) {
    suspend fun run() {
        delay(500)
        fragment.binding.cardNfcPopupOverlay.show()
    }
}
