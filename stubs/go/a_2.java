package go;

import java.io.Closeable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

/**
 * Minified name of Kotlin runtime helpers: CloseableKt (what `use` calls when it closes) and `lazy`;
 * and of kotlinx.coroutines' SupervisorJob(), CoroutineScope(context) and scope.cancel().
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

    /** SupervisorJob(). */
    public static ut.i1_2 d() {
        return new ut.i1_2(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
    }

    /** CoroutineScope(context). */
    public static zt.d_2 c(kotlin.coroutines.CoroutineContext context) {
        return new zt.d_2(context);
    }

    /** scope.cancel(cause). */
    public static void t(zt.d_2 scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
