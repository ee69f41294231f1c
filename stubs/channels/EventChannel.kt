package channels

import kotlinx.coroutines.channels.SendChannel

/** A channel of drag events (the coroutines library's SendChannel under this name). */
typealias EventChannel = SendChannel<Any?>
