/*
 * Holds the suspended state of CashbackLoader.fetchCashback. When resumed, it re-enters that
 * method with itself as the continuation.
 */
package cashback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import paycard.PayCardInfo;

// Continuation for fetchCashback suspend fun
public final class FetchCashbackContinuation extends ContinuationImpl {
    public CashbackLoader savedLoader;
    public PayCardInfo userCard;
    public Object state;
    public Object result;
    public final CashbackLoader outer;
    public int label;

    public FetchCashbackContinuation(CashbackLoader loader, Continuation continuation) {
        super(continuation);
        outer = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the re-entry as a resumption under the Kotlin
        // coroutine convention, and the card argument is passed as null.
        label |= Integer.MIN_VALUE;
        return this.outer.fetchCashback(null, this);
    }
}
