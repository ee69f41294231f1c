/*
 * Saves the edited contact and then either starts SaveContactCoroutine or shows a validation
 * failure. The form is made idle first, saveContact returns a checked copy of the state, and the
 * failure found in that copy picks the path. On failure, the validated state is applied first,
 * then a general submit error is emitted, then a message for the failing field.
 */
package app.billing2

import app.contact.TextResource
import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.image2.emitState
import app.image2.launchCollect
import com.bumptech.glide.e_2
import io.lorlavex.acrostretch.R
import kotlin.coroutines.Continuation
import model.contact.ContactField
import model.contact.FailedValidationError

class LoadBillingCoroutine(
    private val viewModel: BaseEditContactViewModel,
    completion: Continuation<*>?,
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(scope: StoreContextHolder) {
        // The form is made idle before the state is read for saving.
        scope.collectLatestState(
            lambda = SavingStateReducer.IDLE,
        )
        val saved = this.viewModel.saveContact(this.viewModel.state)
        // The phone validation failure takes precedence over the email one.
        val error = (saved.phoneValidation as? FailedValidationError)
            ?: (saved.emailValidation as? FailedValidationError)
        val result = error?.failedValidation
        // With no phone or email failure, the saved state goes to SaveContactCoroutine, which is
        // started with launchCollect and the view model as owner.
        if (result == null) {
            launchCollect(
                owner = this.viewModel,
                block = SaveContactCoroutine(this.viewModel, saved),
            )
        } else {
            scope.collectLatestState(
                lambda = StateUpdateLambda(this.viewModel.withValidation(saved), 2),
            )
            scope.emitState(
                newState = TextResource(R.string.ypay_edit_billing_contact_submit_error),
            )
            // The failure's own field and reason choose the text. For example, if both fields
            // fail, only the phone message is shown.
            val message = when (result.field) {
                ContactField.PHONE -> e_2.y0(result.reason)
                ContactField.EMAIL -> e_2.x0(result.reason)
            }
            scope.emitState(
                newState = TextResource(message),
            )
        }
    }
}
