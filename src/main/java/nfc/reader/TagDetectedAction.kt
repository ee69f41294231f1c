/*
 * A suspendable block that ignores its scope and, when run, passes the tag captured at
 * construction to the controller's handleTag.
 */
package nfc.reader

import android.nfc.Tag
import com.yandex.pay.base.presentation.features.nfc.tools.NfcController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TagDetectedAction(
    private val controller: NfcController,
    private val tag: Tag,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.handleTag(tag)
    }
}
