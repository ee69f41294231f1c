/*
 * Suspend lambda that maps a card event to a navigation step on the card-binding view model's
 * router. Pending, selected, processing and success events, and any event type not tested here,
 * leave navigation unchanged. Error and rejected events go to the feedback destination, and failed
 * events to the 3DS confirm destination. Like RelaunchJobContinuation, invoke copies the lambda
 * and runs its body immediately, returning Unit.
 */
package cardbinding2;

import cardmodel.CardErrorEvent;
import cardmodel.CardEvent;
import cardmodel.CardFailedEvent;
import cardmodel.CardPendingEvent;
import cardmodel.CardProcessingEvent;
import cardmodel.CardRejectedEvent;
import cardmodel.CardSelectedEvent;
import cardmodel.CardSuccessEvent;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import io.lorlavex.acrostretch.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultNavigationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardEvent state;
    public final CardBindingViewModel viewModel;

    public ResultNavigationContinuation(CardEvent cardEvent, CardBindingViewModel cardBindingViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = cardEvent;
        this.viewModel = cardBindingViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResultNavigationContinuation(this.state, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResultNavigationContinuation continuation = (ResultNavigationContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the event is examined.
        CoroutineBuilders.throwOnFailure(result);
        CardEvent cardEvent = this.state;
        // The outer two tests only filter out events that need no navigation. For example, a
        // CardSuccessEvent passes the first test but stops at the second, and nothing is called.
        if (!(cardEvent instanceof CardPendingEvent) && !(cardEvent instanceof CardSelectedEvent) && !(cardEvent instanceof CardProcessingEvent)) {
            if (!(cardEvent instanceof CardSuccessEvent)) {
                if ((cardEvent instanceof CardErrorEvent) || (cardEvent instanceof CardRejectedEvent)) {
                    // The router is cast to app.navigation3.Navigator, so the Router given to the
                    // view model must also be of that type or this throws ClassCastException.
                    com.facebook.imagepipeline.nativecode.b_2.navigateToDefault((app.navigation3.Navigator) this.viewModel.router, R.id.ypay_action_global_ypay_feedbackfragment, null, 6);
                } else if (cardEvent instanceof CardFailedEvent) {
                    // CardFailedEvent is checked after error and rejected, so it only applies to
                    // an event that is neither of those.
                    com.facebook.imagepipeline.nativecode.b_2.navigateToDefault((app.navigation3.Navigator) this.viewModel.router, R.id.ypay_action_global_ypay_confirm3dsfragment2, null, 6);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
