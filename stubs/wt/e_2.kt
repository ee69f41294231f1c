package wt

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

/** Minified name of kotlinx.coroutines' Channel. */
class e_2<E>(channel: Channel<E>) : Channel<E> by channel {
    /**
     * trySend as Java calls it: the result's holder, a ChannelResult.Failed when the element was
     * not added.
     */
    @JvmName("trySend")
    fun trySendFromJava(element: E): ChannelResult<Unit> = trySend(element)
}
