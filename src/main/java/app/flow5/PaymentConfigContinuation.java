/*
 * Wraps an AddContactUseCase in the shared coroutine use-case base by handing it to the superclass
 * constructor.
 */
package app.flow5;

import app.signup.verify.AddContactUseCase;

import usecase.core.CoroutineUseCaseBase;

public final class PaymentConfigContinuation extends CoroutineUseCaseBase {
    public PaymentConfigContinuation(AddContactUseCase useCase) {
        super(useCase);
    }
}
