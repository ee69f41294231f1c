package app.billing2

import app.contact.StringResource
import app.contact.TextResource
import app.contact.copy
import app.flow3.StoreContextHolder
import app.common.FailedAddHolder
import app.image2.collectLatestState
import app.image2.emitState
import io.lorlavex.acrostretch.R
import model.contact.ErrorResult
import model.contact.UnspecifiedError

class SubmitContactCoroutine(
    private val viewModel: BaseEditContactViewModel,
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(scope: StoreContextHolder) {
        // The form is marked as sending before the removal, so the use case reads that state.
        scope.collectLatestState(
            lambda = SavingStateReducer.LOADING,
        )
        val outcome = this.viewModel.removeContactUseCase.execute(this.viewModel.state)
        when (outcome) {
            is ErrorResult -> {
                // The error text is emitted before the field error state is stored.
                scope.emitState(
                    newState = StringResource(R.string.ypay_edit_billing_contact_submit_error),
                )
                // The failed state is validated again, so it is combined with the current field
                // checks.
                val errorState = this.viewModel.state.copy(savingState = FailedAddHolder.FAILED_ADD)
                scope.collectLatestState(
                    lambda = StateUpdateLambda(this.viewModel.withValidation(errorState), 1),
                )
            }
            is UnspecifiedError -> {
                // The screen closes before the announcement is emitted.
                this.viewModel.router.goBack()
                scope.emitState(
                    newState = TextResource(R.string.ypay_announcement_deleted_contact),
                )
            }
            else -> return
        }
    }
}
