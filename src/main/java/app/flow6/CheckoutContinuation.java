/*
 * Continuation for CardsUseCase's suspending loadCards call. It holds the resume result, a state
 * label and two slots for values kept across a suspension, and re-enters loadCards with itself.
 */
package app.flow6;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class CheckoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Slots that loadCards fills before suspending and reads back after resuming.
     */
    public CardsUseCase outerOwner;
    public Object savedArg;
    public Object result;
    public int label;
    public final CardsUseCase owner;

    public CheckoutContinuation(CardsUseCase cardsUseCase, Continuation continuation) {
        super(continuation);
        this.owner = cardsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label marks this call as a resume through this continuation.
        this.label |= Integer.MIN_VALUE;
        Object loadCards = this.owner.loadCards(null, this);
        // A suspended marker passes through unchanged. Every other value is boxed in a
        // Result.
        return loadCards == CoroutineSingletons.COROUTINE_SUSPENDED ? loadCards : rq.k_2.box(loadCards);
    }
}
