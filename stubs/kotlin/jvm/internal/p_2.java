package kotlin.jvm.internal;

import kotlin.reflect.KClass;

/**
 * Stand-in for the Kotlin runtime's class reference (minified name): the KClass of a Java class
 * under the given name, as Reflection.createKotlinClass(Class, String) makes it.
 */
public final class p_2 {
    public final KClass<?> a;

    public p_2(Class<?> jClass, String internalName) {
        this.a = Reflection.createKotlinClass(jClass, internalName);
    }
}
