package x9

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Minified name of a merged library facade; each member hands on to the library call it stands for. */
object a_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> a(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** mapOf(pair): a one-entry map. */
    @JvmStatic
    fun <K, V> w(pair: Pair<K, V>): Map<K, V> = mapOf(pair)

    /** value.toDuration(unit): a Duration, as its raw Long. */
    @JvmStatic
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("E")
    fun E(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
