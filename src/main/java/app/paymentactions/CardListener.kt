package app.paymentactions

import agreement.AgreementAnnotation

/** The card input screen's links: sign-in for a trusted account, another account, the agreement and its annotated pages. */
interface CardListener {
    fun openAuthForTrust()

    fun openTrustSuggestion()

    fun openAgreement(annotationType: AgreementAnnotation)

    fun openAgreement()
}
