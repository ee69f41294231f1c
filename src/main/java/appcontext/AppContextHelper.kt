package appcontext

import android.content.Context
import android.nfc.NfcAdapter

/** The device's NFC hardware: enabled when the device has an NFC adapter and it is switched on. */
class AppContextHelper(private val context: Context) {
    val enabled: Boolean
        get() = NfcAdapter.getDefaultAdapter(context)?.isEnabled == true
}
