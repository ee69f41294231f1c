package nfcresult

import android.os.Bundle
import app.nfc2.NfcResult

/** The NFC scanner's result for a screen (kind 0: the scanned card, under "nfc_fragment_bundle_key") handed to [onResult]. */
class NfcResultListener(private val kind: Int, private val onResult: (Any?) -> Unit) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        @Suppress("DEPRECATION")
        val card = result.getParcelable<NfcResult>("nfc_fragment_bundle_key") ?: return
        onResult(card)
    }
}
