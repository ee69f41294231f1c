/*
 * Wraps an UpdateContactUseCase in the shared coroutine use-case base by handing it to the
 * superclass constructor.
 */
package app.flow5;

import app.signup.verify.UpdateContactUseCase;

import usecase.core.CoroutineUseCaseBase;

public final class UserProfileContinuation extends CoroutineUseCaseBase {
    public UserProfileContinuation(UpdateContactUseCase useCase) {
        super(useCase);
    }
}
