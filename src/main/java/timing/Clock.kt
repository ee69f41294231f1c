package timing

import kotlin.time.TimeSource

/** A point on the monotonic clock, taken when made ([com.bumptech.glide.d_2.D0]). */
class Clock {
    private val mark = TimeSource.Monotonic.markNow()

    /** The milliseconds gone by since this point. */
    fun now(): Long = mark.elapsedNow().inWholeMilliseconds
}
