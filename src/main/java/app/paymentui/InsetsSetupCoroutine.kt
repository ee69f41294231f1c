/*
 * Hides the soft keyboard through the hosting activity's insets controller. It passes a source-0
 * runner as the callback, and that runner launches the NFC hint navigation.
 */
package app.paymentui

import com.yandex.pay.base.presentation.activity.insets.ActivityInsetsController
import com.yandex.pay.token.presentation.main.YPayTokenActivity

internal class InsetsSetupCoroutine(private val fragment: BaseCardInputFragment) {
    suspend fun run() {
        // Throws ClassCastException if the fragment is hosted by a different activity.
        val controller: ActivityInsetsController = (fragment.requireActivity() as YPayTokenActivity)
            .insetsController
        controller.hideKeyboard(
            ViewModelActionRunner(
                fragment = fragment,
                source = 0
            )
        )
    }
}
