package vc

import kotlinx.coroutines.flow.MutableSharedFlow

/** Minified name of a merged library facade; each member hands on to the library call it stands for. */
object c_2 {
    /**
     * MutableSharedFlow(replay, extraBufferCapacity) with its default arguments: bit 2 of [mask]
     * set means extraBufferCapacity was left out (0); the overflow is the default, SUSPEND.
     */
    @JvmStatic
    fun <T> b(replay: Int, extraBufferCapacity: Int, mask: Int): MutableSharedFlow<T> =
        MutableSharedFlow(replay, if (mask and 2 != 0) 0 else extraBufferCapacity)
}
