/*
 * Wraps a DeleteContactUseCase in the shared coroutine use-case base by handing it to the
 * superclass constructor.
 */
package app.flow5;

import app.signup.verify.DeleteContactUseCase;

import usecase.core.CoroutineUseCaseBase;

public final class OrderInfoContinuation extends CoroutineUseCaseBase {
    public OrderInfoContinuation(DeleteContactUseCase useCase) {
        super(useCase);
    }
}
