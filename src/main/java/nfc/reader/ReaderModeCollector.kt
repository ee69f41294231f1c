/*
 * Turns each Boolean from a flow into reader-mode changes. emit hands the value to setReaderMode,
 * which first publishes an adapter state (turning-on or off), and only for true asks the adapter
 * to start reader mode for NFC-A and NFC-B tags.
 */
package nfc.reader

import android.nfc.NfcAdapter
import android.os.Bundle
import com.yandex.pay.base.presentation.features.nfc.tools.NfcController
import kotlinx.coroutines.flow.FlowCollector

class ReaderModeCollector(
    private val controller: NfcController,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        setReaderMode(value)
    }

    suspend fun setReaderMode(enabled: Boolean) {
        controller.adapterState.emit(if (enabled) NfcAdapterStateHandler.turningOn else NfcAdapterStateHandler.off)
        if (enabled) {
            controller.run {
                // Enabling is skipped when the controller is inactive or has no adapter, even
                // though turning-on has already been emitted.
                if (!isActive) return@run
                nfcAdapter?.enableReaderMode(
                    activity,
                    readerCallback,
                    NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
                    Bundle(0)
                )
            }
        }
    }
}
