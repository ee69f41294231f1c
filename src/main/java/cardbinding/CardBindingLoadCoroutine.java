/*
 * Coroutine body that restarts the card-binding load for one CardDetails. It cancels the view
 * model's current job, launches a CollectLambda in its place and stores the new Job back on the
 * view model. That job field is the only state shared across runs. Reading, cancelling and then
 * replacing it in that order keeps at most one such collection running per view model.
 */
package cardbinding;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.model.cards.CardDetails;

public final class CardBindingLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardBindingViewModel viewModel;
    public final CardDetails cardDetails;

    public CardBindingLoadCoroutine(CardBindingViewModel cardBindingViewModel, CardDetails cardDetails, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cardBindingViewModel;
        this.cardDetails = cardDetails;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CardBindingLoadCoroutine(this.viewModel, this.cardDetails, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a new copy and returns Unit, whatever invokeSuspend returns.
        CardBindingLoadCoroutine coroutine = (CardBindingLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinestate = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineBuilders.throwOnFailure(result);
        CardBindingViewModel viewModel = this.viewModel;
        // Cancel the previous load before starting a new one
        Job job = viewModel.job;
        if (job != null) {
            job.cancel(null);
        }
        // Assigned before returning so that the next run finds this job and cancels it.
        viewModel.job = CoroutineBuilders.launch(com.bumptech.glide.c_2.C0(viewModel), null, 0, new CollectLambda(viewModel, this.cardDetails, null), 3);
        return Unit.INSTANCE;
    }
}
