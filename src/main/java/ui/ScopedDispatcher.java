/*
 * Thin coroutine use-case wrapper that passes a CardsUseCase to its base class.
 */
package ui;

import banking.CardsUseCase;

import usecase.core.CoroutineUseCaseBase;

public final class ScopedDispatcher extends CoroutineUseCaseBase {
    public ScopedDispatcher(CardsUseCase cardsUseCase) {
        super(cardsUseCase);
    }
}
