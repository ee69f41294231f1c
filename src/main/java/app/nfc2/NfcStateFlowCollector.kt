/*
 * Feeds scanResult from fragment.i() to NfcStateCollector kind 1, and skips collection when either
 * is null.
 */
package app.nfc2

import com.yandex.pay.base.presentation.features.nfc.NfcScannerFragment

class NfcStateFlowCollector(
    private val fragment: NfcScannerFragment
) {
    suspend fun setupNfcStateFlow() {
        fragment.i()?.scanResult?.collect(NfcStateCollector(fragment, 1))
    }
}
