package networkstatus

import com.yandex.pay.base.presentation.activity.snackbar.NetworkSnackBarController

/** Renders the snack-bar store's state: the no-connection snack bar shows while there is none. */
class NetworkStateCollector(private val controller: NetworkSnackBarController) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        if (!(state as NetworkSnackBarState).hasConnections) {
            controller.lazyScreen.value.show()
        } else if (controller.lazyScreen.isInitialized()) {
            controller.lazyScreen.value.hide()
        }
    }
}
