package billingcontact.ui

import app.billing2.NameChangeCoroutine
import app.billing2.PhoneChangeCoroutine
import app.image2.launchCollect

/**
 * Used as a (String) -> Unit text callback. Each call dispatches one update block built from the
 * latest value.
 */
class ContactUpdateHandler(
    private val viewModel: BillingContactViewModel,
    private val kind: Int,
) : (String) -> Unit {

    // Kind 0 handles phone updates, any other kind handles email updates (NameChangeCoroutine
    // writes the email: the billing2 coroutines' names don't match the fields they change).
    override fun invoke(value: String) {
        when (kind) {
            0 -> launchCollect(viewModel, PhoneChangeCoroutine(value, viewModel))
            else -> launchCollect(viewModel, NameChangeCoroutine(value, viewModel))
        }
    }
}
