/*
 * Returns the descriptor's returnType, throwing NullPointerException when it is null.
 */
package app.reflect.signature

import jt.a0_2
import tr.d_2

object ReturnTypeGetter : (d_2) -> a0_2 {

    override fun invoke(descriptor: d_2): a0_2 {
        return descriptor.returnType!!
    }
}
