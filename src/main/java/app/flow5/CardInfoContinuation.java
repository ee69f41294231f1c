/*
 * Wraps a GetContactsUseCase in the shared coroutine use-case base by handing it to the superclass
 * constructor.
 */
package app.flow5;

import app.signup.verify.GetContactsUseCase;

import usecase.core.CoroutineUseCaseBase;

public final class CardInfoContinuation extends CoroutineUseCaseBase {
    public CardInfoContinuation(GetContactsUseCase useCase) {
        super(useCase);
    }
}
