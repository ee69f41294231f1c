/*
 * Applies a state transform to a Store's MutableStateFlow, as a suspend lambda that takes a
 * Function1 and a continuation. create builds a copy that holds the function. invoke runs that
 * copy's body at once and returns Unit without suspending.
 */
package app.flow3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only on the copy built by create. invokeSuspend reads it as a function from the old
     * state to the new state.
     */
    public Object transform;
    public final Store store;

    public StateUpdateCoroutine(Store store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        StateUpdateCoroutine stateUpdateCoroutine = new StateUpdateCoroutine(this.store, continuation);
        stateUpdateCoroutine.transform = object;
        return stateUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        StateUpdateCoroutine stateUpdateCoroutine = (StateUpdateCoroutine)this.create((Function1)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        stateUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        Function1 function1 = (Function1)this.transform;
        MutableStateFlow stateFlow = this.store.stateFlow;
        Object value;
        // retry until the transformed state is swapped in atomically
        do {
            // Example: the state is 1 and the function adds one, but a concurrent write of 5 lands
            // after this read. compareAndSet(1, 2) then fails, and the next pass reads 5 and
            // stores 6. The function can therefore run several times for one update.
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, function1.invoke(value)));
        return Unit.INSTANCE;
    }
}
