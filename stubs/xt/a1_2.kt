package xt

import kotlinx.coroutines.flow.MutableStateFlow

/** Minified name of kotlinx.coroutines' MutableStateFlow; `h` is compareAndSet. */
class a1_2<T>(flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    fun h(expect: T, update: T): Boolean = compareAndSet(expect, update)
}
