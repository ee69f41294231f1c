/*
 * Handles a back event for an OnBackPressedDispatcher: invoke passes every event to a, and when b
 * is 0 the dispatcher's in-progress callback is set.
 */
package androidx.activity

import kotlin.jvm.internal.Lambda

public class r_2(
    @JvmField public val c: OnBackPressedDispatcher,
    @JvmField public val b: Int
) : Lambda<Unit>(1), Function1<BackEventCompat, Unit> {

    public fun a(
        backEvent: BackEventCompat
    ) {
        when (this.b) {
            0 -> {
                // lastOrNull scans from the end, so the most recently added enabled callback wins;
                // with none enabled it becomes null.
                c.inProgressCallback = c.onBackPressedCallbacks.lastOrNull { it.isEnabled }
            }

            else -> {
                c.onBackPressedCallbacks.lastOrNull { it.isEnabled }
            }
        }
    }

    override fun invoke(backEvent: BackEventCompat) {
        when (this.b) {
            0 -> a(backEvent)
            else -> a(backEvent)
        }
    }
}
