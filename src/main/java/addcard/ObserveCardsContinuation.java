/*
 * Suspend lambda that, for a given CardBindingViewModel and CardDetails, restarts the view model's
 * card observation. invoke builds a fresh copy through create and runs invokeSuspend on it. That
 * cancels the job stored in the view model, if any, and stores a new job launched with a
 * FlowCollectCoroutine for the same model and details. The body never suspends, so it finishes in
 * one step and yields Unit.
 */
package addcard;

import app.model.cards.CardDetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

public final class ObserveCardsContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CardBindingViewModel viewModel;
    public final CardDetails cardBindingFlow;

    public ObserveCardsContinuation(CardBindingViewModel viewModel, CardDetails cardBindingFlow, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.cardBindingFlow = cardBindingFlow;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance is made per call so the captured model and details are bound to this
        // completion. The scope argument is only cast, not kept.
        ObserveCardsContinuation continuation = (ObserveCardsContinuation) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ObserveCardsContinuation(viewModel, cardBindingFlow, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CardBindingViewModel model = viewModel;
        Job job = model.job;
        // Cancel the previous observation before starting a new one
        if (job != null) {
            job.cancel(null);
        }
        // The launch runs in the scope returned for the model, with no extra context, and is
        // scheduled right away. The returned Job is saved so the next run can cancel it.
        model.job = BuildersKt.launch(com.bumptech.glide.c_2.C0(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new FlowCollectCoroutine(model, cardBindingFlow));
        return Unit.INSTANCE;
    }
}
