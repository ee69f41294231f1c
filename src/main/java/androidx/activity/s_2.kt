/*
 * A no-argument action on an OnBackPressedDispatcher, chosen by b: 1 clears the in-progress
 * callback, while 0 and any other value run onBackPressed.
 */
package androidx.activity

import kotlin.jvm.internal.Lambda

public class s_2(
    @JvmField public val c: OnBackPressedDispatcher,
    @JvmField public val b: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (this.b) {
            0 -> {
                c.onBackPressed()
            }

            1 -> {
                c.onBackPressedCallbacks.lastOrNull { it.isEnabled }
                c.inProgressCallback = null
            }

            else -> {
                c.onBackPressed()
            }
        }
    }
}
