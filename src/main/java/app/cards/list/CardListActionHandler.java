/*
 * Coroutine body that sends the card list screen back one step through its view model's router.
 * Each call to invoke builds a fresh copy bound to the same view model through create, runs it at
 * once and returns Unit. The body has no suspension point.
 */
package app.cards.list;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import coroutines.CoroutineBuilders;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.flow3.StoreContextHolder;

public final class CardListActionHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CardListViewModel host;

    public CardListActionHandler(CardListViewModel cardListViewModel, Continuation continuation) {
        super(2, continuation);
        this.host = cardListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CardListActionHandler(this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps runs independent of each other, and the shared view model
        // is the only state they reach.
        CardListActionHandler cardListActionHandler = (CardListActionHandler) create((StoreContextHolder) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped, so callers get Unit no matter what the body
        // returns.
        cardListActionHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;

        CoroutineBuilders.throwOnFailure(obj);
        this.host.router.goBack();


        return Unit.INSTANCE;
    }
}
