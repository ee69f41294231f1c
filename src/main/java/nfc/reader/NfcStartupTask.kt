/*
 * Registers the controller's receiver first, then suspends collecting its enable-state flow into a
 * reader-mode collector.
 */
package nfc.reader

import com.yandex.pay.base.presentation.features.nfc.tools.NfcController

class NfcStartupTask(
    private val controller: NfcController,
) {

    suspend operator fun invoke() {
        controller.setupReceiver()
        controller.nfcEnableReceiver.state.collect(ReaderModeCollector(controller))
    }
}
