package qf

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import wt.e_2

/** Minified name of a merged library facade; each member hands on to the library call it stands for. */
object h_2 {
    /** Channel(capacity, onBufferOverflow) with the Kotlin default mask (bit 1: capacity, bit 2: overflow). */
    @JvmStatic
    fun <E> d(capacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): e_2<E> = e_2(
        Channel(
            if (mask and 1 != 0) Channel.RENDEZVOUS else capacity,
            if (mask and 2 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow
        )
    )

    /** listOf(*elements). */
    @JvmStatic
    fun <T> w0(elements: Array<out T>): List<T> = listOf(*elements)
}
