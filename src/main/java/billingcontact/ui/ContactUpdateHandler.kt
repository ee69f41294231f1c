package billingcontact.ui

import contactupdates.EmailUpdateBlock
import contactupdates.PhoneUpdateBlock
import app.image2.PipelineUtils

/**
 * Used as a (String) -> Unit text callback. Each call dispatches one update block built from the
 * latest value.
 */
class ContactUpdateHandler(
    private val viewModel: BillingContactViewModel,
    private val kind: Int,
) : (String) -> Unit {

    // Kind 0 handles phone updates, any other kind handles email updates.
    override fun invoke(value: String) {
        when (kind) {
            0 -> PipelineUtils.intent(viewModel, PhoneUpdateBlock(value, viewModel, null))
            else -> PipelineUtils.intent(viewModel, EmailUpdateBlock(value, viewModel, null))
        }
    }
}
