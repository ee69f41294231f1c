/*
 * Callback whose work is chosen by kind, with each constructor reference held as Any and cast only
 * in the branch that uses it.
 */
package app.navigation4

import jt.x0_2

class EntryAction(
  private  val firstRef: Any,
  private  val secondRef: Any,
  private  val controller: Any,
  private  val flag: Boolean,
  private  val lastArg: Any,
  private  val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 sets both shared BooleanRef flags to true before the controller pops the
                // entry, then returns Unit.
                val entry = p1 as app.navigation4.NavBackStackEntry

                (firstRef as kotlin.jvm.internal.Ref.BooleanRef).element = true
                (secondRef as kotlin.jvm.internal.Ref.BooleanRef).element = true
                val controllerRef = controller as app.navigation4.NavController
                val lastArgRef = lastArg as sq.k_2
                controllerRef.popEntryFromBackStack(entry, flag, lastArgRef)
                kotlin.Unit
            }

            else -> {
                // Other kinds check the argument's type, call i() on firstRef and return null.
                p1 as kt.i_2

                (firstRef as x0_2).i()
                null
            }
        }
    }
}
