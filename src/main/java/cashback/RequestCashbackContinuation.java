/*
 * Suspended state of CashbackLoader.requestCashback. Resuming stores the delivered value and
 * re-enters that method with itself as the continuation.
 */
package cashback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestCashbackContinuation extends ContinuationImpl {

    public CashbackLoader savedLoader;

    public final CashbackLoader outer;

    public Object result;
    public int label;

    public RequestCashbackContinuation(CashbackLoader loader, Continuation continuation) {
        super(continuation);
        this.outer = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit flags the re-entry as a resumption, with the three other
        // arguments passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.outer.requestCashback(null, null, null, this);
    }
}
