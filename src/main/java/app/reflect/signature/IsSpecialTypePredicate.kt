/*
 * Returns true only when the given type is an instance of d0_2.
 */
package app.reflect.signature

import jt.d0_2
import jt.m1_2

object IsSpecialTypePredicate : (m1_2) -> Boolean {

    override fun invoke(type: m1_2): Boolean {
        if (type is d0_2) return true
        return false
    }
}
