package cardbinding2

import app.model.cards.CardDetails
import app.navigation3.Navigator
import cardstate.BindingFailure
import cardstate.CheckInfoReceived
import cardstate.InProgress
import com.facebook.imagepipeline.nativecode.b_2
import io.lorlavex.acrostretch.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * Binds the card and follows its binding: the bank's 3-D Secure check opens the confirmation
 * screen (once, as the check repeats it), a bound card or a failed binding the feedback screen.
 */
class RelaunchJob(
    private val viewModel: CardBindingViewModel,
    private val request: CardDetails,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The check repeats InProgress while the bank's page waits: the 3-D Secure screen opens once for them.
        viewModel.interactor.observeCardState(request).distinctUntilChangedBy { it?.javaClass }.collect { state ->
            when (state) {
                is InProgress -> b_2.navigateToDefault(viewModel.router as Navigator, R.id.ypay_action_global_ypay_confirm3dsfragment2, null, 6)
                is CheckInfoReceived, is BindingFailure -> b_2.navigateToDefault(viewModel.router as Navigator, R.id.ypay_action_global_ypay_feedbackfragment, null, 6)
                else -> Unit
            }
        }
    }
}
