package app.detail;

import java.util.Set;

import coroutines.ConfigProvider;
import coroutines.ScopeProvider;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the middleware set and the scope provider. The lazy delegate launches MiddlewareInvoker
 * in the SDK scope.
 */
public final class MiddlewareRegistry implements MiddlewareProvider {
    public final ConfigProvider coroutineScopes;
    public final kotlin.Lazy lazyMiddlewares$delegate;
    public final Set middlewares;

    public MiddlewareRegistry(ConfigProvider coroutineScopeProvider, Set middlewares2) {
        Intrinsics.checkNotNullParameter(coroutineScopeProvider, "coroutineScopes");
        Intrinsics.checkNotNullParameter(middlewares2, "middlewares");
        this.coroutineScopes = coroutineScopeProvider;
        this.middlewares = middlewares2;
        this.lazyMiddlewares$delegate = go.a_2.e0(() -> BuildersKt.launch(((ScopeProvider) this.coroutineScopes).scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MiddlewareInvoker(this, null)));
    }

    /** Launches the middlewares, once: later calls find them running. */
    @Override
    public void start() {
        lazyMiddlewares$delegate.getValue();
    }
}
