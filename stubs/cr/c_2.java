package cr;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Minified name of the Kotlin standard library's array extensions (kotlin.collections.ArraysKt). */
public final class c_2 {
    private c_2() {
    }

    /** array.toList(). */
    public static <T> List<T> S0(T[] array) {
        return ArraysKt.toList(array);
    }
}
