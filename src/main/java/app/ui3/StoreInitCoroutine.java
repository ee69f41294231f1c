/*
 * Two-argument suspend lambda launched from PaymentViewModel's constructor. create binds a fresh
 * copy to a continuation, and invoke builds one and runs its body. invokeSuspend starts three
 * collectors on the view model, for the state flow, payment events and payment flow, then finishes
 * without suspending.
 */
package app.ui3;

import app.flow3.StoreContextHolder;

import app.image2.PipelineUtils;

import coroutines.CoroutineBuilders;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StoreInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentViewModel viewModel;

    public StoreInitCoroutine(PaymentViewModel viewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StoreInitCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // The first argument is cast to StoreContextHolder and is not otherwise used; only the
        // view model field carries into the copy.
        StoreInitCoroutine coroutine = (StoreInitCoroutine) create((StoreContextHolder) value, (Continuation) value1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any collector
        // starts.
        CoroutineBuilders.throwOnFailure(paramObject);
        PaymentViewModel viewModel = this.viewModel;
        viewModel.getClass();
        PipelineUtils.launchCollect(viewModel, new StateFlowCollector(viewModel));
        viewModel.getClass();
        PipelineUtils.launchCollect(viewModel, new PaymentEventCollector(viewModel));
        viewModel.getClass();
        PipelineUtils.launchCollect(viewModel, new PaymentFlowCollector(viewModel));
        return Unit.INSTANCE;
    }
}
