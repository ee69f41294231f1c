package wt

import kotlinx.coroutines.channels.Channel

/** Minified name of kotlinx.coroutines' Channel. */
class e_2<E>(channel: Channel<E>) : Channel<E> by channel
