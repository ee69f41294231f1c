package app.paymentui

import com.yandex.pay.base.core.models.annotation.AnnotationType
import callback.CardInputCallback

/**
 * Passes the AnnotationType through unchanged to openLicenseAgreement.
 */
class OpenLicenseAgreementRef(private val receiver: CardInputCallback) : (AnnotationType) -> Unit {
    override fun invoke(p0: AnnotationType) {
        receiver.openLicenseAgreement(p0)
    }
}
