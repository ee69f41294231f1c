package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A cold flow whose every collection runs [block] with the collector (kotlinx's flow { }). */
class SuspendFlow<T>(private val block: suspend (FlowCollector<T>) -> Unit) : Flow<T> by flow({ block(this) })
