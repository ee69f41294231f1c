package app.cardbinding2

import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import cardstate.BindingFailure
import kotlin.coroutines.Continuation

/** The feedback screen's load (a launch block of its store): a failed binding shows its error. */
class CardBindingLoadAction(
    private val viewModel: CardBindingViewModel,
    completion: Continuation<*>?,
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(holder: StoreContextHolder) {
        viewModel.cardBindingInteractor.state.collect { state ->
            if (state is BindingFailure) {
                holder.collectLatestState { FeedbackScreenState(FeedbackErrorState(state.error)) }
            }
        }
    }
}
