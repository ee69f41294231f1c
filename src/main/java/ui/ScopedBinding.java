/*
 * Thin coroutine use-case wrapper that passes a BankLogosUseCase to its base class.
 */
package ui;

import banking.BankLogosUseCase;

import usecase.core.CoroutineUseCaseBase;

public final class ScopedBinding extends CoroutineUseCaseBase {
    public ScopedBinding(BankLogosUseCase bankLogosUseCase) {
        super(bankLogosUseCase);
    }
}
