package appcontext

import android.content.Context
import android.nfc.NfcAdapter

/** The device's NFC hardware, as the card screens ask about it. */
class AppContextHelper(private val context: Context) {
    /** Whether the device has NFC and it is switched on. */
    val enabled: Boolean
        get() = NfcAdapter.getDefaultAdapter(context)?.isEnabled == true
}
