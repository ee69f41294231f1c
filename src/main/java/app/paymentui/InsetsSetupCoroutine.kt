package app.paymentui

import com.yandex.pay.base.presentation.activity.insets.ActivityInsetsController
import com.yandex.pay.token.presentation.main.YPayTokenActivity

class InsetsSetupCoroutine(private val fragment: BaseCardInputFragment) {
    suspend fun run() {
        // Requires the host activity to be a YPayTokenActivity, otherwise it throws
        // ClassCastException.
        val controller = (fragment.requireActivity() as YPayTokenActivity)
            .k.value as ActivityInsetsController
        // source 0 makes the callback start NFC hint navigation, not another insets setup.
        controller.i(
            ViewModelActionRunner(
                fragment = fragment,
                source = 0
            )
        )
    }
}
