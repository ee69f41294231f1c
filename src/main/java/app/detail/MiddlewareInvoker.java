/*
 * Suspend lambda launched by MiddlewareRegistry. Given a CoroutineScope, it calls handle on each
 * middleware in the registry's set with that scope, then completes with Unit.
 */
package app.detail;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class MiddlewareInvoker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final MiddlewareRegistry owner;

    public MiddlewareInvoker(MiddlewareRegistry middlewareRegistry, Continuation continuation) {
        super(2, continuation);
        this.owner = middlewareRegistry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MiddlewareInvoker middlewareInvoker = new MiddlewareInvoker(this.owner, continuation);
        middlewareInvoker.value = obj;
        return middlewareInvoker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the CoroutineScope that every middleware will receive.
        return ((MiddlewareInvoker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.value;
        // Middlewares start in the set's iteration order, and an empty set starts nothing. The
        // Jobs that handle returns are not kept; the middlewares shown here launch into this
        // scope, so cancelling that scope is what stops them.
        for (Middleware middleware : (Set<Middleware>) this.owner.middlewares) {
            middleware.handle(scope);
        }
        return Unit.INSTANCE;
    }
}
