package app.cardform

/**
 * The card form's button actions among the merged no-argument lambdas of CardFormProvider (its
 * kinds 0 to 5, which yield Unit; the rest of that class waits for types the form doesn't use):
 * shared instances, as button states compare their action against them.
 */
object FormActions {
    val invalidCardNumber: () -> Unit = CardFormAction()
    val invalidCvv: () -> Unit = CardFormAction()
    val focusNextField: () -> Unit = CardFormAction()
    val focusCvv: () -> Unit = CardFormAction()
    val focusExpiry: () -> Unit = CardFormAction()

    private class CardFormAction : () -> Unit {
        override fun invoke() = Unit
    }
}
