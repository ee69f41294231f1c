package app.detail;

import java.util.Set;

import app.dispatch2.SwitchingLambda;
import config.ConfigProvider;

/**
 * Holds the middleware set and the scope provider. The lazy delegate comes from SwitchingLambda
 * with index 6.
 */
public final class MiddlewareRegistry implements MiddlewareProvider {
    public final ConfigProvider coroutineScopes;
    public final rq.m_2 lazyMiddlewares$delegate;
    public final Set middlewares;

    public MiddlewareRegistry(ConfigProvider coroutineScopeProvider, Set middlewares2) {
        ro.b_2.p(coroutineScopeProvider, "coroutineScopes");
        ro.b_2.p(middlewares2, "middlewares");
        this.coroutineScopes = coroutineScopeProvider;
        this.middlewares = middlewares2;
        this.lazyMiddlewares$delegate = go.a_2.e0(new SwitchingLambda(this, 6));
    }
}
