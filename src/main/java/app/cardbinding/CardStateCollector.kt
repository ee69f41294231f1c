package app.cardbinding

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/** The binding flow's onEach action: each state it gives becomes the interactor's current state. */
class CardStateCollector(
    private val interactor: CardBindingInteractor,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(state: Any?) {
        (interactor.stateFlow as MutableStateFlow<Any?>).value = state
    }
}
