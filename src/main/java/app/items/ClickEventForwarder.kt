/*
 * One-argument click handler whose kind picks how the argument is cast and which suspend lambda is
 * launched on the TokenCheckoutViewModel receiver. Kind 0 expects a SplitId, kind 1 a Boolean,
 * kinds 2 and 4 an AltaRaId, and every other kind a CardId. An argument of the wrong type fails
 * with ClassCastException before anything is launched.
 */
package app.items

import app.cards.CardId
import app.flow2.TokenCheckoutSuspendLambda
import app.flow2.TokenCheckoutViewModel
import app.flow2.TokenDetailsSuspendLambda
import app.flow2.TokenInputSuspendLambda
import app.flow2.TokenRetrySuspendLambda
import altara.AltaRaId
import app.image2.launchCollect
import split.SplitId

class ClickEventForwarder(
    private val receiver: Any,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Only the unwrapped value of the SplitId is passed to the details lambda, not the
                // SplitId itself.
                val value = (p1 as SplitId).value
                val viewModel = receiver as TokenCheckoutViewModel
                launchCollect(viewModel, TokenDetailsSuspendLambda(viewModel, value))
            }
            1 -> {
                val isRetryable = p1 as Boolean
                val viewModel = receiver as TokenCheckoutViewModel
                launchCollect(viewModel, TokenRetrySuspendLambda(isRetryable, viewModel))
            }
            // Kinds 2 and 4 share one path, so they launch the same lambda with the same argument.
            2, 4 -> dispatchAltaRaClick(p1 as AltaRaId)
            else -> dispatchCardClick(p1 as CardId)
        }
    }

    fun dispatchCardClick(cardId: CardId) {
        val viewModel = receiver as TokenCheckoutViewModel
        launchCollect(viewModel, TokenInputSuspendLambda(viewModel, cardId))
    }

    fun dispatchAltaRaClick(altaRaId: AltaRaId) {
        val viewModel = receiver as TokenCheckoutViewModel
        launchCollect(viewModel, TokenCheckoutSuspendLambda(viewModel, altaRaId))
    }
}
