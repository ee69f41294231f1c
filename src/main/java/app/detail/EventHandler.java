package app.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import cards.CardsSetup;
import app.navigation4.LambdaDispatcher;
import events.AppEvent;
import events.ClearEvent;
import events.RefreshEvent;
import cards2.RefreshTrigger;
import ut.z_2;

public final class EventHandler extends xq.g_2 implements dr.l_2 {
    public Object event;
    public final AuthScopedFlowFactory owner;

    public EventHandler(AuthScopedFlowFactory authScopedFlowFactory, Continuation continuation) {
        super(2, continuation);
        this.owner = authScopedFlowFactory;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventHandler eventHandler = new EventHandler(this.owner, continuation);
        // The event is stored so that invokeSuspend can read it back.
        eventHandler.event = obj;
        return eventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventHandler) create((AppEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wq.a_2 coroutineSuspended = wq.a_2.COROUTINE_SUSPENDED;
        z_2.m0(obj);
        AppEvent appEvent = (AppEvent) this.event;
        // RefreshEvent calls trigger on the owner's initiator. ClearEvent sets the repository
        // state to STATE_IGNORE. Any other event is ignored and still completes with Unit.
        if (appEvent instanceof RefreshEvent) {
            ((RefreshTrigger) this.owner.initiator).trigger();
        } else if (appEvent instanceof ClearEvent) {
            ((CardsSetup) this.owner.repository).setState(LambdaDispatcher.STATE_IGNORE);
        }
        return Unit.a;
    }
}
