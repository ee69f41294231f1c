/*
 * Exposes FetchAmountUseCase through the CoroutineUseCaseBase contract, adding no behaviour of its
 * own.
 */
package wrapper.request;

import payment3.FetchAmountUseCase;

import usecase.core.CoroutineUseCaseBase;

public final class SourceWrapper extends CoroutineUseCaseBase {
    public SourceWrapper(FetchAmountUseCase fetchAmountUseCase) {
        super(fetchAmountUseCase);
    }
}
