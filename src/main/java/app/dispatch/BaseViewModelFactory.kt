package app.dispatch

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** A repository holding one state: its current value as a StateFlow, changed by reducers. */
open class BaseViewModelFactory<T>(initial: T) {
    private val mutableState = MutableStateFlow(initial)

    val state: StateFlow<T> = mutableState.asStateFlow()

    fun update(reducer: (T) -> T) = mutableState.update(reducer)

    fun setState(value: T) {
        mutableState.value = value
    }
}
