/*
 * Suspend lambda that, when run in a coroutine, cancels the view model's previous job and launches
 * a new RelaunchJob for the given card details. The new job is stored back on the view model.
 * Because the cancel request comes before the launch and the field is overwritten, only the work
 * for the most recent event is left uncancelled.
 */
package cardbinding2;

import app.model.cards.CardDetails;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RelaunchJobContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardBindingViewModel viewModel;
    public final CardDetails event;

    public RelaunchJobContinuation(CardBindingViewModel viewModel, CardDetails event, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RelaunchJobContinuation(this.viewModel, this.event, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a fresh copy bound to the completion and runs its body at once. The body
        // never suspends, so Unit is returned directly.
        RelaunchJobContinuation continuation = (RelaunchJobContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before the view model is touched.
        CoroutineBuilders.throwOnFailure(result);
        CardBindingViewModel cardBindingViewModel = this.viewModel;
        Job job = cardBindingViewModel.job;
        // Cancel the previous job before launching a new one
        if (job != null) {
            job.cancel(null);
        }
        // The new job goes into the same field read above, so the next run of this lambda will
        // cancel it.
        cardBindingViewModel.job = CoroutineBuilders.launch(com.bumptech.glide.c_2.C0(cardBindingViewModel), null, 0, new RelaunchJob(cardBindingViewModel, this.event, null), 3);
        return Unit.INSTANCE;
    }
}
