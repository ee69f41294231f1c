/*
 * Continuation for TokenUseCase's suspending requestToken call. It keeps the resume result and a
 * state label, and re-enters requestToken with itself.
 */
package app.flow6;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class StoreSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TokenUseCase owner;

    public StoreSyncContinuation(TokenUseCase tokenUseCase, Continuation continuation) {
        super(continuation);
        this.owner = tokenUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label marks this call as a resume through this continuation.
        this.label |= Integer.MIN_VALUE;
        Object requestToken = this.owner.requestToken(null, this);
        // A suspended marker is passed up untouched. Any other value is boxed in a
        // Result.
        return requestToken == CoroutineSingletons.COROUTINE_SUSPENDED ? requestToken : rq.k_2.box(requestToken);
    }
}
