package app.billing2

import app.contact.ContactFieldKind
import app.contact.TextResource
import app.flow3.StoreContextHolder
import app.image2.PipelineUtils
import app.navigation4.LambdaDispatcher
import app.overscroll.ReducerLambda
import com.bumptech.glide.e_2
import io.lorlavex.acrostretch.R
import model.contact.FailedValidationError

class LoadBillingCoroutine(
    private val viewModel: BaseEditContactViewModel,
) {
    suspend operator fun invoke(scope: StoreContextHolder) {
        // REDUCE_STATE_B is applied before the state is read for saving.
        PipelineUtils.collectLatestState(
            scope = scope,
            lambda = LambdaDispatcher.REDUCE_STATE_B,
        )
        val saved = this.viewModel.saveContact(this.viewModel.state)
        // The phone validation failure takes precedence over the email one.
        val error = (saved.phoneValidation as? FailedValidationError)
            ?: (saved.emailValidation as? FailedValidationError)
        val result = error?.failedValidation
        // With no failed validation, saving runs on the view model rather than this scope.
        if (result == null) {
            PipelineUtils.launchCollect(
                owner = this.viewModel,
                block = SaveContactCoroutine(this.viewModel, saved),
            )
        } else {
            // The saved state is stored first, then the generic error, then the field-specific
            // message.
            PipelineUtils.collectLatestState(
                scope = scope,
                lambda = ReducerLambda(15, this.viewModel, saved),
            )
            PipelineUtils.emitState(
                scope = scope,
                newState = TextResource(R.string.ypay_edit_billing_contact_submit_error),
            )
            // The when covers only phone and email, so each failure gives exactly one message.
            val message = when (result.field) {
                ContactFieldKind.phone -> e_2.x0(result.reason)
                ContactFieldKind.email -> e_2.y0(result.reason)
            }
            PipelineUtils.emitState(
                scope = scope,
                newState = TextResource(message),
            )
        }
    }
}
