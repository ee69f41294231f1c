/*
 * Returns true only when type.z0().i() is non-null, its name equals d_2.f.f(), and c_2.c of it
 * equals d_2.f; otherwise it returns false.
 */
package app.reflect.signature

import jt.m1_2
import sr.d_2
import ys.c_2

object SpecialClassPredicate : (m1_2) -> Boolean {

    override fun invoke(type: m1_2): Boolean {
        return type.z0().i()?.let { classDescriptor ->
            classDescriptor.name == d_2.f.f() && c_2.c(
                classDescriptor
            ) == d_2.f
        } ?: false
    }
}
