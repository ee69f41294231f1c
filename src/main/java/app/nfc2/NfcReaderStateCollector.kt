/*
 * Feeds adapterState from fragment.i() to NfcStateCollector kind 0, and skips collection when
 * either is null.
 */
package app.nfc2

import com.yandex.pay.base.presentation.features.nfc.NfcScannerFragment

class NfcReaderStateCollector(
    private val fragment: NfcScannerFragment
) {
    suspend fun invoke() {
        fragment.i()?.adapterState?.collect(NfcStateCollector(fragment, 0))
    }
}
