package nfc.reader

import android.nfc.Tag
import com.yandex.pay.base.presentation.features.nfc.tools.NfcController

/**
 * Wraps one tag hand-off to the controller as a suspend call.
 */
class TagDetectedAction(
    private val controller: NfcController,
    private val tag: Tag,
) {

    suspend operator fun invoke() {
        controller.handleTag(tag)
    }
}
