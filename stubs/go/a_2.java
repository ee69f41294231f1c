package go;

import java.io.Closeable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

/**
 * Minified name of Kotlin runtime helpers: CloseableKt (what `use` calls when it closes) and `lazy`;
 * and of kotlinx.coroutines' scope.cancel().
 */
public abstract class a_2 {
    /** CloseableKt.closeFinally. */
    public static void v(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** lazy(initializer): synchronized, computed on first read. */
    public static Lazy e0(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** scope.cancel(cause). */
    public static void t(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
