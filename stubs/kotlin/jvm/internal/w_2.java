package kotlin.jvm.internal;

import kotlin.reflect.KType;

/** Stand-in for the Kotlin runtime's Reflection (minified name). */
public abstract class w_2 {
    /** Reflection.typeOf: the non-null type of the referenced class, with no type arguments. */
    public static KType c(p_2 reference) {
        return Reflection.typeOf(reference.a);
    }
}
