/*
 * A function reference bound to the dispatcher given as receiver; each invoke calls
 * updateEnabledCallbacks whatever a holds, and the cast throws ClassCastException if the receiver
 * is not an OnBackPressedDispatcher.
 */
package androidx.activity

import kotlin.jvm.internal.FunctionReferenceImpl

public class y_2(
    dispatcher: Any?,
    @JvmField public val a: Int
) : FunctionReferenceImpl(0, dispatcher, OnBackPressedDispatcher::class.java, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0), Function0<Unit> {

    override fun invoke() {
        when (this.a) {
            0 -> {
                (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
            }

            else -> {
                (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
            }
        }
    }
}
