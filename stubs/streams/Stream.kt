package streams

import kotlinx.coroutines.flow.Flow

/** A flow of values (the coroutines library's Flow under this name). */
typealias Stream = Flow<Any?>
