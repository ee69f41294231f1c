/*
 * Routes a tap on a billing contact through the view model: kind 0 hands a new
 * EditContactNavigation to PipelineUtils.launchCollect, and any other kind launches the view
 * model's select use case for that contact.
 */
package app.contacts

import app.image2.PipelineUtils
import app.image2.launchCollect
import model.contact.BillingContact

/** Kind 0 opens the contact for editing, any other kind selects the contact. */
internal class ContactClickHandler(
    private val viewModel: BillingContactListViewModel,
    val kind: Int,
) : (BillingContact) -> Unit {
    override fun invoke(contact: BillingContact) {
        contact.dispatch(kind)
    }

    /**
     * Inside run, this is the view model, which both launch calls receive; this@dispatch is the
     * tapped contact.
     */
    private fun BillingContact.dispatch(kind: Int) {
        viewModel.run {
            when (kind) {
                0 -> PipelineUtils.launchCollect(
                    this,
                    EditContactNavigation(
                        this@dispatch,
                        viewModel,
                        null,
                    )
                )

                else -> launchCollect(this) { selectBillingContactUseCase(this@dispatch) }
            }
        }
    }
}
