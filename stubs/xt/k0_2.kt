package xt

import kotlinx.coroutines.flow.StateFlow

/** Minified name of kotlinx.coroutines' read-only StateFlow view of a MutableStateFlow. */
class k0_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow
