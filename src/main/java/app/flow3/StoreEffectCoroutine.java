/*
 * A suspend lambda that, given a CoroutineScope, starts up to two child jobs bound to a
 * StoreHolder. It launches a FlowMappingJob for the first action and a FlowCollectJob for the
 * second, each only when that action is non-null. create makes a copy holding the scope, and
 * invoke runs that copy's body at once. The body only launches and returns Unit, so it never waits
 * for either job, and both jobs are cancelled along with the scope.
 */
package app.flow3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

public final class StoreEffectCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Filled in by create from the lambda's scope argument, and null on an instance built directly
     * by the constructor.
     */
    public Object scope;
    public final Function1 firstAction;
    public final Function1 secondAction;
    public final StoreHolder store;

    public StoreEffectCoroutine(Function1 function1, Function1 function12, StoreHolder storeHolder, Continuation continuation) {
        super(2, continuation);
        this.firstAction = function1;
        this.secondAction = function12;
        this.store = storeHolder;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        StoreEffectCoroutine storeEffectCoroutine = new StoreEffectCoroutine(this.firstAction, this.secondAction, this.store, continuation);
        storeEffectCoroutine.scope = object;
        return storeEffectCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        StoreEffectCoroutine storeEffectCoroutine = (StoreEffectCoroutine)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        storeEffectCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        StoreHolder storeHolder = this.store;
        Function1 first = this.firstAction;
        // With both actions null, nothing is launched and the call returns straight away.
        if (first != null) {
            // launch does not wait, so the two jobs run concurrently in the same scope.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowMappingJob(storeHolder, first, null));
        }
        Function1 second = this.secondAction;
        if (second != null) {
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectJob(storeHolder, second, null));
        }
        return Unit.INSTANCE;
    }
}
