/*
 * Turns the state from tokenCheckoutInteractor into a flow and suspends while collecting it with
 * an x2_2 collector built from the owner.
 */
package app.state

import androidx.compose.ui.platform.x2_2
import coroutines.CoroutineBuilders

class SourceCollectSuspend(private val owner: TokenViewModel) {
    suspend operator fun invoke() {
        CoroutineBuilders.toFlow(owner.tokenCheckoutInteractor.state()).collect(x2_2(owner, 7))
    }
}
