package safearea

/**
 * Renamed Kotlin collection helpers, as the code calls them; as a factory, the session graph's
 * user-settings converter.
 */
object AnimatorUtils : dagger.internal.Factory<Any> {
    override fun get(): Any = converter.UserSettingsConverter()

    /** listOf(element). */
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)

    /** listOf(action): a one-command list. */
    @JvmStatic
    fun <T> toNavAction(action: T): List<T> = kotlin.collections.listOf(action)

    /** array.asList(). */
    @JvmStatic
    fun <T> asList(array: Array<T>): List<T> = array.asList()

    /**
     * Channel(capacity) as its compiled default-arguments call: a set bit of [mask] takes that
     * argument's default (bit 0 the capacity, rendezvous).
     */
    @JvmStatic
    fun <E> createChannel(capacity: Int, onBufferOverflow: Any?, mask: Int): kotlinx.coroutines.channels.Channel<E> =
        kotlinx.coroutines.channels.Channel(if (mask and 1 != 0) kotlinx.coroutines.channels.Channel.RENDEZVOUS else capacity)

    /** listOf(element), under the name the result handler calls. */
    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = kotlin.collections.listOf(element)

    /** builder.build(): the list builder's list, which the caller no longer changes. */
    @JvmStatic
    fun immutableCopy(list: collections.AnimatorList): collections.AnimatorList = list
}
