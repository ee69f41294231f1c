package addcard

import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardFragment
import com.yandex.pay.token.presentation.main.YPayTokenActivity

class InsetsSetupCoroutine(private val fragment: AddCardFragment) {
    suspend fun run() {
        // The keyboard goes first; the mode-0 handler then opens the NFC hint.
        (fragment.requireActivity() as YPayTokenActivity).insetsController
            .hideKeyboard(AddCardActionHandler(fragment, 0))
    }
}
