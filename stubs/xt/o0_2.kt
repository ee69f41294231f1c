package xt

import kotlinx.coroutines.flow.MutableSharedFlow

/** Minified name of kotlinx.coroutines' MutableSharedFlow; `d` is tryEmit. */
class o0_2<T>(flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow {
    fun d(value: T): Boolean = tryEmit(value)
}
