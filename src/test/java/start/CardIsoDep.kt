package start

import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import contactless.ContactlessCard
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep

/** The start's IsoDep: it talks to the stand-in card held to the phone (the `tap` step), or the tag is lost. */
@Implements(IsoDep::class)
class CardIsoDep : ShadowIsoDep() {
    @Implementation
    public override fun transceive(data: ByteArray): ByteArray = held?.transceive(data) ?: throw TagLostException("Tag was lost.")

    companion object {
        var held: ContactlessCard? = null
    }
}
