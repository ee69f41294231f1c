/*
 * Returns the type of whatever descriptor.Z() gives, throwing NullPointerException when that is
 * null.
 */
package app.reflect.signature

import jt.a0_2
import tr.d_2

object ExtensionReceiverTypeGetter : (d_2) -> a0_2 {

    override fun invoke(descriptor: d_2): a0_2 {
        return descriptor.Z()!!.type
    }
}
