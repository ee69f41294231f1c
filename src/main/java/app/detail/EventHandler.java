/*
 * Suspend lambda that reacts to one TokenState event for an AuthScopedFlowFactory owner. invoke
 * builds a fresh instance holding the event through create, then runs invokeSuspend, which acts on
 * the owner's initiator or repository and finishes without suspending.
 */
package app.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import cards.CardsSetup;
import cards.UserCardsEmpty;
import tokenstate.EmptyToken;
import tokenstate.TokenState;
import tokenstate.ValidToken;
import cards2.RefreshTrigger;
import kotlin.ResultKt;

public final class EventHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object event;
    public final AuthScopedFlowFactory owner;

    public EventHandler(AuthScopedFlowFactory authScopedFlowFactory, Continuation continuation) {
        super(2, continuation);
        this.owner = authScopedFlowFactory;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps each event in its own object, so a later event never
        // overwrites one still being handled.
        EventHandler eventHandler = new EventHandler(this.owner, continuation);
        eventHandler.event = obj;
        return eventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a TokenState, or the cast throws before any work runs.
        return ((EventHandler) create((TokenState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A TokenState that is neither ValidToken nor EmptyToken matches no branch and changes
        // nothing.
        TokenState appEvent = (TokenState) this.event;
        // A signed-in token calls trigger on the owner's initiator. No token empties the cards
        // repository. Either way this completes with Unit.
        if (appEvent instanceof ValidToken) {
            ((RefreshTrigger) this.owner.getInitiator()).trigger();
        } else if (appEvent instanceof EmptyToken) {
            ((CardsSetup) this.owner.getRepository()).setState(UserCardsEmpty.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
