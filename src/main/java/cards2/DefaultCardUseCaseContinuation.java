/*
 * Resumption record for SetDefaultCardUseCase.setDefaultCard. It keeps the use case, its state
 * label and the last result, and on resumption calls setDefaultCard again with a null first
 * argument and itself as the continuation.
 */
package cards2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class DefaultCardUseCaseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SetDefaultCardUseCase useCase;

    public DefaultCardUseCaseContinuation(SetDefaultCardUseCase setDefaultCardUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = setDefaultCardUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.setDefaultCard(null, this);
    }
}
