package androidx.lifecycle

/** Minified name of androidx.lifecycle's LifecycleOwner. */
typealias w_2 = LifecycleOwner

/** Minified name of androidx.lifecycle's DefaultLifecycleObserver: `c` is onCreate, `j` is onDestroy. */
interface g_2 : DefaultLifecycleObserver {
    fun c(owner: w_2) {}

    fun j(owner: w_2) {}

    override fun onCreate(owner: LifecycleOwner) = c(owner)

    override fun onDestroy(owner: LifecycleOwner) = j(owner)
}
