package xt

import kotlinx.coroutines.flow.SharedFlow

/** Minified name of kotlinx.coroutines' ReadonlySharedFlow (what asSharedFlow gives). */
class j0_2<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
