package go;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Minified name of the Kotlin runtime's CloseableKt (what `use` calls when it closes). */
public abstract class a_2 {
    /** CloseableKt.closeFinally. */
    public static void v(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
