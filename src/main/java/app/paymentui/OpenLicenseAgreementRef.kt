package app.paymentui

import agreement.AgreementAnnotation as AnnotationType
import app.paymentactions.CardListener

/**
 * Passes the AnnotationType through unchanged to the agreement's link.
 */
class OpenLicenseAgreementRef(private val receiver: CardListener) : (AnnotationType) -> Unit {
    override fun invoke(p0: AnnotationType) {
        receiver.openAgreement(p0)
    }
}
