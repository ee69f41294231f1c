package zt

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Minified name of kotlinx.coroutines' ContextScope: a CoroutineScope over a given context. */
class d_2(override val coroutineContext: CoroutineContext) : CoroutineScope
